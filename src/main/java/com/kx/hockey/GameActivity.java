/*
 * Supplies this Unity game's fixed settings through overrides that the base activity queries, and
 * bridges Unity Ads into the game. onCreate runs the base setup and then initializes Unity Ads
 * with this activity as the listener. Each ad event therefore arrives at the four callbacks, which
 * forward it to the UnityHandler singleton. showUnityAds plays an ad only when both the version
 * check and the readiness check pass. Otherwise it reports an error through the same handler route
 * and shows a toast on the UI thread. The class can also share an image with text through a
 * chooser and trigger a short vibration.
 */
package com.kx.hockey;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.Toast;

import com.kx.hockey.abs.AbsUnityActivity;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.yx.hardware.AndroidVersion;
import com.yx.uabridge.UnityHandler;

import java.io.File;

public class GameActivity extends AbsUnityActivity implements IUnityAdsListener {
	
	// set - application parameter
	private static final boolean sIsLandScape = false;
	private static final boolean sIsFlurry = true;
	private static final String sFlurryId = "YOUR_FLURRY_ID";
	private static final boolean sIsPlatform = true;
	private static final String sPurchaseId = "YOUR_PURCHASE_PUBLIC_KEY";
	/**
	 * Product identifiers passed to the base class through getSkuId. The caller receives this same
	 * static array, so any change a caller makes to it persists for later calls.
	 */
	private static final String[] sSkuId = new String[] {"cash1_99", "cash4_99", "cash9_99", "cash19_99", "cash49_99", "cash99_99", "special_offer"};
	private static final String sAdmobId = "YOUR_ADMOB_ID";
	private static final String sGAId = "XXXXXXXXXXXXXXXXXXXXXXXXX";
	private static final boolean sIsTapjoy = true;
	private static final String sTapjoyAppId = "YOUR_TAPJOY_APP_ID";
	private static final String sTapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";
	private static final boolean sIsAppLovin = false;
	private static final String sUnityAdsId = "YOUR_UNITY_ADS_ID";

	private static final boolean sIsTestTime = false;
	private static final boolean isCheat = false;

	@Override
	public boolean isLandscape() {
		return sIsLandScape;
	}

	@Override
	public boolean isFlurry() {
		return sIsFlurry;
	}

	@Override
	public String getFlurryId() {
		return sFlurryId;
	}

	@Override
	public boolean isPlatform() {
		return sIsPlatform;
	}

	@Override
	public String getPurchaseId() {
		return sPurchaseId;
	}

	@Override
	public String[] getSkuId() {
		return sSkuId;
	}

	@Override
	public String getAdmobId() {
		return sAdmobId;
	}

	@Override
	public String getGAId() {
		return sGAId;
	}

	@Override
	public boolean isTapjoy() {
		return sIsTapjoy;
	}

	@Override
	public String getTapjoyAppId() {
		return sTapjoyAppId;
	}

	@Override
	public String getTapjoySecretKey() {
		return sTapjoySecretKey;
	}

	@Override
	public boolean isTestTime() {
		return sIsTestTime;
	}
	
	@Override
	protected boolean isCheat() {
		return isCheat;
	}

	@Override
	public boolean isAppLovin() {
		return sIsAppLovin;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the base setup and registers this activity as the listener, so Unity Ads
		// events reach the callbacks below.
		UnityAds.initialize(this, sUnityAdsId, this);
	}

	public void sharePhoto(String path, String content) {
		 
	    // Sends the file as a stream and the content as text; the chooser takes the activity title
	    // as its heading.
	    Intent share = new Intent(Intent.ACTION_SEND);
	    File file = new File(path);
	    share.setType("image/*");
	    share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
	    share.putExtra(Intent.EXTRA_TEXT, content);
	    // Grants the chosen app read access to the stream URI and starts it in a new task.
	    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	    share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    startActivity(Intent.createChooser(share, getTitle()));
	}
	
	
	public boolean isUnityAdsReady() {
		boolean bRet = false;
		
		// When the version check fails, this returns false without querying Unity Ads at all.
		if(AndroidVersion.IsHigherThan23()) {
			bRet = UnityAds.isReady();
		}
		
		return bRet;
	}
	
	public void showUnityAds() {
		// isUnityAdsReady repeats the version check, so the ad is shown only when the check passes
		// and Unity Ads reports ready.
		if (AndroidVersion.IsHigherThan23() && isUnityAdsReady() ) {
			UnityAds.show(this);
		}
		else {
			// Passing null for both the error and the message tells the handler no ad could play.
			// The path matches a real ad error, except that no details are given.
			UnityHandler.getInstance().onUnityAdsError(null, null);
			// Posting to the UI thread lets the toast be shown whatever thread calls this method.
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(GameActivity.this,
							"No video clips available! Please try it later.", 3).show();
				}
			});
		}
	}

	/**
	 * UnityAds Listener Interface
	 */

	@Override
	public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
		// A real ad error is forwarded with its details, followed by the same toast as when no ad
		// is ready.
		UnityHandler.getInstance().onUnityAdsError(error, message);
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast.makeText(GameActivity.this,
						"No video clips available! Please try it later.", 3).show();
			}
		});
	}

	@Override
	public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
		// The placement and finish state go straight to the handler, which decides on any reward.
		UnityHandler.getInstance().onUnityAdsFinish(placementId, result);
	}

	@Override
	public void onUnityAdsReady(String placementId) {
		UnityHandler.getInstance().onUnityAdsReady(placementId);
	}

	@Override
	public void onUnityAdsStart(String placementId) {
		UnityHandler.getInstance().onUnityAdsStart(placementId);
	}
	
	public void vibrator() {
		Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		// Vibrates for 200 milliseconds.
		v.vibrate(200);
	}
	
	
}

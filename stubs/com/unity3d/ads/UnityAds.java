// Stand-in for Unity Ads, not the service: ready once initialized; every video is watched.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

	public enum UnityAdsError {}

	public enum FinishState { COMPLETED }

	private static final String PLACEMENT = "video";
	private static IUnityAdsListener listener;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener) {
		listener = adsListener;
		listener.onUnityAdsReady(PLACEMENT);
	}

	public static boolean isReady() {
		return listener != null;
	}

	public static void show(Activity activity) {
		listener.onUnityAdsStart(PLACEMENT);
		listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
	}
}

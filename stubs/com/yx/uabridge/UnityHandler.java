// Replacement for a helper library: sends each ad event to the game.
package com.yx.uabridge;

import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayer;

public class UnityHandler {

	private static final UnityHandler instance = new UnityHandler();

	public static UnityHandler getInstance() {
		return instance;
	}

	public void onUnityAdsReady(String placementId) {
		UnityPlayer.UnitySendMessage("UnityAds", "onUnityAdsReady", placementId);
	}

	public void onUnityAdsStart(String placementId) {
		UnityPlayer.UnitySendMessage("UnityAds", "onUnityAdsStart", placementId);
	}

	public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
		UnityPlayer.UnitySendMessage("UnityAds", "onUnityAdsFinish", placementId + "," + result);
	}

	public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
		UnityPlayer.UnitySendMessage("UnityAds", "onUnityAdsError", error + "," + message);
	}
}

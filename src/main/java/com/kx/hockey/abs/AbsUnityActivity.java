/*
 * Base activity for the game's Unity player. Subclasses answer configuration queries, and this
 * class uses only isLandscape, to lock the orientation in onCreate. onCreate also schedules a
 * wall-clock alarm to GameAlarmReceiver that first fires an hour after launch and then repeats
 * hourly. onPause records when the game left the foreground under Last_play_time, in the
 * preferences file named by PACKAGE_NAME.
 */
package com.kx.hockey.abs;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.kx.hockey.GameAlarmReceiver;
import com.unity3d.player.UnityPlayerActivity;

public abstract class AbsUnityActivity extends UnityPlayerActivity {

	// fixed: the receiver may run in a fresh process
	public static final String PACKAGE_NAME = "com.kx.hockey";

	public abstract boolean isLandscape();
	public abstract boolean isFlurry();
	public abstract String getFlurryId();
	public abstract boolean isPlatform();
	public abstract String getPurchaseId();
	public abstract String[] getSkuId();
	public abstract String getAdmobId();
	public abstract String getGAId();
	public abstract boolean isTapjoy();
	public abstract String getTapjoyAppId();
	public abstract String getTapjoySecretKey();
	public abstract boolean isTestTime();
	protected abstract boolean isCheat();
	public abstract boolean isAppLovin();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Request code 0 and flags 0 give an equal PendingIntent on every launch, so setRepeating
		// replaces the earlier hourly alarm instead of adding another.
		PendingIntent alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, GameAlarmReceiver.class), 0);
		((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC,
				System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, alarm);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This runs on every pause, not only on exit, so the stored milliseconds always mark the
		// latest time the game left the foreground.
		getSharedPreferences(PACKAGE_NAME, MODE_PRIVATE).edit().putLong("Last_play_time", System.currentTimeMillis()).apply();
	}
}

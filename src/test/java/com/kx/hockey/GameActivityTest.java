/*
 * Robolectric tests for GameActivity. Each test gets a fresh instance whose initializer runs the
 * controller's full setup, so every method starts from a created and resumed activity. The tests
 * cover the base class's orientation and hourly alarm, the saved play time, when the alarm posts a
 * notification, photo sharing, vibration and the ad flow. Ad callbacks are checked through
 * UnityPlayer.log, a static list of the messages sent to the game.
 */
package com.kx.hockey;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Vibrator;

import com.kx.hockey.abs.AbsUnityActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
	private final GameActivity activity = controller.get();
	/**
	 * This is the same file the base activity writes on pause; mode 0 is private.
	 */
	private final SharedPreferences saves = activity.getSharedPreferences(AbsUnityActivity.PACKAGE_NAME, 0);

	{
		// The log is static and outlives each test, so it is cleared before setup. Setup then adds
		// the first entry when ads signal ready.
		UnityPlayer.log.clear();
		controller.setup();
	}

	@Test
	public void launchSetsOrientationAndHourlyAlarmAndPauseSavesPlayTime() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals(AlarmManager.INTERVAL_HOUR, shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().getIntervalMs());
		controller.pause();
		assertTrue(saves.getLong("Last_play_time", 0) > 0);
	}

	private Notification notifiedAfter(int hours, int notificationon) throws Exception {
		// Backdates the play time by the given hours plus one minute. For example, 24 gives 24 h 1
		// min ago, so the elapsed time is just past that whole hour count.
		saves.edit().putLong("Last_play_time", System.currentTimeMillis() - hours * AlarmManager.INTERVAL_HOUR - 60000).putInt("notificationon", notificationon).commit();
		NotificationManager notifications = activity.getSystemService(NotificationManager.class);
		// Clearing prevents a notification from an earlier call in the same test from satisfying
		// the next lookup.
		notifications.cancelAll();
		// Sends the scheduled alarm's intent directly instead of advancing the clock. The
		// broadcast is delivered when the main looper is idled.
		shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		// A null result means nothing was posted under id 2.
		return shadowOf(notifications).getNotification(2);
	}

	@Test
	public void alarmNotifiesOnlyAt24And72HoursWhileOnAndTheNotificationOpensTheGame() throws Exception {
		Notification notification = notifiedAfter(24, 1);
		assertEquals(activity.getString(R.string.freediamond_title), shadowOf(notification).getContentTitle());
		assertEquals(activity.getString(R.string.freediamon_contents), shadowOf(notification).getContentText());
		assertEquals(GameActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertNotNull(notifiedAfter(72, 1));
		// 25 hours lies between the 24- and 72-hour marks, and notificationon 0 suppresses even
		// the 24-hour case.
		assertNull(notifiedAfter(25, 1));
		assertNull(notifiedAfter(24, 0));
	}

	@Test
	public void sharePhotoSendsImageAndText() {
		activity.sharePhoto("/sdcard/goal.png", "My goal");
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.parse("file:///sdcard/goal.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("My goal", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void vibratorPulses200Ms() {
		activity.vibrator();
		assertEquals(200, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
	}

	@Test
	public void readyVideoIsShownAndItsEventsReachTheGame() {
		assertTrue(activity.isUnityAdsReady());
		activity.showUnityAds();
		assertEquals("[UnityAds.onUnityAdsReady(video), UnityAds.onUnityAdsStart(video), UnityAds.onUnityAdsFinish(video,COMPLETED)]",
				UnityPlayer.log.toString());
	}

	@Test
	public void onSdk23NoVideoIsShownAndTheGameGetsTheError() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
		assertFalse(activity.isUnityAdsReady());
		activity.showUnityAds();
		// Index 1 is checked because setup already logged the ready event at index 0. Both the
		// error and the message arrive as null.
		assertEquals("UnityAds.onUnityAdsError(null,null)", UnityPlayer.log.get(1));
		assertEquals("No video clips available! Please try it later.", ShadowToast.getTextOfLatestToast());
	}
}

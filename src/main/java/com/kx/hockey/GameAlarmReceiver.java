/*
 * Alarm-driven receiver that shows a reminder notification when the player has been away exactly
 * 24 or 72 whole hours. It reads the last play time and a notification switch from the preferences
 * named by AbsUnityActivity.PACKAGE_NAME. It then compares the truncated hour count against those
 * two values.
 */
package com.kx.hockey;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.kx.hockey.abs.AbsAlarmReceiver;
import com.kx.hockey.abs.AbsUnityActivity;
import com.kx.hockey.abs.NotificationHelper;

public class GameAlarmReceiver extends AbsAlarmReceiver {
	
	public static String SETTING_NOTIFICTION = "setting_notify";
	public static String SESSION = "SESSION";
	public static String LASTTIME_ = "LASTTIME_";

	
	@Override
	public void onReceive(Context context, Intent intent) {

		SharedPreferences saves = context.getSharedPreferences(AbsUnityActivity.PACKAGE_NAME, Context.MODE_PRIVATE);
		// A missing timestamp defaults to now, which gives 0 hours, so no notification is shown.
		long last_play_time = saves.getLong("Last_play_time", System.currentTimeMillis());
		// An absent setting counts as enabled (1).
		boolean canShow = saves.getInt("notificationon", 1) == 1;
		if( canShow ) {
			long curlongtime = System.currentTimeMillis();
			// Integer division truncates, so 24h59m gives 24, while 25h gives 25 and shows
			// nothing. A notification appears only if the alarm fires inside the 24th or 72nd
			// hour.
			int sub_in_hour = (int) ((curlongtime - last_play_time) / AlarmManager.INTERVAL_HOUR);	//小时数
			if( sub_in_hour == 24 ) {
				//show notification.
				NotificationHelper.showNotification(context, 2, R.drawable.app_icon, R.string.freediamond_title, R.string.freediamon_contents, GameActivity.class);
			}else if( sub_in_hour == 72 ) {
				//show notification.
				NotificationHelper.showNotification(context, 2, R.drawable.app_icon, R.string.freediamond_title, R.string.freediamon_contents, GameActivity.class);
			}
		}
	}
	

}

/*
 * Posts one notification whose icon, title and text come from resources and which opens the given
 * activity when tapped. On API 26 and later it first registers a channel and builds against that
 * channel.
 */
package com.kx.hockey.abs;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationHelper {

	public static void showNotification(Context context, int id, int iconRes, int titleRes, int textRes, Class<?> activityClass) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(context);
		// Re-creating a channel with an existing id only updates it, so repeated calls are
		// allowed. Below API 26 the channel-less builder from the line above is kept.
		if (Build.VERSION.SDK_INT >= 26) {
			manager.createNotificationChannel(new NotificationChannel("game", "Game", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, "game");
		}
		builder.setSmallIcon(iconRes).setContentTitle(context.getString(titleRes)).setContentText(context.getString(textRes))
				.setContentIntent(PendingIntent.getActivity(context, id, new Intent(context, activityClass), 0));
		manager.notify(id, builder.build());
	}
}

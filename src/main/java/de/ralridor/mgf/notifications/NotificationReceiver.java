/*
 * Turns a delivered alarm broadcast into a status-bar notification that opens the app's launch
 * activity when tapped. Title, message and id are read from the extras that NotificationHandler
 * sets under the same keys.
 */
package de.ralridor.mgf.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import android.R;

public class NotificationReceiver extends BroadcastReceiver {

	public NotificationReceiver(){}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle extras = intent.getExtras();
		String title = extras.getString("TITILE_DATA");
		String message = extras.getString("MESSAGE_DATA");
		// getInt yields 0 when the key is absent.
		int id = extras.getInt("ID_DATA");
		
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		Intent startIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Using the id as the request code keeps a separate content PendingIntent for each
		// notification id.
		PendingIntent contentIntent = PendingIntent.getActivity(context, id, startIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		

		NotificationCompat.Builder builder = new NotificationCompat.Builder(
			context)
			.setSmallIcon(R.drawable.ic_dialog_info)
			.setContentTitle(title)
			.setContentText(message);
			builder.setDefaults(Notification.DEFAULT_ALL);
			builder.setContentIntent(contentIntent).setAutoCancel(true);
		
		// Posting with an id that is already shown replaces that notification instead of adding
		// another one.
		notificationManager.notify(id, builder.build());
	}
}

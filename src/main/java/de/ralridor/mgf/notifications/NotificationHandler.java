/*
 * Schedules and cancels one-shot alarms that later broadcast to NotificationReceiver, which then
 * posts the notification. The id links both calls because it is the PendingIntent request code.
 * Scheduling again with the same id replaces the earlier alarm and its extras, and cancelling with
 * that id removes the alarm.
 */
package de.ralridor.mgf.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class NotificationHandler {

    /**
     * Shedule notification
     */
    public static void sheduleNotification(String title, String message, int id, int timeToBroadcastInSeconds){
        AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        Calendar cal = Calendar.getInstance();
        // The trigger time is now plus the delay, so 60 fires one minute from now. A zero or
        // negative delay gives a time already passed, so the alarm fires at once.
        cal.add(Calendar.SECOND, timeToBroadcastInSeconds);
        Intent intent = new Intent(UnityPlayer.currentActivity, NotificationReceiver.class);
        intent.putExtra("TITILE_DATA",title);
        intent.putExtra("MESSAGE_DATA",message);
        intent.putExtra("ID_DATA",id);
        //broadcast send id
        PendingIntent pendingIntent = PendingIntent.getBroadcast(UnityPlayer.currentActivity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
    }

    /**
     * cancel notification by id
     */
    public  static void cancelNotification(int id){
        Intent intent = new Intent(UnityPlayer.currentActivity, NotificationReceiver.class);
        AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
        // No extras are set here because extras are ignored when PendingIntents are matched. The
        // same component and request code therefore find the scheduled alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(UnityPlayer.currentActivity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
    }
}

/*
 * Exposes static entry points that forward sharing and notification requests to helper classes. It
 * also keeps the most recently created instance of this Unity player activity, which GetInstance
 * returns.
 */
package de.ralridor.mgf;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;

import de.ralridor.mgf.notifications.NotificationHandler;
import de.ralridor.mgf.sharing.Sharing;

public class Bridge extends UnityPlayerActivity {

    /**
     * Set in onCreate, so it stays null until the first instance is created and then holds the
     * latest one.
     */
    private static Bridge inst = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inst = this;
    }

    public static Bridge GetInstance() {
        return inst;
    }

    /**
     * Share text
     */
    public static void shareText(Activity activity, String subject, String text) {
        Sharing.shareText(activity, subject, text);
    }

    /**
     * Share text and image
     */
    public static void shareTextAndImage(Activity activity, String subject, String text, String pathToImage) {
        Sharing.shareTextAndImage(activity, subject, text, pathToImage);
    }

    /**
     * Shedule notification
     */
    public static void sheduleNotification(String title, String message, int id, int timeToBroadcastInSeconds){
        // The id passed here is the same key that cancelNotification takes to remove the alarm.
        NotificationHandler.sheduleNotification(title, message, id, timeToBroadcastInSeconds);
    }

    /**
     * cancel notification by id
     */
    public static void cancelNotification(int id){
        NotificationHandler.cancelNotification(id);
    }
}

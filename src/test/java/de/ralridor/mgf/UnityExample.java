/*
 * Makes the calls a game would make in one run, sharing twice and then scheduling and cancelling
 * notifications. It prints the intents, alarms and resulting notification to be read by eye,
 * without asserting anything.
 */
package de.ralridor.mgf;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Plays the game's part and prints what Android recorded. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        Bridge bridge = Robolectric.buildActivity(Bridge.class).setup().get();
        Bridge.shareText(bridge, "Score", "42 points");
        Bridge.shareTextAndImage(bridge, "Score", "Look", "/sdcard/score.png");
        // Drains the recorded started activities until none remain, printing each chooser's inner
        // send intent.
        for (Intent i; (i = shadowOf(bridge).getNextStartedActivity()) != null; ) {
            Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println(send + " " + send.getExtras());
        }
        Bridge.sheduleNotification("Come back", "Fish wait", 1, 3600);
        Bridge.sheduleNotification("Bonus", "Collect it", 2, 60);
        Bridge.cancelNotification(1);
        // After id 1 is cancelled, only the Bonus alarm is expected here. Sending it fires the
        // notification with id 2, which is read after the looper idles.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(bridge.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            System.out.println("alarm " + shadowOf(alarm.operation).getSavedIntent().getExtras());
            alarm.operation.send();
        }
        ShadowLooper.idleMainLooper();
        System.out.println("notification 2: " + shadowOf(bridge.getSystemService(NotificationManager.class)).getNotification(2).extras);
    }
}

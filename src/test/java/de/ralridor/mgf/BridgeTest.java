/*
 * Robolectric tests that call Bridge's static share and notification methods and check what
 * Android recorded: chooser intents, alarms in the shadow AlarmManager, and the notification
 * posted once an alarm fires. Each test gets a fresh activity, and the alarm shadow comes from
 * that activity.
 */
package de.ralridor.mgf;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {

    private Bridge bridge;
    private ShadowAlarmManager alarms;

    @Before
    public void launch() {
        // setup() takes the activity through creation, after which the start test expects
        // GetInstance to return this same object.
        bridge = Robolectric.buildActivity(Bridge.class).setup().get();
        alarms = shadowOf(bridge.getSystemService(AlarmManager.class));
    }

    @Test
    public void start() {
        assertSame(bridge, Bridge.GetInstance());
    }

    @Test
    public void shareText() {
        Bridge.shareText(bridge, "S", "T");
        Intent chooser = shadowOf(bridge).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT, so the send fields are checked
        // on the inner intent.
        Intent send = chooser.getParcelableExtra(EXTRA_INTENT);
        assertEquals(ACTION_CHOOSER, chooser.getAction());
        assertEquals(ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("S", send.getStringExtra(EXTRA_SUBJECT));
        assertEquals("T", send.getStringExtra(EXTRA_TEXT));
    }

    @Test
    public void shareTextAndImage() {
        Bridge.shareTextAndImage(bridge, "S", "T", "/a.png");
        Intent send = shadowOf(bridge).getNextStartedActivity().getParcelableExtra(EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertEquals("file:///a.png", send.getParcelableExtra(EXTRA_STREAM).toString());
    }

    @Test
    public void schedule() {
        // Two calls with the same id 7 must leave one alarm that holds the later title, so a
        // repeat replaces the first alarm rather than adding a second.
        Bridge.sheduleNotification("Old", "M", 7, 60);
        Bridge.sheduleNotification("New", "M", 7, 60);
        ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // A delay of 60 is expected to mean 60 seconds, so the trigger is now plus 60000 ms, with
        // 2000 ms of slack for time spent in the test.
        assertEquals(System.currentTimeMillis() + 60000, alarm.getTriggerAtMs(), 2000);
        assertEquals("New", shadowOf(alarm.operation).getSavedIntent().getStringExtra("TITILE_DATA"));
    }

    @Test
    public void cancel() {
        Bridge.sheduleNotification("A", "a", 1, 60);
        Bridge.sheduleNotification("B", "b", 2, 60);
        // Cancelling id 1 must drop only that alarm, and the remaining alarm carries id 2.
        Bridge.cancelNotification(1);
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(2, shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent().getIntExtra("ID_DATA", 0));
    }

    @Test
    public void show() throws Exception {
        Bridge.sheduleNotification("T", "M", 7, 60);
        // Sending the pending intent stands in for the alarm going off, and idling the main looper
        // lets the queued delivery run before notification 7 is read.
        alarms.peekNextScheduledAlarm().operation.send();
        ShadowLooper.idleMainLooper();
        Notification shown = shadowOf(bridge.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("T", shadowOf(shown).getContentTitle());
        assertEquals("M", shadowOf(shown).getContentText());
        assertNotNull(bridge.getDrawable(shown.icon));
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Bridge.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

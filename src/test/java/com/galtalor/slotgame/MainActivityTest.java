/*
 * Robolectric tests that create MainActivity in a simulated Android runtime and check what it
 * leaves behind: the page its WebView loads, the offline fallback and its file-access settings,
 * in-app link handling, exit on a second back press, a repeating reminder alarm that posts a
 * notification, and analytics log lines. Each test builds its own activity. The shared app field
 * exposes the system services whose shadows are inspected.
 */
package com.galtalor.slotgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static WebView webView(MainActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void opensRemotePage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // getLastLoadedUrl reports the most recent loadUrl call made during activity setup.
        assertEquals("https://portal.example/goplay", shadowOf(webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void opensOfflinePageWithoutNetwork() {
        // This must run before setupActivity, because the null network info has to be in place
        // when the activity checks connectivity on creation.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("file:///android_asset/nonet.html", shadowOf(webView(activity)).getLastLoadedUrl());
        assertFalse(webView(activity).getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(webView(activity).getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void keepsLinksInside() {
        WebView webView = webView(Robolectric.setupActivity(MainActivity.class));
        // Returning false means the WebView loads the URL itself rather than handing it to another
        // app, even for a different host.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://other.example/page"));
    }

    @Test
    public void exitsOnSecondBackPress() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        assertEquals("Нажмите еще раз чтобы выйти", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void schedulesReminderThatIsPosted() throws Exception {
        Robolectric.setupActivity(MainActivity.class);
        // getNextScheduledAlarm returns null if nothing was scheduled, so a missing alarm fails
        // here with an exception.
        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(3 * AlarmManager.INTERVAL_DAY, alarm.interval);
        long ahead = alarm.triggerAtTime - System.currentTimeMillis();
        // The one-minute tolerance covers the time between scheduling and this check: the trigger
        // must fall within 60 000 ms of 172 800 000 ms ahead.
        assertTrue(Math.abs(ahead - 2 * AlarmManager.INTERVAL_DAY) < 60_000);
        alarm.operation.send();
        // send only queues the PendingIntent, and idling the main looper delivers it so the
        // notification exists before it is looked up by id 1.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("Слоты накормили!",
                shadowOf(notifications).getNotification(1).extras.getString("android.title"));
    }

    @Test
    public void reportsUsageThroughMya() {
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(app instanceof mya);
        String log = ShadowLog.getLogsForTag("YandexMetrica").toString();
        // The key appears only when the config enables logs, because YandexMetrica.log writes
        // nothing otherwise.
        assertTrue(log.contains("YOUR_YANDEX_METRICA_API_KEY"));
        assertTrue(log.contains("resumed " + MainActivity.class.getName()));
    }
}

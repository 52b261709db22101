/*
 * Starts the app cold with notifications disabled. It checks that the API key is loaded, that the
 * notification permission is the first one asked, that the "general" topic is subscribed and that
 * the login form is shown.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startRunsStarterAsksNotificationPermissionSubscribesAndShowsLogin() {
        // Notifications are disabled before start so that the app has to request the permission.
        shadowOf(host.app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        host.start();
        host.waitUntil(() -> firebasemessaging._fcmwrapper.topics.contains("general"));
        // Only the key's length is checked, not its value.
        assertEquals(16, starter._globaldata._api_key.length());
        assertEquals("android.permission.POST_NOTIFICATIONS", host.asked.get(0));
        assertTrue(host.view("username").isShown() && host.view("dologin").isShown());
    }
}

package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void startRunsStarterAsksNotificationPermissionSubscribesAndShowsLogin() throws Exception {
        host = new AppHost();
        shadowOf(host.app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        host.start();
        host.waitUntil(() -> firebasemessaging._fcmwrapper.topics.contains("general"));
        assertTrue(starter._globaldata._api_key.length() == 16);
        assertEquals("android.permission.POST_NOTIFICATIONS", host.asked.get(0));
        assertTrue(main.mostCurrent._username.getObject().isShown());
        assertTrue(host.view("dologin").isShown());
    }
}

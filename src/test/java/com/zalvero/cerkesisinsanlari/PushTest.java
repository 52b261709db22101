/*
 * Follows push messaging after login. The messaging wrapper's token must reach the server's first
 * member record and be stored locally under "FbToken". A simulated incoming message must then show
 * both a notification and the app's dialog with its title and body.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

public class PushTest extends AppTest {
    @Test
    public void tokenIsSentAfterLoginAndAMessageShowsANotificationAndTheDialog() throws Exception {
        host.loggedIn("ahmet");
        // Moves the main looper's clock ten seconds ahead so that delayed work posted after login,
        // such as Sleep callbacks on BA.handler, has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        String token = firebasemessaging._fcmwrapper.getToken();
        // optString yields an empty string while the field is still missing, so the wait keeps
        // polling instead of failing.
        host.waitUntil(() -> token.equals(host.server.db.optJSONArray("uyeler").optJSONObject(0).optString("fb_token")));
        assertEquals(token, starter._keyvaluestore._getstring("FbToken"));

        // setPackage keeps the broadcast within the app's own receivers.
        host.app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(host.app.getPackageName())
                .putExtra("title", "Toplantı").putExtra("body", "Yarın saat 10'da dernekte."));
        // mostCurrent is null, and its label uninitialized, until the dialog activity is built;
        // hence the guards before reading the text.
        host.waitUntil(() -> dialogbox.mostCurrent != null && dialogbox.mostCurrent._mesaj.IsInitialized()
                && dialogbox.mostCurrent._mesaj.getText().equals("Yarın saat 10'da dernekte."));
        assertEquals("Toplantı", dialogbox.mostCurrent._baslik.getText());
        Notification n = shadowOf(host.app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Toplantı", n.extras.getString(Notification.EXTRA_TITLE));
    }
}

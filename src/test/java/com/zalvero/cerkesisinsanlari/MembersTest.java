/*
 * Drives the members screen on a logged-in session. It opens the list, which must also request
 * fine location, and narrows the list with a search term. It then opens the remaining member's
 * detail, where a simulated GPS fix and a second, stored position become two map markers, and
 * places the two call intents. Each asynchronous step is awaited through host.waitUntil on a
 * visible outcome, such as a row appearing or vanishing or the marker count, before its assertions
 * run.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import org.junit.Test;

public class MembersTest extends AppTest {
    @Test
    public void membersListSearchDetailWithMapAndCalls() {
        main m = host.loggedIn("ahmet");
        host.view("btnuyeler").performClick();
        host.waitUntil(() -> host.withText("Mehmet Demir") != null);
        assertTrue(host.asked.contains("android.permission.ACCESS_FINE_LOCATION"));

        m._uyearatxt.setText("hukuk");
        host.view("uyeara").performClick();
        // The first member's row disappearing signals that the filtered reload has finished.
        host.waitUntil(() -> host.withText("Mehmet Demir") == null);
        assertEquals("Ayşe Kaya", m._uyelistadi.getText());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.5);
        here.setLongitude(30.25);
        shadowOf(host.app.getSystemService(LocationManager.class)).simulateLocation(here);
        ((View) m._uyelistadi.getObject().getParent()).performClick();
        host.waitUntil(() -> m._googlemap.IsInitialized() && m._googlemap.markers.size() == 2);
        assertEquals("Ayşe Kaya", m._udetayadi.getText());
        // Order matters: the simulated fix is the first marker, followed by the marker with fixed
        // coordinates.
        assertEquals("[Buradasın ! (40.5, 30.25), Firmanın Konumu (41.0602, 28.9877)]", m._googlemap.markers.toString());

        host.view("cagritel").performClick();
        host.pump();
        host.view("cagrigsm").performClick();
        host.pump();
        // The two removes run left to right, so gsm takes the last recorded intent and tel the one
        // before it.
        Intent gsm = host.external.remove(host.external.size() - 1), tel = host.external.remove(host.external.size() - 1);
        assertEquals(Intent.ACTION_CALL, tel.getAction());
        assertEquals("tel:0212 444 20 20", tel.getDataString());
        assertEquals("tel:0533 222 33 44", gsm.getDataString());
        assertNull(host.withText("Mehmet Demir"));
    }
}

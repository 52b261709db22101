/*
 * Checks that once the members screen is open, a simulated GPS fix is stored as Latitude and
 * Longitude in the key-value store. Pausing main must remove the GPS location request, and
 * resuming the first activity must request updates again.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLocationManager;

public class GpsTest extends AppTest {
    @Test
    public void gpsUpdatesAreStoredAndStopWhileTheAppIsPaused() throws Exception {
        host.loggedIn("ahmet");
        host.view("btnuyeler").performClick();
        host.waitUntil(() -> host.withText("Mehmet Demir") != null);
        ShadowLocationManager lm = shadowOf(host.app.getSystemService(LocationManager.class));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.75);
        here.setLongitude(32.5);
        lm.simulateLocation(here);
        // Waits on the store instead of asserting at once, because the fix reaches the app through
        // callbacks that only run in pump.
        host.waitUntil(() -> starter._keyvaluestore._containskey("Latitude"));
        assertEquals(39.75, (Double) starter._keyvaluestore._get("Latitude"), 0);
        assertEquals(32.5, (Double) starter._keyvaluestore._get("Longitude"), 0);
        Instrumentation lifecycle = new Instrumentation();
        // Instrumentation drives the pause directly, without the host, and the request list must
        // already be empty right after.
        lifecycle.callActivityOnPause(main.mostCurrent);
        assertTrue(lm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        lifecycle.callActivityOnResume(host.activities.get(0));
        host.waitUntil(() -> !lm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }
}

/*
 * Checks that with permissions denied, the members list still loads, fine location was asked for,
 * and no location listener is registered.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;

import org.junit.Test;

public class LocationDeniedTest extends AppTest {
    @Test
    public void membersAreListedWithoutGpsWhenLocationIsDenied() {
        // Must be set before login, because pump reads it when it answers the request.
        host.grant = false;
        host.loggedIn("ayse");
        host.view("btnuyeler").performClick();
        host.waitUntil(() -> host.withText("Mehmet Demir") != null);
        assertTrue(host.asked.contains("android.permission.ACCESS_FINE_LOCATION"));
        assertTrue(shadowOf(host.app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }
}

package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;

public class GpsTest extends AppTest {
    @Test
    public void gpsUpdatesAreStored() throws Exception {
        host.loggedIn("ahmet");
        host.view("btnuyeler").performClick();
        host.waitUntil(() -> host.withText("Mehmet Demir") != null);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.75);
        here.setLongitude(32.5);
        shadowOf(host.app.getSystemService(LocationManager.class)).simulateLocation(here);
        host.waitUntil(() -> starter._keyvaluestore._containskey("Latitude"));
        assertEquals(39.75, (Double) starter._keyvaluestore._get("Latitude"), 0);
        assertEquals(32.5, (Double) starter._keyvaluestore._get("Longitude"), 0);
    }
}

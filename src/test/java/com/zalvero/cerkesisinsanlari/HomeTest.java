/*
 * Checks that the logged-in home screen shows items tagged Haber_1 and Etkinlik_4. Clicking the
 * item tagged _5 must open the detail panel with its title and description.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class HomeTest extends AppTest {
    @Test
    public void homeShowsNewsEventsAndAnnouncementsAndOpensOne() {
        main m = host.loggedIn("ahmet");
        assertNotNull(host.withTag("Haber_1"));
        assertNotNull(host.withTag("Etkinlik_4"));
        host.withTag("_5").performClick();
        host.waitUntil(() -> m._loadpanel.getVisible());
        // The title and the date are joined with " | ".
        assertEquals("Aidat hatırlatması | 2026-11-15", m._detaybaslik.getText());
        assertEquals(" 2026 aidatlarının ödenmesi rica olunur. ", m._detayaciklama.getText());
    }
}

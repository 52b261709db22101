/*
 * Checks the side menu on a logged-in session. The menu opens and closes, and its member-card
 * entry opens a panel with the logged-in member's details while hiding the menu. Each social link
 * raises one ACTION_VIEW intent to that site's https address.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class MenuTest extends AppTest {
    @Test
    public void sideMenuMemberCardAndSocialLinks() {
        main m = host.loggedIn("ahmet");
        assertFalse(host.view("uyekart").isShown());
        host.view("openmenu").performClick();
        assertTrue(host.view("uyekart").isShown());
        assertEquals("Kemal Şahin\nDernek Başkanı", m._mainbaskanadi.getText());
        host.view("backmenu").performClick();
        assertFalse(host.view("uyekart").isShown());

        host.view("openmenu").performClick();
        host.view("uyekart").performClick();
        // Opening the card hides the menu, so its back button is no longer shown.
        assertFalse(host.view("backmenu").isShown());
        assertTrue(m._ayricalikdpanel.getVisible());
        assertEquals("Ahmet Yılmaz", m._ayricalikdadi.getText());
        assertEquals("Yılmaz İnşaat A.Ş.", m._ayricalikdfirma.getText());
        host.view("ayricalikdclose").performClick();
        assertFalse(m._ayricalikdpanel.getVisible());

        for (String site : new String[]{"facebook", "instagram", "linkedin", "youtube"}) {
            host.view(site).performClick();
            host.pump();
            // Removing index 0 consumes the intent, so each pass checks only the one its own click
            // produced.
            Intent i = host.external.remove(0);
            assertEquals(Intent.ACTION_VIEW, i.getAction());
            // The URL doubles as the failure message, so a mismatch shows what was opened.
            assertTrue(i.getDataString(), i.getDataString().startsWith("https://" + site + ".com/"));
        }
    }
}

/*
 * Opens the privileges screen and checks that both expected entries are listed and that the detail
 * and discount labels hold the fixture's text exactly.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class PrivilegesTest extends AppTest {
    @Test
    public void privilegesAreListed() {
        main m = host.loggedIn("ahmet");
        host.view("btnayricaliklar").performClick();
        host.waitUntil(() -> host.withText("Sağlık Polikliniği") != null);
        assertNotNull(host.withText("Anadolu Otel"));
        // The leading and trailing spaces are part of the expected text.
        assertEquals(" Muayene ve tahlillerde geçerlidir. ", m._aidetay.getText());
        assertEquals("\uf295 %20", m._aiindirim.getText());
    }
}

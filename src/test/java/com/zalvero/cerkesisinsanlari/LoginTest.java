/*
 * Checks a login with remember me on. The member's name and type must appear, and the store must
 * hold remember as 1, kayit_id as 2 and the login data including the password. The messaging
 * wrapper must be subscribed to the general topic.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void loginWithRememberMeShowsTheMemberAndKeepsTheLogin() throws Exception {
        main m = host.start();
        host.login("ayse", "ayse123", true);
        host.waitUntil(() -> m._uyeadi.IsInitialized() && m._uyeadi.getText().equals("Ayşe Kaya"));
        assertEquals("Asil Üye / Kurucu Ortak", m._uyeturu.getText());
        // Read through _getstring, so the numbers are compared as text.
        assertEquals("1", starter._keyvaluestore._getstring("remember"));
        assertEquals("2", starter._keyvaluestore._getstring("kayit_id"));
        java.util.Map<?, ?> data = (java.util.Map<?, ?>) ((java.util.Map<?, ?>) starter._keyvaluestore._get("GirisBilgileri")).get("data");
        assertEquals("ayse123", data.get("sifre"));
        assertTrue(firebasemessaging._fcmwrapper.topics.contains("general"));
    }
}

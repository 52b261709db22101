/*
 * Checks that a remembered login found in the key-value store logs in at launch, so the login form
 * is never shown.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertNull;

import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;

public class AutoLoginTest extends AppTest {
    @Test
    public void aRememberedLoginLogsInOnTheNextStart() throws Exception {
        // what the previous run left in the store
        keyvaluestore previous = new keyvaluestore();
        // Opens, with no BA, the same datastore file in the files directory that the starter
        // opens, and writes the remember flag and the login map before the app starts.
        previous._initialize(null, host.app.getFilesDir().getPath(), "datastore");
        Map data = new Map();
        data.Initialize();
        data.Put("kullanici", "mehmet");
        data.Put("sifre", "mehmet123");
        Map login = new Map();
        login.Initialize();
        login.Put("data", data.getObject());
        previous._put("remember", 1);
        previous._putobject("GirisBilgileri", login.getObject());

        main m = host.start();
        host.waitUntil(() -> m._uyeadi.IsInitialized() && m._uyeadi.getText().equals("Mehmet Demir"));
        // A null result means the dologin view is no longer in the current activity.
        assertNull(host.view("dologin"));
    }
}

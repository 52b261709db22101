/*
 * Checks the store's persistence using two instances on the same file. A second put to a key
 * replaces the first, and values written by one instance are read by the other. Missing keys give
 * empty text or null, and deleteall through one instance empties what the other sees.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {
    @Test
    public void valuesOutliveTheStoreAndDeleteAllClearsThem() throws Exception {
        String dir = RuntimeEnvironment.getApplication().getFilesDir().getPath();
        keyvaluestore first = new keyvaluestore();
        first._initialize(null, dir, "datastore");
        first._put("remember", 1);
        first._put("remember", 0);
        first._putobject("GirisBilgileri", new java.util.LinkedHashMap<>(Collections.singletonMap("data", Collections.singletonMap("kullanici", "ayse"))));

        keyvaluestore next = new keyvaluestore();
        next._initialize(null, dir, "datastore");
        // The later put of 0 wins, and _getstring returns it as text.
        assertEquals("0", next._getstring("remember"));
        assertEquals("ayse", ((java.util.Map<?, ?>) ((java.util.Map<?, ?>) next._get("GirisBilgileri")).get("data")).get("kullanici"));
        // A key that was never written gives empty text from _getstring and null from _get.
        assertEquals("", next._getstring("facebook"));
        assertNull(next._get("facebook"));
        assertTrue(next._containskey("remember"));
        next._deleteall();
        // Checked through the first instance, which shows that both instances see the same store.
        assertFalse(first._containskey("remember"));
    }
}

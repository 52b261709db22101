/*
 * Checks that the back key opens a confirm dialog whose neutral answer keeps the app open. The
 * menu's exit entry, confirmed with the positive button, must finish main and remove the saved
 * login.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LogoutTest extends AppTest {
    @Test
    public void backKeyAsksAndLogOutClearsTheStoreAndLeaves() {
        main m = host.loggedIn("ahmet");
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The answer is armed after the back key. pump then runs the posted click, and the
        // positive button's text is checked afterwards.
        host.answerDialog(AlertDialog.BUTTON_NEUTRAL);
        host.pump();
        assertEquals("Evet", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertFalse(m.isFinishing());

        host.view("openmenu").performClick();
        // Armed before the click, because the dialog appears during the click. Finishing is
        // asserted right after the click, with no pump in between.
        host.answerDialog(AlertDialog.BUTTON_POSITIVE);
        host.view("uygulamacikis").performClick();
        assertTrue(m.isFinishing());
        assertFalse(starter._keyvaluestore._containskey("GirisBilgileri"));
    }
}

/*
 * Checks login failures. An empty password is refused with a toast. A wrong one shows the server's
 * message in a dialog, finishes the activity and leaves no saved login under "GirisBilgileri".
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class WrongPasswordTest extends AppTest {
    @Test
    public void anEmptyPasswordIsRefusedAWrongOneShowsTheServersMessageAndClosesTheApp() {
        main m = host.start();
        host.login("ahmet", "", true);
        assertEquals("Kullanıcı Adı veya Şifreniz Hatalı !", ShadowToast.getTextOfLatestToast());
        // The answer is arranged before the second login so that the error dialog it raises gets
        // answered.
        host.answerDialog(AlertDialog.BUTTON_POSITIVE);
        host.login("ahmet", "yanlis", true);
        host.waitUntil(m::isFinishing);
        assertEquals("Kullanıcı adı veya şifre hatalı", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(starter._keyvaluestore._containskey("GirisBilgileri"));
    }
}

/*
 * Exercises generalcodemodule's helpers directly, with no activity. Creating the starter service
 * first runs service_create, which loads the API key and sets up the cipher that the AES helpers
 * use. The test checks tag stripping and entity decoding. It checks that encryption matches a
 * plain JCE AES/ECB/PKCS5 decryption with the API key. It also checks the label-height, tint-list
 * and button-background helpers on bare views.
 */
package com.zalvero.cerkesisinsanlari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class GeneralCodeModuleTest {
    @Test
    public void publicCallsOfTheGeneralModule() throws Exception {
        Robolectric.buildService(starter.class).create();
        Context ctx = RuntimeEnvironment.getApplication();

        // Each tag, in either case and with attributes, becomes one space. The opening P gives the
        // leading space, b adds the second space before the next word, and the closing b and p
        // give the two trailing spaces.
        assertEquals(" Tamam çok  güzel  ", generalcodemodule._striphtmltags(null, "<P class='x'>Tamam &ccedil;ok <b>g&uuml;zel</b></p>"));
        assertEquals("ÇçŞşİıĞğÜüÖö", generalcodemodule._decodeturkishentities(null,
                "&Ccedil;&ccedil;&Scedil;&scedil;&Idot;&#305;&Gbreve;&gbreve;&Uuml;&uuml;&Ouml;&ouml;"));

        // what the server decrypts: Base64 of AES/ECB/PKCS5 with the API key
        String key = starter._globaldata._api_key, sealed = generalcodemodule._encryptaesbase64(null, "şifre");
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        assertEquals("şifre", new String(c.doFinal(Base64.getDecoder().decode(sealed)), "UTF-8"));
        assertEquals("şifre", generalcodemodule._decryptaesbase64(null, sealed));

        LabelWrapper label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), new TextView(ctx));
        // The label is given AbsoluteLayout params with width 200 and height 10. After the helper
        // runs, three lines must make it taller than two line heights, top-aligned.
        label.getObject().setLayoutParams(new android.widget.AbsoluteLayout.LayoutParams(200, 10, 0, 0));
        generalcodemodule._setlabeltextandheight(null, label, "bir\niki\nüç");
        assertTrue(label.getHeight() > 2 * label.getObject().getLineHeight());
        assertEquals(android.view.Gravity.TOP, label.getObject().getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK);

        ConcreteViewWrapper view = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), new TextView(ctx));
        generalcodemodule._setviewtintlist(null, view, 0xFF00FF00, 0xFF0000FF);
        // The first color applies to the focused state and the second to the enabled state.
        assertEquals(0xFF00FF00, view.getObject().getBackgroundTintList().getColorForState(new int[]{android.R.attr.state_focused}, 0));
        assertEquals(0xFF0000FF, view.getObject().getBackgroundTintList().getColorForState(new int[]{android.R.attr.state_enabled}, 0));

        ButtonWrapper button = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), new Button(ctx));
        generalcodemodule._setbuttonbackground(null, button, 0xFF123456, 8, 2, 0xFF000000);
        GradientDrawable bg = (GradientDrawable) button.getObject().getBackground();
        // The button must get a GradientDrawable with that fill color and corner radius 8. The
        // last two arguments are not checked.
        assertEquals(0xFF123456, bg.getColor().getDefaultColor());
        assertEquals(8f, bg.getCornerRadius(), 0);
    }
}

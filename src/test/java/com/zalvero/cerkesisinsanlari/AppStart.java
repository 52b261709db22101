/*
 * A test that prints the first screen. It routes Robolectric's log to standard output and starts
 * the app through AppHost. It then walks main's view tree and prints each shown view that has an
 * app resource id, with its entry name, class, text and hint. The server is stopped in finally,
 * even when the start times out.
 */
package com.zalvero.cerkesisinsanlari;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): runs the API stand-in, starts the app as the launcher does under
 * Robolectric and prints the named views of its first screen with their texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppHost host = new AppHost();
        try {
            main m = host.start();
            System.out.println("First screen of " + m.getClass().getName() + ":");
            print(m.getWindow().getDecorView());
        } finally {
            host.stop();
        }
    }

    private static void print(View v) {
        // Ids whose top byte is 0x7f are app resources; for example, 0x7f0a0012 >>> 24 is 0x7f.
        // Framework ids and views without an id are not printed, but their children are still
        // walked.
        if (v.getId() > 0 && v.getId() >>> 24 == 0x7f && v.isShown())
            System.out.println("  " + v.getResources().getResourceEntryName(v.getId()) + " (" + v.getClass().getSimpleName() + ")"
                    + (v instanceof TextView ? ": \"" + ((TextView) v).getText() + "\"" + (((TextView) v).getHint() == null ? "" : " hint \"" + ((TextView) v).getHint() + "\"") : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i));
    }
}

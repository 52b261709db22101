// One-method stand-in for androidx.core's ViewCompat, whose resources can't be built here.
package androidx.core.view;

import android.content.res.ColorStateList;
import android.view.View;

public class ViewCompat {
    /**
     * Calls the View method on every API level, unlike androidx, which falls back to other
     * handling below API 21.
     */
    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }
}

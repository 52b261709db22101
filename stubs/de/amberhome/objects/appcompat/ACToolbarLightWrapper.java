// Plain stand-in for the AppCompat toolbar, on the platform's Toolbar: a tapped menu item raises
// <event>_menuitemclick.
package de.amberhome.objects.appcompat;

import android.widget.Toolbar;

import anywheresoftware.b4a.objects.ViewWrapper;

public class ACToolbarLightWrapper extends ViewWrapper<Toolbar> {
    public void InitMenuListener() {
        getObject().setOnMenuItemClickListener(item -> {
            ba.raiseEvent(item, eventName + "_menuitemclick", item);
            return true;
        });
    }
}

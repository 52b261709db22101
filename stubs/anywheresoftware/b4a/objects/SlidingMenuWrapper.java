// Plain stand-in for the sliding menu library: a panel on the right of the activity that shows and hides.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@SuppressWarnings("deprecation")
public class SlidingMenuWrapper {
    public static final int RIGHT = 1;
    private BA ba;
    private BALayout menu;
    private int behindOffset;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        menu = new BALayout(ba.context);
        menu.setVisibility(View.GONE);
        ba.vg.addView(menu, new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
    }

    /** The menu always slides in from the right here. */
    public void setMode(int mode) {
    }

    public PanelWrapper getMenu() {
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), menu);
    }

    /**
     * Shows the panel at once, with no slide animation and without moving the activity's content
     * aside, both of which the SlidingMenu library does.
     */
    public void ShowMenu() {
        int w = ba.vg.getWidth(), h = ba.vg.getHeight();
        menu.setLayoutParams(new AbsoluteLayout.LayoutParams(w - behindOffset, h, behindOffset, 0));
        menu.setVisibility(View.VISIBLE);
        menu.bringToFront();
    }

    public void HideMenus() {
        menu.setVisibility(View.GONE);
    }
}

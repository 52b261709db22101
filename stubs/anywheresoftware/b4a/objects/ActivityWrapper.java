// Stand-in for the B4A runtime's activity wrapper: the activity's root panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String name) {
        bind(ba, ba.vg, name);
    }

    /** Only the debugger's shell mode calls this; this app never runs in it. */
    public void reinitializeForShell(BA ba, String name) {
    }
}

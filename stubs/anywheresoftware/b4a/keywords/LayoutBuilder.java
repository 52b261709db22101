// Stand-in for the B4A runtime's layout loader: inflates res/layout/<name>.xml into a panel, binds each
// named view (its id) to the module's _<name> field, wires its events, then runs the designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"deprecation", "unchecked"})
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
        /** Sized match_parent in the layout: it keeps filling its parent when scaled. */
        boolean fillWidth, fillHeight;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Positions and sizes grow with the screen against a 320x480 dip design, damped by the scale rate. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double f = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / dm.density / (320 + 480) - 1);
        // Text sizes are left as they are, unlike B4A's AutoScaleAll, which also scales text by
        // this factor.
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * f));
            v.vw.setTop((int) (v.vw.getTop() * f));
            if (!v.fillWidth)
                v.vw.setWidth((int) (v.vw.getWidth() * f));
            if (!v.fillHeight)
                v.vw.setHeight((int) (v.vw.getHeight() * f));
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup host) throws Exception {
        Context ctx = host.getContext();
        String file = name.toLowerCase(BA.cul);
        ViewGroup root = (ViewGroup) LayoutInflater.from(ctx).inflate(ctx.getResources().getIdentifier(file, "layout", ctx.getPackageName()), null);
        Field current = Class.forName(ba.className).getDeclaredField("mostCurrent");
        current.setAccessible(true);
        Object module = current.get(null);
        int width = ViewWrapper.size(host, true), height = ViewWrapper.size(host, false);
        HashMap<String, ViewWrapperAndAnchor> views = new HashMap<>();
        while (root.getChildCount() > 0) {
            View v = root.getChildAt(0);
            root.removeViewAt(0);
            host.addView(v);
            bind(v, width, height, ba, module, views);
        }
        Class<?> script;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + file);
        } catch (ClassNotFoundException e) {
            return;
        }
        script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, host, Common.GetDeviceLayoutValues(ba), new HashMap<>(), views, width, height, BALayout.getDeviceScale());
    }

    private static void bind(View v, int parentWidth, int parentHeight, BA ba, Object module, Map<String, ViewWrapperAndAnchor> views) throws Exception {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
        ViewWrapperAndAnchor vwa = new ViewWrapperAndAnchor();
        if (vwa.fillWidth = lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
            lp.width = parentWidth - lp.x;
        if (vwa.fillHeight = lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
            lp.height = parentHeight - lp.y;
        if (v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId());
            Field field = null;
            try {
                field = module.getClass().getField("_" + name);
            } catch (NoSuchFieldException e) {
                // a view that the code doesn't keep: only its events and the designer script reach it
            }
            Object w = field == null ? null : field.getType().getDeclaredConstructor().newInstance();
            vwa.vw = w instanceof ViewWrapper ? (ViewWrapper<?>) w : new ConcreteViewWrapper();
            if (w != null && !(w instanceof ViewWrapper))
                w.getClass().getMethod("_designercreateview", Object.class).invoke(w, v);
            ((ViewWrapper) vwa.vw).bind(ba, v, name);
            if (field != null)
                field.set(module, w);
            views.put(name, vwa);
        }
        if (v instanceof BALayout) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                bind(g.getChildAt(i), lp.width, lp.height, ba, module, views);
        }
    }
}

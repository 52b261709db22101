// Plain stand-in for the CustomListView class: a vertical scrolling list of the panels added.
package anywheresoftware.b4a.samples.customlistview;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

@SuppressWarnings("deprecation")
public class customlistview {
    private BALayout items;
    private int bottom;

    /** Builds the list inside the placeholder view of the layout. */
    public String _designercreateview(Object base) {
        ViewGroup b = (ViewGroup) base;
        ScrollView sv = new ScrollView(b.getContext());
        items = new BALayout(b.getContext());
        sv.addView(items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        b.addView(sv, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
        return "";
    }

    public String _clear() {
        items.removeAllViews();
        bottom = 0;
        items.getLayoutParams().height = 0;
        items.requestLayout();
        return "";
    }

    public String _add(PanelWrapper panel, int height, Object value) {
        // The value is ignored and items raise no ItemClick event, unlike CustomListView, which
        // keeps the value and passes it to ItemClick.
        items.addView(panel.getObject(), new AbsoluteLayout.LayoutParams(panel.getWidth(), height, 0, bottom));
        bottom += height;
        items.getLayoutParams().height = bottom;
        items.requestLayout();
        return "";
    }
}

// Stand-in for the B4A runtime's vertical scroll view: it scrolls one inner panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    /** The inner panel, made on first use as large as the scroll view. */
    static PanelWrapper innerPanel(ViewWrapper<? extends FrameLayout> scroll) {
        ViewGroup sv = scroll.getObject();
        if (sv.getChildCount() == 0)
            sv.addView(new BALayout(sv.getContext()), new FrameLayout.LayoutParams(scroll.getWidth(), scroll.getHeight()));
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), sv.getChildAt(0));
    }

    public PanelWrapper getPanel() {
        return innerPanel(this);
    }
}

// Stand-in for the B4A runtime's horizontal scroll view: it scrolls one inner panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.HorizontalScrollView;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    public PanelWrapper getPanel() {
        return ScrollViewWrapper.innerPanel(this);
    }

    public void FullScroll(boolean right) {
        getObject().fullScroll(right ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
    }
}

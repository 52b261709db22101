// Stand-in for the B4A runtime's view wrapper: position and size in the parent panel, events by name.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view of this wrapper's kind. */
    protected T createView(Context context) {
        throw new UnsupportedOperationException();
    }

    public void Initialize(BA ba, String eventName) {
        T view = createView(ba.context);
        view.setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
        bind(ba, view, eventName);
    }

    /** Wraps the view and wires the module's subs named <event>_click (and, in subclasses, others). */
    public void bind(BA ba, T view, String eventName) {
        setObject(view);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        // Only the click event is wired here, while the B4A runtime also wires <event>_longclick
        // when that sub exists.
        if (ba.subExists(this.eventName + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(v, this.eventName + "_click"));
    }

    /** The size the code gave the view (its layout params), else its measured size. */
    public static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        // A width or height of MATCH_PARENT (-1) or WRAP_CONTENT (-2) gives the laid-out size
        // here, where B4A's Width and Height return the stored value, such as -1.
        return s >= 0 ? s : width ? v.getWidth() : v.getHeight();
    }

    private AbsoluteLayout.LayoutParams position() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) lp : null;
    }

    public int getLeft() {
        AbsoluteLayout.LayoutParams lp = position();
        return lp == null ? getObject().getLeft() : lp.x;
    }

    public int getTop() {
        AbsoluteLayout.LayoutParams lp = position();
        return lp == null ? getObject().getTop() : lp.y;
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    public void setLeft(int left) {
        AbsoluteLayout.LayoutParams lp = position();
        if (lp != null) {
            lp.x = left;
            getObject().setLayoutParams(lp);
        }
    }

    public void setTop(int top) {
        AbsoluteLayout.LayoutParams lp = position();
        if (lp != null) {
            lp.y = top;
            getObject().setLayoutParams(lp);
        }
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}

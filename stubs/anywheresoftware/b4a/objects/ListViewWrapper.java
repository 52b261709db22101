// Stand-in for the B4A runtime's list view: rows of two lines and a bitmap, styled from template
// labels; a click on a row raises <event>_itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private final ArrayList<Object[]> items = new ArrayList<>();
    private TwoLinesAndBitmapLayout twoLines;

    public static class TwoLinesAndBitmapLayout {
        public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position)[3];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Object[] item = items.get(position);
            LinearLayout row = new LinearLayout(parent.getContext());
            int pad = (int) (6 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(parent.getContext());
            image.setImageBitmap((Bitmap) item[2]);
            // The image is always 48 dip square (pad 6 dip times 8), and the layout has no
            // ImageView or ItemHeight, unlike B4A, whose TwoLinesAndBitmap layout carries both.
            row.addView(image, new LinearLayout.LayoutParams(pad * 8, pad * 8));
            LinearLayout lines = new LinearLayout(parent.getContext());
            lines.setOrientation(LinearLayout.VERTICAL);
            lines.setPadding(pad, 0, 0, 0);
            for (int i = 0; i < 2; i++)
                lines.addView(styled(new TextView(parent.getContext()), (CharSequence) item[i], i == 0 ? twoLines.Label : twoLines.SecondLabel));
            row.addView(lines);
            return row;
        }
    };

    private static TextView styled(TextView tv, CharSequence text, LabelWrapper template) {
        tv.setText(text);
        tv.setTextColor(template.getObject().getCurrentTextColor());
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getObject().getTextSize());
        return tv;
    }

    @Override
    public void bind(BA ba, ListView view, String eventName) {
        super.bind(ba, view, eventName);
        view.setAdapter(adapter);
        if (ba.subExists(this.eventName + "_itemclick"))
            view.setOnItemClickListener((parent, row, position, id) -> ba.raiseEvent(view, this.eventName + "_itemclick", position, items.get(position)[3]));
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        if (twoLines == null) {
            twoLines = new TwoLinesAndBitmapLayout();
            AbsObjectWrapper.ConvertToWrapper(twoLines.Label, new TextView(getObject().getContext()));
            AbsObjectWrapper.ConvertToWrapper(twoLines.SecondLabel, new TextView(getObject().getContext()));
        }
        return twoLines;
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        getTwoLinesAndBitmap();
        items.add(new Object[]{text1, text2, bitmap, value});
        adapter.notifyDataSetChanged();
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }
}

// Stand-in for the B4A runtime's keywords: Sleep/WaitFor, CallSub, dialogs, toasts, units, bitmaps.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

public class Common {
    public static final Object Null = null;
    public static float Density = 1;
    private static ProgressDialog progress;
    /** CallSubDelayed calls that wait for their module to be created or resumed, by class name. */
    private static final HashMap<String, ArrayList<Runnable>> delayed = new HashMap<>();

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        BA.waitFor(event, ba, rs, senderFilter);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> BA.resume(rs, ba, null, null), milliseconds);
    }

    /** Raises "complete" for the sub that waits for rs; posted, so a sub that returns at once still reaches it. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        BA.handler.post(() -> BA.raiseWaitingEvent(rs, "complete", value));
    }

    private static BA processBA(Class<?> module) {
        try {
            Field f = module.getDeclaredField("processBA");
            f.setAccessible(true);
            return (BA) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls the sub once the module runs and is not paused; starts the service or activity when needed. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        Class<?> module = (Class<?>) component;
        Runnable call = () -> processBA(module).raiseEvent2(null, true, sub, true, argument);
        BA target = processBA(module);
        if (target != null && !target.isActivityPaused()) {
            BA.handler.post(call);
            return;
        }
        delayed.computeIfAbsent(module.getName(), k -> new ArrayList<>()).add(call);
        if (Service.class.isAssignableFrom(module))
            BA.applicationContext.startService(new Intent(BA.applicationContext, module));
        else
            StartActivity(ba, module);
    }

    public static void runDelayedCalls(String className) {
        ArrayList<Runnable> calls = delayed.remove(className);
        if (calls != null)
            for (Runnable r : calls)
                BA.handler.post(r);
    }

    /** Calls the sub now when its module runs and is not paused, else does nothing. */
    public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) {
        BA target = processBA((Class<?>) component);
        if (target == null || target.isActivityPaused())
            return "";
        return target.raiseEvent2(null, true, sub, true, argument);
    }

    public static Activity currentActivity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    public static void StartActivity(BA ba, Object activity) {
        Context ctx = BA.applicationContext;
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(ctx, (Class<?>) activity);
        Activity current = currentActivity(ba);
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    public static Object Sender(BA ba) {
        return BA.sender;
    }

    public static Exception LastException(BA ba) {
        return BA.getLastException();
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * The icon is ignored here, unlike B4A, which sets it on the dialog when one is given.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        AlertDialog.Builder b = new AlertDialog.Builder(currentActivity(ba)).setMessage(message).setTitle(title);
        return Msgbox.showModal(b, positive, cancel, negative);
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progress = new ProgressDialog(currentActivity(ba));
        progress.setMessage(text);
        progress.show();
    }

    public static void ProgressDialogHide() {
        if (progress != null)
            progress.dismiss();
        progress = null;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * The id and color are dropped, unlike B4A, which shows the message in that color in its IDE
     * log.
     */
    public static void LogImpl(String id, String message, int color) {
        BA.LogInfo(message);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /**
     * The format is ignored and the value is converted as is, unlike B4A, which applies the
     * format, such as a number format.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return String.valueOf(value);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
        return new String(data, start, length, charset);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    private static int activitySize(BA ba, boolean width) {
        View v = ba.vg;
        if (v != null && v.getWidth() > 0)
            return width ? v.getWidth() : v.getHeight();
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (activitySize(ba, true) * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (activitySize(ba, false) * percent / 100);
    }

    /**
     * Only Width and Height are filled in, unlike B4A, which also sets Scale from the display
     * density.
     */
    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        return lv;
    }

    private static Bitmap decode(String dir, String file) throws Exception {
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    public static BitmapWrapper LoadBitmap(String dir, String file) throws Exception {
        return (BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), decode(dir, file));
    }

    public static BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepAspectRatio) throws Exception {
        Bitmap b = decode(dir, file);
        if (keepAspectRatio) {
            float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
            width = Math.max(1, Math.round(b.getWidth() * scale));
            height = Math.max(1, Math.round(b.getHeight() * scale));
        }
        return (BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), Bitmap.createScaledBitmap(b, width, height, true));
    }
}

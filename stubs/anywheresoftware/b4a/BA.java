// Stand-in for the B4A runtime's BA: a module's subs found by name and raised as events,
// resumable subs resumed by the events they wait for, and the process state the modules share.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.RuntimePermissions;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    /** The view whose event runs now (Common.Sender). */
    public static Object sender;
    static Exception lastException;
    /** Resumable subs that wait for an event: {event, sub, sender filter, ba}. */
    private static final ArrayList<Object[]> waiting = new ArrayList<>();

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final String className;
    public HashMap<String, Method> htSubs;
    public SharedProcessBA sharedProcessBA;
    public Service service;
    private final BA processBA;
    private boolean paused = true;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, ViewGroup vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        this.className = className;
        this.activity = context instanceof Activity ? (Activity) context : null;
        applicationContext = context.getApplicationContext();
        BA.packageName = packageName;
        Common.Density = context.getResources().getDisplayMetrics().density;
        this.processBA = processBA;
        htSubs = processBA == null ? new HashMap<>() : processBA.htSubs;
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** A resumable sub that waits for the event takes it; otherwise the module's sub of that name runs. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        String ev = event.toLowerCase(cul);
        if (ev.equals("activity_permissionresult"))
            RuntimePermissions.answered((String) params[0]);
        if (raiseWaitingEvent(sender, ev, params))
            return null;
        if (!allowDuringPause && isActivityPaused())
            return null;
        Method m = htSubs.get(ev);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + ev + " was not found.");
            return null;
        }
        return run(sender, () -> m.invoke(null, params));
    }

    private interface Call {
        Object call() throws Exception;
    }

    private static Object run(Object s, Call c) {
        Object previous = sender;
        sender = s;
        try {
            return c.call();
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            sender = previous;
        }
    }

    /** Resumes the oldest resumable sub that waits for this event (and sender); false when none waits. */
    public static boolean raiseWaitingEvent(Object sender, String event, Object... params) {
        for (Iterator<Object[]> it = waiting.iterator(); it.hasNext(); ) {
            Object[] w = it.next();
            if (w[0].equals(event) && (w[2] == null || w[2] == sender)) {
                it.remove();
                resume((ResumableSub) w[1], (BA) w[3], sender, params);
                return true;
            }
        }
        return false;
    }

    /** Resumes the sub with the result, as the event of that sender. */
    public static void resume(ResumableSub rs, BA ba, Object sender, Object[] result) {
        run(sender, () -> {
            rs.resume(ba, result);
            return null;
        });
    }

    public static void waitFor(String event, BA ba, ResumableSub rs, Object senderFilter) {
        Object filter = senderFilter instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) senderFilter).getObject() : senderFilter;
        waiting.add(new Object[]{event.toLowerCase(cul), rs, filter, ba});
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** No module of this app defines a hook. */
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
        if (!value)
            Common.runDelayedCalls(className);
    }

    /** An activity's BA shares its module's (process BA's) state. */
    public boolean isActivityPaused() {
        return processBA == null ? paused : processBA.paused;
    }

    /** No library of this app starts an activity for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static Exception getLastException() {
        return lastException;
    }

    /**
     * Always false in this stub, unlike B4A, which answers whether the module runs in its debug
     * shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(long l) {
        return String.valueOf(l);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }
}

// Stand-in for the B4A runtime's permissions: a granted permission answers at once, others are asked
// of the user one request at a time; the answer arrives as activity_permissionresult(permission, result).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayDeque;

public class RuntimePermissions {
    private static final ArrayDeque<Object[]> asked = new ArrayDeque<>();

    public void CheckAndRequest(BA ba, String permission) {
        if (BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            BA.handler.post(() -> ba.raiseEvent(null, "activity_permissionresult", permission, true));
            return;
        }
        asked.add(new Object[]{ba, permission});
        if (asked.size() == 1)
            request();
    }

    private static void request() {
        Object[] head = asked.peek();
        Activity a = Common.currentActivity((BA) head[0]);
        a.requestPermissions(new String[]{(String) head[1]}, 1);
    }

    /** The answer for a permission arrived: the next request, if any, is asked. */
    public static void answered(String permission) {
        if (!asked.isEmpty() && asked.peek()[1].equals(permission)) {
            asked.poll();
            if (!asked.isEmpty())
                request();
        }
    }
}

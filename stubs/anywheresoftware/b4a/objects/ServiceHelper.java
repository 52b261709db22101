// Stand-in for the B4A runtime's service plumbing: the starter service is created before any other
// module runs; what arrives earlier waits for it.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Nothing is ever put in the foreground here, so stopping the automatic foreground mode only confirms it. */
    @SuppressWarnings("deprecation")
    public void StopAutomaticForeground() {
        service.stopForeground(true);
    }

    public static void init() {
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        private static void startStarter(Context context) {
            try {
                context.startService(new Intent(context, Class.forName(BA.packageName + ".starter")));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True when the starter runs; else starts it and runs the layout task once it is created. */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean service) {
            if (starterCreated)
                return true;
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** The starter calls this with true as it is created; other services learn whether it runs. */
        public static boolean startFromServiceCreate(BA ba, boolean isStarter) {
            if (isStarter) {
                starterCreated = true;
                for (Runnable r : waiting)
                    BA.handler.post(r);
                waiting.clear();
            } else if (!starterCreated) {
                startStarter(ba.context);
            }
            return starterCreated;
        }

        public static boolean onStartCommand(BA ba, Runnable handleStart) {
            if (starterCreated)
                handleStart.run();
            return starterCreated;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        /** The waiting tasks are handed on as the starter is created, so there is nothing left to remove. */
        public static void removeWaitForLayout() {
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            // The foreground flag and the class are ignored and the intent always starts as a
            // plain service, whereas B4A starts it in the foreground when asked.
            context.startService(intent);
        }

        /** The intent a receiver handed on, else the one that started the service. */
        @SuppressWarnings("deprecation")
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
            IntentWrapper iw = new IntentWrapper();
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }
    }
}

/*
 * Drives the app under Robolectric as the system would. The constructor starts the local API
 * server on port 8765, and start launches main and waits until it is created and unpaused. pump is
 * one host round: it idles the main looper, creates or restarts the services the app started,
 * builds its own started activities, records other intents and answers new permission requests.
 * waitUntil repeats pump with a 10 ms clock step until a condition holds. The view lookups always
 * search the last activity in the list, and stop must be called to shut the server down.
 */
package com.zalvero.cerkesisinsanlari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import apiserver.ApiServer;

/**
 * Does the host's part for the app under Robolectric: runs the API stand-in, creates the services and
 * activities the app starts, grants the permissions it asks for, and runs the main looper.
 */
public class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    public final ApiServer server;
    public final ArrayList<Activity> activities = new ArrayList<>();
    /** Intents for other apps (calls, browser). */
    public final ArrayList<Intent> external = new ArrayList<>();
    /** The permissions the app asked for, in order. */
    public final ArrayList<String> asked = new ArrayList<>();
    /**
     * Read by pump when it answers a request, so it must be set before the app asks for
     * permissions.
     */
    public boolean grant = true;
    /**
     * Holds one controller per service class. A second start of the same class reuses the
     * controller and only delivers another start command.
     */
    private final HashMap<Class<?>, ServiceController<?>> services = new HashMap<>();
    /**
     * Keyed by identity, so each request object is answered once even though
     * getLastRequestedPermission keeps returning it in later rounds.
     */
    private final IdentityHashMap<Object, Boolean> answered = new IdentityHashMap<>();

    public AppHost() throws Exception {
        server = ApiServer.start(8765);
    }

    /** Starts the app as the launcher does and runs it until its first screen is up. */
    public main start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, main.class);
        activities.add(Robolectric.buildActivity(main.class, launch).setup().get());
        // Waits until main has an activity BA and the process is no longer paused, not just until
        // onCreate has run.
        waitUntil(() -> main.mostCurrent != null && main.mostCurrent.activityBA != null && !main.processBA.isActivityPaused());
        return main.mostCurrent;
    }

    public void stop() {
        server.stop();
    }

    /** One round of the host's work. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void pump() {
        // Runs everything already queued, so the services and activities started by those
        // callbacks are picked up below.
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            Class<? extends Service> cls = (Class<? extends Service>) classOf(i);
            ServiceController c = services.get(cls);
            if (c == null)
                services.put(cls, Robolectric.buildService(cls, i).create().startCommand(0, 1));
            else
                c.withIntent(i).startCommand(0, 1);
        }
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Only activities of this app's package are built. Permission-request intents are
            // dropped because they are answered below, and everything else is recorded in
            // external.
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName()))
                activities.add(Robolectric.buildActivity((Class<? extends Activity>) classOf(i), i).setup().get());
            else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction()))
                external.add(i);
        }
        for (Activity a : activities) {
            ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
            // put returns null only the first time it sees a given request object.
            if (r != null && answered.put(r, true) == null) {
                asked.addAll(java.util.Arrays.asList(r.requestedPermissions));
                int[] results = new int[r.requestedPermissions.length];
                // When granting, the permissions are granted in the shadow app and every result
                // stays 0. When denying, every result is -1.
                if (grant)
                    shadowOf(app).grantPermissions(r.requestedPermissions);
                else
                    java.util.Arrays.fill(results, -1);
                a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
            }
        }
        // Idles again, so work posted by the permission callbacks also runs in this round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the host and the clock (10 ms steps) until the condition holds; fails after 15 s. */
    public void waitUntil(BooleanSupplier condition) {
        // The 15 s limit is wall-clock time, while the looper clock moves 10 ms per round. For
        // example, a 5 ms delayed post fires at the next idleFor.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            pump();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                // The real sleep lets background threads, such as the answerDialog poller, make
                // progress between rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Answers the next modal dialog with the given button once it shows; after 15 s it dismisses it. */
    public void answerDialog(int button) {
        Handler main = new Handler(Looper.getMainLooper());
        // A daemon thread polls every 5 ms for the latest dialog that is an AlertDialog, is
        // showing and has the button visible. The click is posted to the main looper, so it runs
        // the next time that looper runs. If the dialog never shows, getLatestDialog is dismissed
        // through a post.
        Thread t = new Thread(() -> {
            long end = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < end) {
                Dialog d = ShadowDialog.getLatestDialog();
                Button b = d instanceof AlertDialog && d.isShowing() ? ((AlertDialog) d).getButton(button) : null;
                if (b != null && b.getVisibility() == View.VISIBLE) {
                    main.post(b::performClick);
                    return;
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
            main.post(() -> ShadowDialog.getLatestDialog().dismiss());
        });
        t.setDaemon(true);
        t.start();
    }

    /** Starts the app and logs in through the login screen; returns once the home screen is filled. */
    public main loggedIn(String user) {
        main m = start();
        // The password is the user name followed by 123, and remember me is left off.
        login(user, user + "123", false);
        // Being shown a view tagged _5 is taken as the sign that the home screen is filled.
        waitUntil(() -> withTag("_5") != null);
        return m;
    }

    /** Logs in through the login screen. */
    public void login(String user, String password, boolean remember) {
        main m = main.mostCurrent;
        // The fields are set directly on main's wrappers before the click, so dologin reads them.
        m._username.setText(user);
        m._password.setText(password);
        m._rememberme.getObject().setChecked(remember);
        view("dologin").performClick();
    }

    /** The first shown view in the current activity whose tag is that text, or null. */
    public View withTag(String tag) {
        // Searches the activity added last to the list, which is not necessarily the resumed one.
        return find(activities.get(activities.size() - 1).getWindow().getDecorView(), v -> tag.equals(v.getTag()));
    }

    /** The first shown text view in the current activity with that text, or null. */
    public View withText(String text) {
        return find(activities.get(activities.size() - 1).getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    private static View find(View v, Predicate<View> p) {
        // A match must also be shown. A hidden match is skipped, but its children are still
        // searched, depth first in child order.
        if (p.test(v) && v.isShown())
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), p);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** The view of that name (its id) in the app's current activity. */
    public View view(String name) {
        Activity a = activities.get(activities.size() - 1);
        // An unknown name gives id 0, which matches no view, so the result is null.
        return a.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
    }
}

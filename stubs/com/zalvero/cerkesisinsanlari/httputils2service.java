// Replacement for the HttpUtils2 library's service module, which B4A compiles into the app package:
// it carries out each job's request off the main thread, in order, and hands the reply back on the
// main thread as "jobdone".
package com.zalvero.cerkesisinsanlari;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service extends android.app.Service {
    public static BA processBA;
    private static ExecutorService _requests;

    public static Class<?> getObject() {
        return httputils2service.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.zalvero.cerkesisinsanlari", "com.zalvero.cerkesisinsanlari.httputils2service");
            processBA.loadHtSubs(this.getClass());
        }
        processBA.setActivityPaused(false);
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    public static String _process_globals() throws Exception {
        // One daemon thread runs the requests one after another, while HttpUtils2 hands them to
        // its HTTP client, which can run several at once.
        _requests = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "httputils2service");
            t.setDaemon(true);
            return t;
        });
        return "";
    }

    public static String _submitjob(httpjob _job) throws Exception {
        _requests.execute(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(_job._link).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(_job._body);
                }
                _job._success = c.getResponseCode() / 100 == 2;
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                try (InputStream in = _job._success ? c.getInputStream() : c.getErrorStream()) {
                    if (in != null)
                        in.transferTo(reply);
                }
                _job._reply = reply.toString("UTF8");
                if (!_job._success)
                    _job._errormessage = c.getResponseCode() + " " + _job._reply;
            } catch (Exception e) {
                _job._success = false;
                _job._errormessage = String.valueOf(e);
            }
            BA.handler.post(() -> _job.ba.raiseEvent(_job, "jobdone", _job));
        });
        return "";
    }
}

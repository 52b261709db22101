/*
 * Hosts a screen that shows a pushed message's title and body. onCreate builds the process-wide BA
 * once and posts WaitForLayout, which polls until the root layout has a real width; only then does
 * afterFirstLayout create the activity BA and raise globals, activity_create and activity_resume
 * in that order. The static mostCurrent is the instance every static event sub reaches through, so
 * those subs work only while it is set. onPause clears it and marks the process paused. onResume
 * restores it and, once the activity BA exists, raises activity_resume again through the handler.
 */
package com.zalvero.cerkesisinsanlari;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;

public class dialogbox extends Activity {
	/**
	 * Set once the first real layout size is known. WaitForLayout stops rescheduling while it is
	 * true, and onCreate resets it so a recreated instance waits again.
	 */
	static boolean afterFirstLayout;
    /**
     * Passed to activity_create as its first-time flag. It is true only for the first creation in
     * the process and is cleared right after that event.
     */
    static boolean isFirst = true;
	BALayout layout;
	public static dialogbox mostCurrent;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static and built only on the first onCreate in the process; later instances
		// reuse it and the subs already loaded into it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zalvero.cerkesisinsanlari", "com.zalvero.cerkesisinsanlari.dialogbox");
			processBA.loadHtSubs(this.getClass());
		}
        // Stays paused until afterFirstLayout sets it back to false, after the create event has
        // been raised.
        processBA.setActivityPaused(true);
        // The no-title feature has to be requested before setContentView, which the next lines
        // call.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. The 5 ms post happens here only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms. For example, a width of 0 reposts it, while a width of 1080 proceeds. It
	 * then fixes the layout params to the measured height and width and runs afterFirstLayout
	 * exactly once. It returns at once when the first layout is already done or when no instance
	 * is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The activity BA is created and registered before any event is raised, and
	 * globals runs before activity_create, so the label wrappers exist before the layout loads.
	 * Unpausing comes before activity_resume.
	 */
	private void afterFirstLayout() {
		activityBA = new BA(this, layout, processBA, "com.zalvero.cerkesisinsanlari", "com.zalvero.cerkesisinsanlari.dialogbox");
		// Held weakly, so the shared process state does not keep this activity alive after it is
		// destroyed.
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (dialogbox) Create **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override
	public void onPause() {
		super.onPause();
		// Only the current instance with a completed first layout pauses the process. A stale
		// instance, or one still waiting for layout, returns without touching shared state.
		if (this != mostCurrent || _activity == null)
			return;
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, a pending WaitForLayout returns, and the static subs have no
        // instance until onResume.
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // On the first resume activityBA is still null, so the resume event is left to
        // afterFirstLayout. Later resumes re-raise activity_resume on the handler after onResume
        // returns.
        if (activityBA != null)
        	BA.handler.post(() -> {
                processBA.setActivityPaused(false);
                processBA.raiseEvent(null, "activity_resume");
            });
	}
    public static Class<?> getObject() {
		return dialogbox.class;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public LabelWrapper _baslik = null;
public LabelWrapper _mesaj = null;
public com.zalvero.cerkesisinsanlari.main _main = null;
public com.zalvero.cerkesisinsanlari.starter _starter = null;
public com.zalvero.cerkesisinsanlari.generalcodemodule _generalcodemodule = null;
public com.zalvero.cerkesisinsanlari.firebasemessaging _firebasemessaging = null;
public com.zalvero.cerkesisinsanlari.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Runs from the globals event, before activity_create, so each new instance gets fresh wrappers
// for both labels.
mostCurrent._baslik = new LabelWrapper();
mostCurrent._mesaj = new LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the dialogbox layout into the root activity wrapper. _firsttime is not used.
mostCurrent._activity.LoadLayout("dialogbox",mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
// Shows the push message's title and body.
public static String  _alandoldur(Map _dt) throws Exception{
// mostCurrent must be set, so this works only while the screen is current. The map is read by the
// keys title and body.
mostCurrent._baslik.setText(BA.ObjectToCharSequence(_dt.Get("title")));
mostCurrent._mesaj.setText(BA.ObjectToCharSequence(_dt.Get("body")));
return "";
}
}

/*
 * Runs the app's single screen: it connects Android lifecycle, menu, key and permission callbacks
 * to named event subs, builds views from layout files, and sends every server request as a Map
 * whose values pass through generalcodemodule._encryptaesbase64 before
 * starter._globaldata._sendrequest. Startup follows a fixed order: onCreate polls with
 * WaitForLayout until the root has a width, then afterFirstLayout runs process globals once, then
 * _globals, then _activity_create, then _activity_resume. _activity_create either sends a stored
 * login again or shows the login layout, then waits on the notification-permission sub. Subs that
 * take a response Map (status, data, msg) fill the home sections, lists and detail overlays. The
 * static mostCurrent gives every static sub its views, and starter._keyvaluestore keeps login
 * data, links and coordinates between runs.
 */
package com.zalvero.cerkesisinsanlari;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.GPS;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SlidingMenuWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.customlistview.customlistview;
import anywheresoftware.b4j.object.JavaObject;

import de.amberhome.objects.appcompat.ACToolbarLightWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Timer that drives _tokentimer_tick every 10000 ms. It is created in _process_globals but
	 * only initialized and enabled in _giriskontrol after a successful login, and _sendfcmtoken
	 * disables it once the token request is sent.
	 */
	public static Timer _tokentimer;
	/**
	 * 0 until _sendfcmtoken has sent the push-token request, then 1. It is reset only in
	 * _process_globals, which runs once per process, so the upload happens at most once per
	 * process.
	 */
	public static byte _tokensent;
	/**
	 * Set false by every onCreate and true by WaitForLayout once the root layout has a nonzero
	 * width. It ensures afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
    /**
     * True until the first activity_create has been raised in this process, and passed to it as
     * the first-time flag.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the static state of all modules is set up once per
     * process, even when the activity is created again.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Cache for decryptString: slots 0 to 2 are filled on the first call and kept, and slot 3 is
     * overwritten on every call with the bytes of that call's key.
     */
    private static byte[][] bb;
	BALayout layout;
	/**
	 * The instance in the foreground. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static UI sub below reaches views through it, so those subs need a
	 * current instance.
	 */
	public static main mostCurrent;
	public static B4XViewWrapper.XUI _xui;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes it so
     * that two instances never stay alive together, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA paused.
     */
    public static boolean dontPause;
    /**
     * True between a successful _startgps and _stopgps, and also cleared inside the LocationResult
     * restart. _startgps and _stopgps use it to avoid a second Start or Stop.
     */
    public static boolean _gpsrunning;
    /**
     * 0 means GPS was never started, 1 means the first start with 0 ms and 0 m, and 2 means the
     * slower restart has been done. _startgps and ResumableSub_gps_LocationResult read and advance
     * it.
     */
    public static byte _gpsphase;
    /**
     * Shared by all instances of the activity in this process; created on the first onCreate and
     * never replaced.
     */
    public static BA processBA;
    /**
     * Per-instance object created in afterFirstLayout. It is null while the first layout pass is
     * pending, and onResume relies on that to tell creation apart from a plain resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items registered through addMenuItem during activity_create, turned into real menu entries
     * in onCreateOptionsMenu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	
    /**
     * Lazily cached answers to whether activity_keypress and activity_keyup subs exist. Null means
     * not looked up yet, so the lookup happens on the first key event only.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its subs and records the
		// display density. Later creations reuse it and instead finish a stale paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.zalvero.cerkesisinsanlari", "com.zalvero.cerkesisinsanlari.main");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test stops an instance from finishing itself when it is the one
			// remembered in previousOne.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The paused flag stays set until afterFirstLayout (or a posted ResumeMessage) clears it
        // once the views exist.
        processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before content is set, so this must stay ahead of
		// setContentView.
		if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Drops the link to the old instance's activityBA; afterFirstLayout stores a new weak
        // reference once this instance has one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first 5 ms poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has been measured. It then pins the layout params to
	 * the measured size and runs afterFirstLayout once. It stops quietly if that already happened
	 * or if no instance is current, for example when the activity paused before the first layout
	 * pass.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so the check is simply posted again.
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
	 * Builds the per-instance state and runs the create and resume subs in order. The guard drops
	 * the call when another instance has become current since the poll was posted.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.zalvero.cerkesisinsanlari", "com.zalvero.cerkesisinsanlari.main");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.zalvero.cerkesisinsanlari.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must run before _globals, and both before activity_create. The create
        // sub and everything it calls read the static fields and the view wrappers that these two
        // steps allocate.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create sub can finish or replace this instance, so the current-instance check is
		// repeated before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, because menu items
        // may have been added during activity_create after the menu was first built.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Lazily creates the list. Items are kept in insertion order and duplicates are not filtered.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists to receive its clicks.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true takes over menu creation entirely and the items below are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no registered items the method returns false, which Android treats as no menu to
		// show.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room, set
                    // by reflection on API 11 and later.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The lowercased event name plus _click names the sub that runs, so an item with event
            // name Save calls save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action-bar home id is handled here; every other item goes to the superclass and to
    // the per-item listeners set in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu stays displayable whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 public void onWindowFocusChanged(boolean hasFocus) {
   super.onWindowFocusChanged(hasFocus);
   // The focus event is raised only when a sub for it exists.
   if (processBA.subExists("activity_windowfocuschanged"))
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the sender, so the receiving click sub can tell items
			// that share an event name apart.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other modules use this class object to address subs in this activity, for example as the
     * target of CallSubDelayed calls.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // With a keypress sub present, Back on API 18 and later is consumed at once and handed
            // to the sub on a later message-loop turn. Every other key goes to the sub
            // synchronously and is consumed only if the sub says so.
            if (keyCode == KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress sub for one key code, either posted through run or called
	 * directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, and false for any other key lets the superclass handle it.
			// _activity_keypress below returns true for Back after its dialog, so Back never
			// reaches finish() through this path; it returns false for all other keys.
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: hook first, then the activity_keyup sub if one exists. A null
        // or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res ==  true)
				return true;
			
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips everything while the first layout pass is still pending (_activity is null) or
        // when a newer instance has already become current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
        Msgbox.dismiss(true);
        // The log line records isFinishing as UserClosed, which is true when the activity is
        // finishing rather than going to the background.
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, this is where the activity stops being current. Static subs
        // that run after this see mostCurrent as null.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a later onCreate has no previous instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During creation activity_resume is raised by afterFirstLayout, so the posted
        // ResumeMessage is only needed when an existing instance comes back.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted by onResume. It holds the activity weakly so a queued message does not keep a
     * destroyed instance in memory, and it raises activity_resume only if that activity is still
     * the current one when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	     Intent data) {
		// The result is forwarded first; the hook receives only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below and allocates all per-instance
		// fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises activity_permissionresult once per permission with the name and a granted flag. For
     * example, granting CALL_PHONE sends ("android.permission.CALL_PHONE", true). Those two values
     * reach _activity_permissionresult and every resumable sub waiting with WaitFor as result[0]
     * and result[1]. The grantResults array is read at the same index as permissions.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

    public static boolean isAnyActivityVisible() {
        // Both sides are always evaluated (non-short-circuit |). The result is true when this
        // activity or dialogbox has a current instance.
        return mostCurrent != null | dialogbox.mostCurrent != null;
    }

public Common __c = null;
public GPS _gps = null;
/**
 * Last GPS fix, set in _gps_locationchanged. ResumableSub_map_Ready treats a latitude of exactly
 * 0.0 as having no fix yet.
 */
public LocationWrapper _lastlocation = null;
/**
 * These three hold the latest responses for the home sections; each ResumableSub for a section
 * stores its request Map here before reading it.
 */
public Map _newsresponse = null;
public Map _eventsresponse = null;
public Map _announcementsresponse = null;
/**
 * Taken from _map in ResumableSub_map_Ready.
 */
public MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
/**
 * Location of the record opened in _uyelistpanel_click, built from its enlem and boylam strings
 * and used as the second map marker.
 */
public LocationWrapper _firmlocation = null;
/**
 * These wrappers are re-initialized for every row, tile or section they build, so after a loop
 * each one refers to the last view created.
 */
public PanelWrapper _memberlistpanel = null;
public PanelWrapper _sectionpanel = null;
public PanelWrapper _itempanel = null;
public ImageViewWrapper _itemimage = null;
public LabelWrapper _itemlabel = null;
/**
 * Toolbar and sliding menu are set up only after a successful login in _giriskontrol.
 */
public ACToolbarLightWrapper _actoolbarlight1 = null;
public SlidingMenuWrapper _slidingmenu = null;
public LabelWrapper _uyeadi = null;
public LabelWrapper _uyeturu = null;
public EditTextWrapper _username = null;
public EditTextWrapper _password = null;
public CompoundButtonWrapper.CheckBoxWrapper _rememberme = null;
public ImageViewWrapper _uyeresim = null;
public ImageViewWrapper _uyeresim_menu = null;
/**
 * Content area whose layout the button handlers swap between home, lists and request screens.
 */
public PanelWrapper _mainlayoutpanel = null;
/**
 * List on the home layout that _addhorizontalitems appends each section container to.
 */
public customlistview _scrollmain = null;
public LabelWrapper _mainnotifi = null;
public LabelWrapper _lokasyondurumu = null;
/**
 * List filled by _uyeler; each row's value is the record's kayit_id.
 */
public customlistview _scroll = null;
/**
 * Scrolling overlay and its panel that show the content detail and the record detail; the button
 * handlers hide it when they switch screens.
 */
public ScrollViewWrapper _loadscroll = null;
public PanelWrapper _loadpanel = null;
public ImageViewWrapper _uyelistlogo = null;
public LabelWrapper _uyelistadi = null;
public LabelWrapper _uyelistfirma = null;
public LabelWrapper _uyelistsektor = null;
public LabelWrapper _udetayadi = null;
public LabelWrapper _udetayfirma = null;
public LabelWrapper _udetaysektor = null;
public LabelWrapper _udetayaciklama = null;
public LabelWrapper _udetayadres = null;
public ImageViewWrapper _udetayresim = null;
public LabelWrapper _udetaytelefon = null;
public LabelWrapper _udetaygsm = null;
public LabelWrapper _udetayeposta = null;
public PanelWrapper _mappanel = null;
public MapFragmentWrapper _map = null;
public ImageViewWrapper _udetayqr = null;
public ImageViewWrapper _udetaylogo = null;
public HorizontalScrollViewWrapper _hshorizantalscrool = null;
public LabelWrapper _hstitle = null;
public PanelWrapper _hscontainer = null;
public ImageViewWrapper _detayresim = null;
public LabelWrapper _detaybaslik = null;
public LabelWrapper _detayaciklama = null;
public LabelWrapper _udetaymeslektanimi = null;
public LabelWrapper _udetaymeslek = null;
public LabelWrapper _udmeslek_label = null;
public LabelWrapper _udaciklama_label = null;
public LabelWrapper _udadres_label = null;
public customlistview _ayricalikscroll = null;
public LabelWrapper _aiindirim = null;
public ImageViewWrapper _airesim = null;
public LabelWrapper _aibaslik = null;
public LabelWrapper _aidetay = null;
public LabelWrapper _talepbasliklabel = null;
public LabelWrapper _labeldetay = null;
public LabelWrapper _labelbilgi = null;
public EditTextWrapper _baslikedittext = null;
public EditTextWrapper _icerikedittext = null;
public LabelWrapper _dayricaliktitle = null;
public ListViewWrapper _listviewtumnotlar = null;
public PanelWrapper _icerikpanel = null;
public PanelWrapper _detaypanel = null;
public LabelWrapper _sil = null;
public LabelWrapper _dcagritel = null;
public PanelWrapper _ayricalikdpanel = null;
public LabelWrapper _ayricalikdadi = null;
public LabelWrapper _ayricalikdgorev = null;
public LabelWrapper _ayricalikdfirma = null;
public LabelWrapper _ayricalikdmeslek = null;
public ImageViewWrapper _ayricalikdresim = null;
public ImageViewWrapper _ayricalikdqrresim = null;
public LabelWrapper _mainbaskanadi = null;
public EditTextWrapper _uyearatxt = null;
/**
 * References to the other modules of the app, whose static members this class calls directly.
 */
public starter _starter = null;
public generalcodemodule _generalcodemodule = null;
public dialogbox _dialogbox = null;
public firebasemessaging _firebasemessaging = null;
public httputils2service _httputils2service = null;

/**
 * Sets the flag before running the modules, so a failure is not retried on a later creation. The
 * order is this activity, starter, generalcodemodule, dialogbox, firebasemessaging,
 * httputils2service. A checked exception from any of them is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            starter._process_globals();
            generalcodemodule._process_globals();
            dialogbox._process_globals();
            firebasemessaging._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

// XOR-decodes the given bytes with the package name, version name, version code and a key derived from the seed.
public static String decryptString(byte[] data, int seed) throws Exception {
    // All the work happens in the initializer block of an anonymous Runnable whose run method is
    // empty. The object is created and dropped, so only the block's side effects on data and bb
    // remain.
    new Runnable() {
        {
            // Integer division, so seeds that differ only within a group of three give the same
            // key.
            int key = seed / 3 + 969897;
            if (main.bb == null) {
                main.bb = new byte[4][];
                main.bb[0] = BA.packageName.getBytes("UTF8");
                // The version name string is the second key part.
                main.bb[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName
                        .getBytes("UTF8");
                if (main.bb[1].length == 0) {
                    main.bb[1] = "".getBytes("UTF8");
                }
                // The version code is cast to a byte, so only its low eight bits are used: code
                // 300 becomes 44.
                main.bb[2] = new byte[]{(byte) BA.applicationContext.getPackageManager()
                        .getPackageInfo(BA.packageName, 0).versionCode};
            }
            // Key bytes in big-endian order, most significant first.
            main.bb[3] = new byte[]{(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
            // Each of the four parts is applied to every byte, repeating the part from its start
            // when data is longer than it (index j modulo the part length). XOR order does not
            // matter, and the caller's array is changed in place before it is read as UTF-8.
            for (int part = 0; part < 4; part++) {
                try {
                    for (int j = 0; j < data.length; j++) {
                        data[j] ^= main.bb[part][j % main.bb[part].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        @Override
        public void run() {}
    };
    return new String(data, "UTF8");
}

/**
 * Runs once per process through initializeProcessGlobals. The timer is created here but only
 * initialized in _giriskontrol.
 */
public static String _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_tokentimer = new Timer();
_tokensent = (byte) 0;
return "";
}
public static void _activity_create(boolean _firsttime) throws Exception{
// The sub runs synchronously until its first wait; parent is null because the sub only touches
// static state and mostCurrent.
new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
}
/**
 * State machine for startup. With "remember" stored as 1 and a stored login response, it sends the
 * login again from the stored data map; in every other case it loads the login layout. It then
 * waits for the notification-permission sub and subscribes to the general topic only if permission
 * was granted.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent, boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
Map _m = null;
Map _postveri = null;
boolean _haspermission = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                continue;
            case 1:
                this.state = 18;
                // A missing "remember" key means no login was ever made or the store was cleared,
                // and the sub goes straight to the login layout through state 17.
                if (starter._keyvaluestore._containskey("remember")) {
                    this.state = 3;
                    continue;
                }
                this.state = 17;
                continue;
            case 3:
                this.state = 4;
                continue;
            case 4:
                this.state = 15;
                // _dologin_click stores the number 1 or 0. Read back as a string it is compared
                // with NumberToString(1), so only a checked box leads to auto-login.
                if (starter._keyvaluestore._getstring("remember").equals(BA.NumberToString(1))) {
                    this.state = 6;
                    continue;
                }
                this.state = 14;
                continue;
            case 6:
                this.state = 7;
                continue;
            case 7:
                this.state = 12;
                // Remember is set but no login response was stored, for example when the earlier
                // login failed, so state 11 shows the login layout.
                if (starter._keyvaluestore._containskey("GirisBilgileri")) {
                    this.state = 9;
                    continue;
                }
                this.state = 11;
                continue;
            case 9:
                this.state = 12;
                // The stored value is the whole earlier login response; its "data" map is expected
                // to carry the kullanici and sifre values used below.
                _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                        (java.util.Map) starter._keyvaluestore._get("GirisBilgileri"));
                _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _m.Get("data"));
                // This progress dialog stays up until _giriskontrol hides it after handling the
                // login response.
                Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Bekleyin..."));
                (_postveri = new Map()).Initialize();
                _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "giris"));
                _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
                _postveri.Put("username", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, BA.ObjectToString(_m.Get("kullanici"))));
                _postveri.Put("password", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, BA.ObjectToString(_m.Get("sifre"))));
                // The reply is handled outside this sub; _giriskontrol is the sub in this class
                // that takes a login response.
                starter._globaldata._sendrequest(_postveri);
                continue;
            case 11:
                this.state = 12;
                _load_loginpage();
                continue;
            case 12:
                this.state = 15;
                continue;
            case 14:
                this.state = 15;
                _load_loginpage();
                continue;
            case 15:
                this.state = 18;
                continue;
            case 17:
                this.state = 18;
                _load_loginpage();
                continue;
            case 18:
                this.state = 19;
                // WaitFor registers for the sub's complete event before the state is set to 25, so
                // the sub resumes there and reads result[0] as the permission answer before going
                // back to state 19.
                Common.WaitFor("complete", processBA, this, _checkandrequestnotificationpermission());
                this.state = 25;
                return;
            case 19:
                this.state = 24;
                // Without permission the sub only logs. With it, the topic subscription is queued
                // on firebasemessaging with CallSubDelayed2.
                if (!_haspermission) {
                    this.state = 21;
                    continue;
                }
                this.state = 23;
                continue;
            case 21:
                this.state = 24;
                Common.LogImpl("", "no permission", 0);
                continue;
            case 23:
                this.state = 24;
                Common.CallSubDelayed2(processBA, firebasemessaging.getObject(), "SubscribeToTopics", new Object[]{"general"});
                continue;
            case 24:
                this.state = -1;
                continue;
            case 25:
                this.state = 19;
                _haspermission = (Boolean) result[0];
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Called on every timer tick until the token goes out. Each tick asks firebasemessaging to
 * subscribe to the general topic. Once the token is non-empty, it stores the token as FbToken,
 * sets the sent flag and stops the timer, then sends fb-update with the stored kayit_id and the
 * token.
 */
public static String _sendfcmtoken() throws Exception{
if (_tokensent == 0) {
    Common.CallSubNew2(processBA, firebasemessaging.getObject(), "SubscribeToTopics", new Object[]{"general"});
    // An empty token means none is available yet; the timer keeps running and the check repeats 10
    // s later.
    if (Common.Not(firebasemessaging._fcmwrapper.getToken().equals(""))) {
        starter._keyvaluestore._put("FbToken", firebasemessaging._fcmwrapper.getToken());
        try {
            // The flag and the timer are switched off before the request is built, so an exception
            // while reading the stored login data is only logged and the upload is not tried
            // again.
            _tokensent = (byte) 1;
            _tokentimer.setEnabled(false);
            Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) starter._keyvaluestore._get("GirisBilgileri"));
            Map _data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _m.Get("data"));
            Map _postveri = new Map();
            _postveri.Initialize();
            _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "fb-update"));
            _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
            _postveri.Put("kayit_id", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, BA.ObjectToString(_data.Get("kayit_id"))));
            _postveri.Put("fb_token", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, firebasemessaging._fcmwrapper.getToken()));
            _postveri.Put("fb_device", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "ANDROID"));
            starter._globaldata._sendrequest(_postveri);
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
    }
}
return "";
}
public static Common.ResumableSubWrapper _checkandrequestnotificationpermission() throws Exception{
// The sub runs to its first wait or to its end, and the returned wrapper lets the caller WaitFor
// its complete event with the Boolean the sub returns.
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Returns true at once when the device runs below API 33 (TIRAMISU), when the app targets below
 * API 33, or when notifications are already enabled. Only otherwise does it request
 * POST_NOTIFICATIONS, wait for the permission event and return the granted flag.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(main parent) {
this.parent = parent;
}
main parent;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                Common.ReturnFromResumableSub(this, null);
                return;
            case 0:
                this.state = 1;
                continue;
            case 1:
                this.state = 6;
                // On older releases notifications need no runtime permission, so the answer is
                // always true.
                if (Phone.getSdkVersion() < Build.VERSION_CODES.TIRAMISU) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 6;
                Common.ReturnFromResumableSub(this, true);
                return;
            case 6:
                this.state = 7;
                (_ctxt = new JavaObject()).InitializeContext(processBA);
                // The target SDK is read by reflection from the application info; an app targeting
                // below 33 is also treated as allowed.
                _targetsdkversion = (int) BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",
                        (Object[]) Common.Null).GetField("targetSdkVersion"));
                continue;
            case 7:
                this.state = 12;
                if (_targetsdkversion < Build.VERSION_CODES.TIRAMISU) {
                    this.state = 9;
                }
                continue;
            case 9:
                this.state = 12;
                Common.ReturnFromResumableSub(this, true);
                return;
            case 12:
                this.state = 13;
                _notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                        _ctxt.RunMethod("getSystemService", new Object[]{"notification"}));
                // Checks the notification service directly, so a user who already enabled
                // notifications is not asked again.
                _notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",
                        (Object[]) Common.Null));
                continue;
            case 13:
                this.state = 18;
                if (_notificationsenabled) {
                    this.state = 15;
                }
                continue;
            case 15:
                this.state = 18;
                Common.ReturnFromResumableSub(this, true);
                return;
            case 18:
                this.state = -1;
                (_rp = new RuntimePermissions()).CheckAndRequest(processBA, "android.permission.POST_NOTIFICATIONS");
                Common.WaitFor("activity_permissionresult", processBA, this, null);
                this.state = 19;
                return;
            case 19:
                this.state = -1;
                _permission = (String) result[0];
                _result = (Boolean) result[1];
                Common.LogImpl("", _permission + ": " + BA.ObjectToString(_result), 0);
                // Returns the answer from result[1] to the caller waiting in
                // ResumableSub_Activity_Create.
                Common.ReturnFromResumableSub(this, _result);
                return;
            default:
                continue;
        }
    }
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// GPS is stopped on every pause, whether or not the user closed the activity; _activity_resume
// restarts it.
_stopgps();
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// Only the call permission is logged here; every other permission result is left to the resumable
// subs waiting for this event.
if (_permission.equals("android.permission.CALL_PHONE")) {
    if (_result) {
        Common.LogImpl("", "\u0130zin verildi.", 0);
    } else {
        Common.LogImpl("", "\u0130zin reddedildi.", 0);
    }
}
return "";
}
public static void  _activity_resume() throws Exception{
// Runs on every resume, including the first one after creation.
new ResumableSub_Activity_Resume(null).resume(processBA, null);
}
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(main parent) {
this.parent = parent;
}
main parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = -1;
                // GPS is restarted only if ResumableSub_btnuyeler_Click initialized it earlier.
                // _gpsphase keeps its value, so a restart uses the slower 30000 ms / 50 m setting
                // once the first fix has been handled.
                if (mostCurrent._gps.IsInitialized()) {
                    _startgps();
                }
                // The call permission is requested again on each resume, and the answer is stored
                // in the sub's fields.
                starter._rp.CheckAndRequest(processBA, "android.permission.CALL_PHONE");
                Common.WaitFor("activity_permissionresult", processBA, this, null);
                this.state = 1;
                return;
            case 1:
                this.state = -1;
                _permission = (String) result[0];
                _result = (Boolean) result[1];
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _ayricalikdclose_click() throws Exception{
mostCurrent._ayricalikdpanel.setVisible(false);
return "";
}
/**
 * Rebuilds the _ayricalikscroll list from a "success" response: one panel per item from the
 * AyricalikItem layout, with the discount, title, text without HTML tags and a 200x200
 * centre-cropped image. Any other status shows a toast instead. Exceptions are logged, not
 * rethrown.
 */
public static String  _ayricaliklar(Map _response) throws Exception{
try {
    if (_response.Get("status").equals("success")) {
        List _ayricaliklist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _response.Get("data"));
        mostCurrent._ayricalikscroll._clear();
        if (_ayricaliklist.getSize() > 0) {
            int limit = _ayricaliklist.getSize() - 1;
            for (int i = 0; i <= limit; i++) {
                Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _ayricaliklist.Get(i));
                PanelWrapper _pnl = new PanelWrapper();
                _pnl.Initialize(mostCurrent.activityBA, "ayricaliklarpanel");
                _pnl.setTop(0);
                _pnl.setLeft(0);
                _pnl.setWidth(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
                _pnl.setHeight(Common.DipToCurrent(130));
                _pnl.LoadLayout("AyricalikItem", mostCurrent.activityBA);
                // The row height is the bottom of the _aidetay label plus 10 dip, measured right
                // after the layout loads and before the text is set.
                _pnl.setHeight(mostCurrent._aidetay.getTop() + mostCurrent._aidetay.getHeight() + Common.DipToCurrent(10));
                mostCurrent._aiindirim.setText(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(62101))
                        + " " + BA.ObjectToString(_m.Get("indirim_orani"))));
                mostCurrent._aibaslik.setText(BA.ObjectToCharSequence(_m.Get("kurum_adi")));
                mostCurrent._aidetay.setText(BA.ObjectToCharSequence(generalcodemodule._striphtmltags(mostCurrent.activityBA,
                        BA.ObjectToString(_m.Get("aciklama")))));
                starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim"))).Resize(200, 200).CenterCrop()
                        .IntoImageView(mostCurrent._airesim.getObject());
                mostCurrent._ayricalikscroll._add(_pnl, _pnl.getHeight(), "");
            }
        }
    } else {
        Common.ToastMessageShow(BA.ObjectToCharSequence("Ayr\u0131cal\u0131k Verisi Bulunamad\u0131 !"), true);
    }
} catch (Exception e) {
    processBA.setLastException(e);
    Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String  _backmenu_click() throws Exception{
mostCurrent._slidingmenu.HideMenus();
return "";
}
public static String  _btnalver_click() throws Exception{
// Each screen switch hides the detail overlay and empties the content panel before loading its own
// layout.
mostCurrent._loadpanel.setVisible(false);
mostCurrent._mainlayoutpanel.RemoveAllViews();
// Also called after adding or deleting a request, so those actions end by reloading this screen
// and sending a new talepler request.
mostCurrent._mainlayoutpanel.LoadLayout("DostlarAlisveriste", mostCurrent.activityBA);
mostCurrent._dayricaliktitle.setText(BA.ObjectToCharSequence("Al\u0131\u015f-Veri\u015f Talepleri"));
Map _postveri = new Map();
_postveri.Initialize();
_postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "talepler"));
_postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
// Every request map carries the section name and the api key, each passed through
// _encryptaesbase64 like all other values.
starter._globaldata._sendrequest(_postveri);
return "";
}
public static String  _btnayricaliklar_click() throws Exception{
mostCurrent._loadpanel.setVisible(false);
mostCurrent._mainlayoutpanel.RemoveAllViews();
mostCurrent._mainlayoutpanel.LoadLayout("Ayricaliklar", mostCurrent.activityBA);
Map _postveri = new Map();
_postveri.Initialize();
_postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "ayricaliklar"));
_postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
starter._globaldata._sendrequest(_postveri);
return "";
}
public static String  _btnhome_click() throws Exception{
mostCurrent._loadpanel.setVisible(false);
mostCurrent._mainlayoutpanel.RemoveAllViews();
// Home starts a chain: the haberler request leads to _haberler, which sends etkinlikler, whose sub
// sends duyurular. The three sections are appended to _scrollmain in that order.
mostCurrent._mainlayoutpanel.LoadLayout("HomeActivity", mostCurrent.activityBA);
// The home list is cleared first so a reload does not append the sections a second time.
mostCurrent._scrollmain._clear();
Map _postveri = new Map();
_postveri.Initialize();
_postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "haberler"));
_postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
starter._globaldata._sendrequest(_postveri);
return "";
}
public static void  _btnuyeler_click() throws Exception{
new ResumableSub_btnuyeler_Click(null).resume(processBA, null);
}
/**
 * Asks for fine location and waits for the answer. If granted, GPS is initialized and started, and
 * any error there is only logged. In every case the VScroll layout is loaded and the uyeler
 * request is sent.
 */
public static class ResumableSub_btnuyeler_Click extends BA.ResumableSub {
public ResumableSub_btnuyeler_Click(main parent) {
this.parent = parent;
}
main parent;
String _permission = "";
boolean _result = false;
Map _postveri = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        starter._rp.CheckAndRequest(processBA, "android.permission.ACCESS_FINE_LOCATION");
                        Common.WaitFor("activity_permissionresult", processBA, this, null);
                        this.state = 11;
                        return;
                    case 1:
                        this.state = 10;
                        if (_result) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        this.state = 9;
                        // catchState names the state that runs when an exception is thrown; it is
                        // set to 8 only around the GPS start and back to 0 afterwards.
                        this.catchState = 8;
                        this.state = 6;
                        continue;
                    case 6:
                        this.state = 9;
                        this.catchState = 8;
                        mostCurrent._gps.Initialize("GPS");
                        _startgps();
                        continue;
                    case 8:
                        this.state = 9;
                        this.catchState = 0;
                        Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                        continue;
                    case 9:
                        this.state = 10;
                        this.catchState = 0;
                        continue;
                    case 10:
                        this.state = -1;
                        mostCurrent._loadpanel.setVisible(false);
                        mostCurrent._mainlayoutpanel.RemoveAllViews();
                        mostCurrent._mainlayoutpanel.LoadLayout("VScroll", mostCurrent.activityBA);
                        (_postveri = new Map()).Initialize();
                        _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "uyeler"));
                        _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
                        starter._globaldata._sendrequest(_postveri);
                        continue;
                    case 11:
                        this.state = 1;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // With catchState 0 the exception leaves the sub; otherwise it is recorded, the loop
            // jumps to the catch state, and that state logs it.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _cagrigsm_click() throws Exception{
try {
    // Does nothing for an empty number. A call is started with the label text, and any failure is
    // only logged.
    if (Common.Not(mostCurrent._udetaygsm.getText().equals(""))) {
        Common.StartActivity(processBA, Phone.PhoneCalls.Call(mostCurrent._udetaygsm.getText()));
    }
} catch (Exception e) {
    processBA.setLastException(e);
    Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String  _cagritel_click() throws Exception{
try {
    if (Common.Not(mostCurrent._udetaytelefon.getText().equals(""))) {
        Common.StartActivity(processBA, Phone.PhoneCalls.Call(mostCurrent._udetaytelefon.getText()));
    }
} catch (Exception e) {
    processBA.setLastException(e);
    Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String  _exitapp() throws Exception{
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
// finishAffinity is called by reflection on the context obtained from processBA.
_jo.RunMethod("finishAffinity", (Object[]) Common.Null);
return "";
}
public static String  _dcagritel_click() throws Exception{
// The sender label's tag holds the number to call; _listviewtumnotlar_itemclick sets it for each
// opened request. A null tag throws inside the try and is only logged.
LabelWrapper _t = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
        (TextView) Common.Sender(mostCurrent.activityBA));
try {
    if (Common.Not(_t.getTag().equals(""))) {
        Common.StartActivity(processBA, Phone.PhoneCalls.Call(BA.ObjectToString(_t.getTag())));
    }
} catch (Exception e) {
    processBA.setLastException(e);
    Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
// Fills a horizontal scroller with one tile per item and adds the container to the main list; returns the used height.
public static int  _addhorizontalitems(List _datalist,String _sectiontitle,String _itemtype,PanelWrapper _container) throws Exception{
// An empty list returns 0 without adding the container, so a section with no items does not appear
// on the home list. Callers must have loaded the HScroll layout into _container beforehand,
// because the _hs views come from it.
if (_datalist.getSize() > 0) {
    mostCurrent._hstitle.setText(BA.ObjectToCharSequence(_sectiontitle));
    int limit = _datalist.getSize() - 1;
    int _i = 0;
    int _itemwidth = 0;
    int _itemheight = 0;
    for (; _i <= limit; _i++) {
        Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _datalist.Get(_i));
        // A new tile is created for every item. Its event name sends clicks to _tfitempanel_click.
        mostCurrent._itempanel.Initialize(mostCurrent.activityBA, "tfitempanel");
        // The tile width keeps a 480:360 ratio to the scroller height. A 300 px tall scroller
        // gives tiles 300 × 480 / 360 = 400 px wide, since density cancels between the two
        // DipToCurrent calls.
        _itemwidth = (int) (mostCurrent._hshorizantalscrool.getHeight() * Common.DipToCurrent(480)
                / (double) Common.DipToCurrent(360));
        _itemheight = mostCurrent._hshorizantalscrool.getHeight();
        mostCurrent._hshorizantalscrool.FullScroll(true);
        // Tiles sit side by side: with 400 px tiles the third one (i = 2) starts at 800 px plus 1
        // dip.
        mostCurrent._hshorizantalscrool.getPanel().AddView(mostCurrent._itempanel.getObject(),
                Common.DipToCurrent(1) + _itemwidth * _i, Common.DipToCurrent(0), _itemwidth, _itemheight);
        // An item with an image gets a centre-cropped picture sized to the tile. An item without
        // one gets a padded white text label with the stripped description over the daicon.png
        // asset.
        if (Common.Not(_m.Get("resim").equals(""))) {
            mostCurrent._itemimage.Initialize(mostCurrent.activityBA, "");
            // The tag joins _itemtype and the item's id with an underscore; _tfitempanel_click
            // splits it back into category and id.
            mostCurrent._itempanel.setTag(_itemtype + "_" + BA.ObjectToString(_m.Get("")));
            mostCurrent._itempanel.AddView(mostCurrent._itemimage.getObject(), Common.DipToCurrent(1), 0,
                    mostCurrent._itempanel.getWidth(), mostCurrent._itempanel.getHeight());
            starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim")))
                    .Resize(mostCurrent._itemimage.getWidth(), mostCurrent._itemimage.getHeight()).CenterCrop()
                    .IntoImageView(mostCurrent._itemimage.getObject());
        } else {
            mostCurrent._itemlabel.Initialize(mostCurrent.activityBA, "");
            mostCurrent._itempanel.setTag(_itemtype + "_" + BA.ObjectToString(_m.Get("")));
            mostCurrent._itempanel.AddView(mostCurrent._itemlabel.getObject(), Common.DipToCurrent(1),
                    Common.DipToCurrent(1), mostCurrent._itempanel.getWidth(), mostCurrent._itempanel.getHeight());
            mostCurrent._itemlabel.setText(BA.ObjectToCharSequence(generalcodemodule._striphtmltags(mostCurrent.activityBA,
                    BA.ObjectToString(_m.Get("aciklama")))));
            mostCurrent._itemlabel.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(55),
                    Common.DipToCurrent(10), Common.DipToCurrent(10)});
            mostCurrent._itemlabel.setTextColor(Colors.White);
            mostCurrent._itemlabel.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "daicon.png").getObject());
        }
        // A caption label with a translucent black fill (alpha 150 at both gradient ends) and 35
        // px rounded corners. Its x of -40 puts its left edge outside the tile.
        LabelWrapper _bg = new LabelWrapper();
        _bg.Initialize(mostCurrent.activityBA, "");
        GradientDrawable _gd = new GradientDrawable();
        int[] _colors = new int[2];
        _colors[0] = Colors.ARGB(150, 0, 0, 0);
        _colors[1] = Colors.ARGB(150, 0, 0, 0);
        _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TOP_BOTTOM"), _colors);
        _gd.setCornerRadius(35.0F);
        _bg.setBackground(_gd.getObject());
        // The caption is three quarters of the tile width plus 30 dip, and 40/140 of the tile
        // height: a 280 px tile gives 40 × 280 / 140 = 80 px at density 1.
        mostCurrent._itempanel.AddView(_bg.getObject(), -40,
                (int) (mostCurrent._itempanel.getHeight() - Common.DipToCurrent(35) * _itemheight
                        / (double) Common.DipToCurrent(140) - Common.DipToCurrent(10)),
                (int) (mostCurrent._itempanel.getWidth() / 4.0 * 3.0 + Common.DipToCurrent(30)),
                (int) (Common.DipToCurrent(40) * _itemheight / (double) Common.DipToCurrent(140)));
        // Image tiles show only the title; text tiles show the title and the date joined with " /
        // ".
        if (Common.Not(_m.Get("resim").equals(""))) {
            _bg.setText(BA.ObjectToCharSequence(_m.Get("baslik")));
        } else {
            _bg.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("baslik")) + " / "
                    + BA.ObjectToString(_m.Get("tarih"))));
        }
        _bg.setGravity(Gravity.CENTER_VERTICAL);
        _bg.setPadding(new int[]{Common.DipToCurrent(38), 0, 0, 0});
        _bg.setSingleLine(false);
        _bg.setTextColor(Colors.White);
        _bg.setTextSize(13.0F);
        // This top replaces the one computed in AddView, so every caption sits 30 dip from the top
        // of its tile.
        _bg.setTop(Common.DipToCurrent(30));
    }
    // The inner panel is sized after the loop from the final index: three 400 px tiles give 3 ×
    // 400 + 3 = 1203 px.
    mostCurrent._hshorizantalscrool.getPanel().setWidth(_itemwidth * _i + _i);
    mostCurrent._itempanel.setHeight(_itemheight);
    mostCurrent._hshorizantalscrool.setHeight(_itemheight);
    // The container height follows the scroller bottom plus 5 dip. The container is appended to
    // the home list, and the return value adds 1 dip to that height.
    mostCurrent._hscontainer.setHeight(mostCurrent._hshorizantalscrool.getTop()
            + mostCurrent._hshorizantalscrool.getHeight() + Common.DipToCurrent(5));
    _container.setHeight(mostCurrent._hscontainer.getHeight());
    mostCurrent._scrollmain._add(_container, _container.getHeight(), "");
    return _container.getHeight() + Common.DipToCurrent(1);
}
return 0;
}
public static String  _dologin_click() throws Exception{
// Both fields must be non-empty; otherwise only a toast is shown and nothing is stored.
if (!mostCurrent._username.getText().equals("") && !mostCurrent._password.getText().equals("")) {
    Common.LogImpl("", "Giri\u015fe Bast\u0131", 0);
    // The dialog stays until _giriskontrol handles the reply.
    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Bekleyin..."));
    Map _postveri = new Map();
    _postveri.Initialize();
    _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "giris"));
    _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
    _postveri.Put("username", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, mostCurrent._username.getText()));
    _postveri.Put("password", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, mostCurrent._password.getText()));
    starter._globaldata._sendrequest(_postveri);
    // The remember choice is stored right after the request is sent, whatever the answer turns out
    // to be; ResumableSub_Activity_Create reads it on the next start.
    if (mostCurrent._rememberme.getChecked()) {
        starter._keyvaluestore._put("remember", 1);
    } else {
        starter._keyvaluestore._put("remember", 0);
    }
} else {
    Common.ToastMessageShow(BA.ObjectToCharSequence("Kullan\u0131c\u0131 Ad\u0131 veya \u015eifreniz Hatal\u0131 !"), true);
}
return "";
}
public static void  _duyurular(Map _request) throws Exception{
new ResumableSub_duyurular(null, _request).resume(processBA, null);
}
/**
 * Last step of the home chain. If the status is not "error" it builds a 200 dip white section from
 * the HScroll layout with an empty item type, then sleeps 1 ms. It sends no further request.
 */
public static class ResumableSub_duyurular extends BA.ResumableSub {
public ResumableSub_duyurular(main parent,Map _request) {
this.parent = parent;
this._request = _request;
}
main parent;
Map _request;
List _duyurulist = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                mostCurrent._announcementsresponse = _request;
                continue;
            case 1:
                this.state = 4;
                if (Common.Not(mostCurrent._announcementsresponse.Get("status").equals("error"))) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 4;
                _duyurulist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) mostCurrent._announcementsresponse.Get("data"));
                mostCurrent._sectionpanel.Initialize(mostCurrent.activityBA, "mdzeminpanel");
                mostCurrent._sectionpanel.setTop(0);
                mostCurrent._sectionpanel.setLeft(0);
                mostCurrent._sectionpanel.setWidth(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
                mostCurrent._sectionpanel.setHeight(Common.DipToCurrent(200));
                mostCurrent._sectionpanel.setColor(Colors.White);
                mostCurrent._sectionpanel.LoadLayout("HScroll", mostCurrent.activityBA);
                _addhorizontalitems(_duyurulist, "Duyurular", "", mostCurrent._sectionpanel);
                // Sleep hands control back to the message loop and resumes at state 5, which only
                // ends the sub.
                Common.Sleep(mostCurrent.activityBA, this, 1);
                this.state = 5;
                return;
            case 4:
                this.state = -1;
                continue;
            case 5:
                this.state = 4;
                continue;
            default:
                continue;
        }
    }
}
}
public static void  _etkinlikler(Map _request) throws Exception{
new ResumableSub_etkinlikler(null, _request).resume(processBA, null);
}
/**
 * Builds a 200 dip events section with item type Etkinlik when the status is not "error". State 4
 * then always sends the duyurular request, even after an error, so the chain keeps going.
 */
public static class ResumableSub_etkinlikler extends BA.ResumableSub {
public ResumableSub_etkinlikler(main parent,Map _request) {
this.parent = parent;
this._request = _request;
}
main parent;
Map _request;
List _etkinliklist = null;
Map _postveri = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                mostCurrent._eventsresponse = _request;
                continue;
            case 1:
                this.state = 4;
                if (Common.Not(mostCurrent._eventsresponse.Get("status").equals("error"))) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 4;
                _etkinliklist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) mostCurrent._eventsresponse.Get("data"));
                mostCurrent._sectionpanel.Initialize(mostCurrent.activityBA, "mdzeminpanel");
                mostCurrent._sectionpanel.setTop(0);
                mostCurrent._sectionpanel.setLeft(0);
                mostCurrent._sectionpanel.setWidth(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
                mostCurrent._sectionpanel.setHeight(Common.DipToCurrent(200));
                mostCurrent._sectionpanel.setColor(Colors.White);
                mostCurrent._sectionpanel.LoadLayout("HScroll", mostCurrent.activityBA);
                _addhorizontalitems(_etkinliklist, "Etkinlikler", "Etkinlik", mostCurrent._sectionpanel);
                continue;
            case 4:
                this.state = -1;
                (_postveri = new Map()).Initialize();
                _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "duyurular"));
                _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
                starter._globaldata._sendrequest(_postveri);
                // The 10 ms sleep resumes at state 5, which only ends the sub.
                Common.Sleep(mostCurrent.activityBA, this, 10);
                this.state = 5;
                return;
            case 5:
                this.state = -1;
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _facebook_click() throws Exception{
// The social-link handlers open a browser on the URL that _giriskontrol stored under their key;
// before any login the stored value is missing.
Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(starter._keyvaluestore._getstring("facebook")));
return "";
}
/**
 * Handles a login reply. On success it stores the whole response, its data map and several single
 * fields, replaces the screen with the MainActivity layout and a right-side sliding menu, opens
 * home, starts the token timer and fills the header. On an "error" status it shows the server's
 * msg in a modal box and exits. The progress dialog is hidden in both cases.
 */
public static String  _giriskontrol(Map _response) throws Exception{
if (!_response.Get("status").equals("error")) {
    try {
        Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(""));
        // GirisBilgileri keeps the whole response for auto-login and for _sendfcmtoken;
        // uyebilgileri keeps only the data map, which _uyekart_click reads.
        starter._keyvaluestore._putobject("GirisBilgileri", _response.getObject());
        Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _response.Get("data"));
        starter._keyvaluestore._putobject("uyebilgileri", _m.getObject());
        // These single values back later reads: kayit_id for own requests and new posts, and the
        // link keys for the browser handlers.
        starter._keyvaluestore._put("kayit_id", _m.Get("kayit_id"));
        starter._keyvaluestore._put("logo", _m.Get("logo"));
        starter._keyvaluestore._put("resim", _m.Get("resim"));
        starter._keyvaluestore._put("qrkod", _m.Get("qrkod"));
        starter._keyvaluestore._put("facebook", _m.Get("facebook"));
        starter._keyvaluestore._put("instagram", _m.Get("instagram"));
        starter._keyvaluestore._put("linkedin", _m.Get("linkedin"));
        starter._keyvaluestore._put("youtube", _m.Get("youtube"));
        starter._keyvaluestore._put("baskan", _m.Get("baskan"));
        mostCurrent._activity.RemoveAllViews();
        mostCurrent._activity.LoadLayout("MainActivity", mostCurrent.activityBA);
        mostCurrent._actoolbarlight1.InitMenuListener();
        mostCurrent._slidingmenu.Initialize(mostCurrent.activityBA, "");
        // The menu panel fills the screen width minus the 250 dip offset. A 720 px screen at
        // density 2 gives 720 − 500 = 220 px.
        int _offset = Common.DipToCurrent(250);
        mostCurrent._slidingmenu.setBehindOffset(_offset);
        mostCurrent._slidingmenu.setMode(SlidingMenuWrapper.RIGHT);
        PanelWrapper _panel = new PanelWrapper();
        _panel.Initialize(mostCurrent.activityBA, "");
        mostCurrent._slidingmenu.getMenu().AddView(_panel.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - _offset,
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        _panel.LoadLayout("menuActivity", mostCurrent.activityBA);
        // Home must be opened after both layouts are loaded, because it uses _mainlayoutpanel and
        // _loadpanel from them.
        _btnhome_click();
        mostCurrent._mainbaskanadi.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("baskan"))
                + "\nDernek Ba\u015fkan\u0131"));
        // The timer is initialized only here, so push-token uploads start only after a successful
        // login.
        _tokentimer.Initialize(processBA, "tokentimer", 10000L);
        _tokentimer.setEnabled(true);
        mostCurrent._uyeadi.setText(BA.ObjectToCharSequence(_m.Get("adisoyadi")));
        mostCurrent._uyeturu.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("kategori"))
                + " / " + BA.ObjectToString(_m.Get("unvan"))));
        starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim"))).Resize(200, 200).CenterCrop()
                .IntoImageView(mostCurrent._uyeresim.getObject());
        starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim"))).Resize(200, 200).CenterCrop()
                .IntoImageView(mostCurrent._uyeresim_menu.getObject());
    } catch (Exception e) {
        processBA.setLastException(e);
        Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
    }
} else {
    // Msgbox2 waits for the button press before the app is closed.
    Common.Msgbox2(BA.ObjectToCharSequence(_response.Get("msg")), BA.ObjectToCharSequence("msg"), "tamam", "", "",
            (Bitmap) Common.Null, mostCurrent.activityBA);
    _exitapp();
}
Common.ProgressDialogHide();
return "";
}
/**
 * Runs on every activity creation. It gives each view field a fresh wrapper, so no field keeps
 * pointing at views of an earlier instance, and it resets the GPS flags to not running and phase
 * 0.
 */
public static String  _globals() throws Exception{
mostCurrent._gps = new GPS();
mostCurrent._lastlocation = new LocationWrapper();
_gpsrunning = false;
_gpsphase = (byte) 0;
mostCurrent._newsresponse = new Map();
mostCurrent._eventsresponse = new Map();
mostCurrent._announcementsresponse = new Map();
mostCurrent._googlemap = new MapFragmentWrapper.GoogleMapWrapper();
mostCurrent._firmlocation = new LocationWrapper();
mostCurrent._memberlistpanel = new PanelWrapper();
mostCurrent._sectionpanel = new PanelWrapper();
mostCurrent._itempanel = new PanelWrapper();
mostCurrent._itemimage = new ImageViewWrapper();
mostCurrent._itemlabel = new LabelWrapper();
mostCurrent._actoolbarlight1 = new ACToolbarLightWrapper();
mostCurrent._slidingmenu = new SlidingMenuWrapper();
mostCurrent._uyeadi = new LabelWrapper();
mostCurrent._uyeturu = new LabelWrapper();
mostCurrent._username = new EditTextWrapper();
mostCurrent._password = new EditTextWrapper();
mostCurrent._rememberme = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._uyeresim = new ImageViewWrapper();
mostCurrent._uyeresim_menu = new ImageViewWrapper();
mostCurrent._mainlayoutpanel = new PanelWrapper();
mostCurrent._scrollmain = new customlistview();
mostCurrent._mainnotifi = new LabelWrapper();
mostCurrent._lokasyondurumu = new LabelWrapper();
mostCurrent._scroll = new customlistview();
mostCurrent._loadscroll = new ScrollViewWrapper();
mostCurrent._loadpanel = new PanelWrapper();
mostCurrent._uyelistlogo = new ImageViewWrapper();
mostCurrent._uyelistadi = new LabelWrapper();
mostCurrent._uyelistfirma = new LabelWrapper();
mostCurrent._uyelistsektor = new LabelWrapper();
mostCurrent._udetayadi = new LabelWrapper();
mostCurrent._udetayfirma = new LabelWrapper();
mostCurrent._udetaysektor = new LabelWrapper();
mostCurrent._udetayaciklama = new LabelWrapper();
mostCurrent._udetayadres = new LabelWrapper();
mostCurrent._udetayresim = new ImageViewWrapper();
mostCurrent._udetaytelefon = new LabelWrapper();
mostCurrent._udetaygsm = new LabelWrapper();
mostCurrent._udetayeposta = new LabelWrapper();
mostCurrent._mappanel = new PanelWrapper();
mostCurrent._map = new MapFragmentWrapper();
mostCurrent._udetayqr = new ImageViewWrapper();
mostCurrent._udetaylogo = new ImageViewWrapper();
mostCurrent._hshorizantalscrool = new HorizontalScrollViewWrapper();
mostCurrent._hstitle = new LabelWrapper();
mostCurrent._hscontainer = new PanelWrapper();
mostCurrent._detayresim = new ImageViewWrapper();
mostCurrent._detaybaslik = new LabelWrapper();
mostCurrent._detayaciklama = new LabelWrapper();
mostCurrent._udetaymeslektanimi = new LabelWrapper();
mostCurrent._udetaymeslek = new LabelWrapper();
mostCurrent._udmeslek_label = new LabelWrapper();
mostCurrent._udaciklama_label = new LabelWrapper();
mostCurrent._udadres_label = new LabelWrapper();
mostCurrent._ayricalikscroll = new customlistview();
mostCurrent._aiindirim = new LabelWrapper();
mostCurrent._airesim = new ImageViewWrapper();
mostCurrent._aibaslik = new LabelWrapper();
mostCurrent._aidetay = new LabelWrapper();
mostCurrent._talepbasliklabel = new LabelWrapper();
mostCurrent._labeldetay = new LabelWrapper();
mostCurrent._labelbilgi = new LabelWrapper();
mostCurrent._baslikedittext = new EditTextWrapper();
mostCurrent._icerikedittext = new EditTextWrapper();
mostCurrent._dayricaliktitle = new LabelWrapper();
mostCurrent._listviewtumnotlar = new ListViewWrapper();
mostCurrent._icerikpanel = new PanelWrapper();
mostCurrent._detaypanel = new PanelWrapper();
mostCurrent._sil = new LabelWrapper();
mostCurrent._dcagritel = new LabelWrapper();
mostCurrent._ayricalikdpanel = new PanelWrapper();
mostCurrent._ayricalikdadi = new LabelWrapper();
mostCurrent._ayricalikdgorev = new LabelWrapper();
mostCurrent._ayricalikdfirma = new LabelWrapper();
mostCurrent._ayricalikdmeslek = new LabelWrapper();
mostCurrent._ayricalikdresim = new ImageViewWrapper();
mostCurrent._ayricalikdqrresim = new ImageViewWrapper();
mostCurrent._mainbaskanadi = new LabelWrapper();
mostCurrent._uyearatxt = new EditTextWrapper();
return "";
}
public static String  _gonderlabel_click() throws Exception{
// Subject and text are both required; otherwise a modal message is shown and nothing is sent.
if (!mostCurrent._baslikedittext.getText().equals("") && !mostCurrent._icerikedittext.getText().equals("")) {
    Map _postveri = new Map();
    _postveri.Initialize();
    _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "talepekle"));
    _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
    _postveri.Put("kayit_id", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._keyvaluestore._getstring("kayit_id")));
    _postveri.Put("baslik", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, mostCurrent._baslikedittext.getText()));
    _postveri.Put("aciklama", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, mostCurrent._icerikedittext.getText()));
    starter._globaldata._sendrequest(_postveri);
    // The list reload is sent at once without waiting for the talepekle reply, so the new entry
    // appears only if the server has already stored it.
    _btnalver_click();
} else {
    Common.Msgbox(BA.ObjectToCharSequence("L\u00fctfen konu ve ba\u015fl\u0131\u011f\u0131 giriniz"),
            BA.ObjectToCharSequence("Hata"), mostCurrent.activityBA);
}
return "";
}
public static String  _gps_locationchanged(LocationWrapper _location1) throws Exception{
try {
    // The fix is stored before LocationResult runs, because that sub saves _lastlocation's
    // coordinates.
    mostCurrent._lastlocation = _location1;
    _gps_locationresult();
    Common.LogImpl("", "GPS updated" + BA.NumberToString(DateTime.getNow()), 0);
} catch (Exception e) {
    processBA.setLastException(e);
    Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static void  _gps_locationresult() throws Exception{
new ResumableSub_gps_LocationResult(null).resume(processBA, null);
}
/**
 * Acts only while GPS is running. After the first fix (phase 1) it stops GPS, waits 400 ms and
 * restarts it, and _startgps then uses 30000 ms and 50 m because the phase is no longer 0; the
 * phase becomes 2. Each handled fix stores Longitude and Latitude; with GPS not running it ends
 * without storing.
 */
public static class ResumableSub_gps_LocationResult extends BA.ResumableSub {
public ResumableSub_gps_LocationResult(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // Sets the global date format to yyyy-MM-dd and clears the time format,
                        // which affects every later date formatting in the process.
                        DateTime.setDateFormat("yyyy-MM-dd");
                        DateTime.setTimeFormat("");
                        continue;
                    case 1:
                        this.state = 13;
                        if (_gpsrunning) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        continue;
                    case 4:
                        this.state = 9;
                        this.catchState = 8;
                        this.state = 6;
                        continue;
                    case 6:
                        this.state = 9;
                        this.catchState = 8;
                        // The status label turns teal (0, 128, 128) when a fix arrives;
                        // ResumableSub_map_Ready uses the same colour for a GPS position.
                        mostCurrent._lokasyondurumu.setTextColor(Colors.ARGB(255, 0, 128, 128));
                        continue;
                    case 8:
                        this.state = 9;
                        this.catchState = 0;
                        Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                        continue;
                    case 9:
                        this.state = 12;
                        this.catchState = 0;
                        if (_gpsphase == 1) {
                            this.state = 11;
                        }
                        continue;
                    case 11:
                        this.state = 12;
                        mostCurrent._gps.Stop();
                        Common.Sleep(mostCurrent.activityBA, this, 400);
                        this.state = 14;
                        return;
                    case 12:
                        this.state = 13;
                        starter._keyvaluestore._put("Longitude", mostCurrent._lastlocation.getLongitude());
                        starter._keyvaluestore._put("Latitude", mostCurrent._lastlocation.getLatitude());
                        continue;
                    case 13:
                        this.state = -1;
                        continue;
                    case 14:
                        this.state = 12;
                        // The running flag is cleared by hand here because _startgps would
                        // otherwise do nothing.
                        _gpsrunning = false;
                        _startgps();
                        _gpsphase = (byte) 2;
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static void  _haberler(Map _request) throws Exception{
new ResumableSub_haberler(null, _request).resume(processBA, null);
}
/**
 * First sub of the home chain. When the status is not "error" it builds a 240 dip news section
 * with item type Haber. State 4 always sends the etkinlikler request next, then sleeps 10 ms.
 */
public static class ResumableSub_haberler extends BA.ResumableSub {
public ResumableSub_haberler(main parent,Map _request) {
this.parent = parent;
this._request = _request;
}
main parent;
Map _request;
List _haberlist = null;
Map _postveri = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                mostCurrent._newsresponse = _request;
                continue;
            case 1:
                this.state = 4;
                if (Common.Not(mostCurrent._newsresponse.Get("status").equals("error"))) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 4;
                _haberlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                        (java.util.List) mostCurrent._newsresponse.Get("data"));
                mostCurrent._sectionpanel.Initialize(mostCurrent.activityBA, "mdzeminpanel");
                mostCurrent._sectionpanel.setTop(0);
                mostCurrent._sectionpanel.setLeft(0);
                mostCurrent._sectionpanel.setWidth(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
                mostCurrent._sectionpanel.setHeight(Common.DipToCurrent(240));
                mostCurrent._sectionpanel.setColor(Colors.White);
                mostCurrent._sectionpanel.LoadLayout("HScroll", mostCurrent.activityBA);
                _addhorizontalitems(_haberlist, "Haberler", "Haber", mostCurrent._sectionpanel);
                continue;
            case 4:
                this.state = -1;
                (_postveri = new Map()).Initialize();
                _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "etkinlikler"));
                _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
                starter._globaldata._sendrequest(_postveri);
                Common.Sleep(mostCurrent.activityBA, this, 10);
                this.state = 5;
                return;
            case 5:
                this.state = -1;
                continue;
            default:
                continue;
        }
    }
}
}
/**
 * Shows a content detail only for a status other than "error": the IcerikDetayActivity layout goes
 * into the overlay, with the title and date joined by " | ", a stripped description whose label
 * grows with its text, and an image sized to its view. An error status leaves the screen
 * unchanged.
 */
public static String  _icerik_detay(Map _response) throws Exception{
if (Common.Not(_response.Get("status").equals("error"))) {
    mostCurrent._loadscroll.getPanel().RemoveAllViews();
    mostCurrent._loadscroll.getPanel().LoadLayout("IcerikDetayActivity", mostCurrent.activityBA);
    Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _response.Get("data"));
    String _aciklama = BA.ObjectToString(_m.Get("aciklama"));
    _aciklama = generalcodemodule._striphtmltags(mostCurrent.activityBA, _aciklama);
    mostCurrent._detaybaslik.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("baslik")) + " | "
            + BA.ObjectToString(_m.Get("tarih"))));
    generalcodemodule._setlabeltextandheight(mostCurrent.activityBA, mostCurrent._detayaciklama, _aciklama);
    starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim")))
            .Resize(mostCurrent._detayresim.getWidth(), mostCurrent._detayresim.getHeight())
            .CenterCrop().IntoImageView(mostCurrent._detayresim.getObject());
    // The scroll panel ends 10 dip below the description, so the whole text can be scrolled to.
    mostCurrent._loadscroll.getPanel().setHeight(mostCurrent._detayaciklama.getTop()
            + mostCurrent._detayaciklama.getHeight() + Common.DipToCurrent(10));
    mostCurrent._loadpanel.setVisible(true);
}
return "";
}
public static String  _instagram_click() throws Exception{
Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(starter._keyvaluestore._getstring("instagram")));
return "";
}
public static String  _labelarti_click() throws Exception{
mostCurrent._icerikpanel.setVisible(true);
ConcreteViewWrapper _icerikview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        mostCurrent._icerikedittext.getObject());
// Both edit fields get transparent tint lists when the input panel opens.
generalcodemodule._setviewtintlist(mostCurrent.activityBA, _icerikview, Colors.Transparent, Colors.Transparent);
ConcreteViewWrapper _baslikview = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        mostCurrent._baslikedittext.getObject());
generalcodemodule._setviewtintlist(mostCurrent.activityBA, _baslikview, Colors.Transparent, Colors.Transparent);
return "";
}
public static String  _labeldetaygeri_click() throws Exception{
mostCurrent._detaypanel.setVisible(false);
return "";
}
public static String  _labelkapat_click() throws Exception{
mostCurrent._icerikpanel.setVisible(false);
return "";
}
public static String  _linkedin_click() throws Exception{
Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(starter._keyvaluestore._getstring("linkedin")));
return "";
}
/**
 * _value is the _item map that _talepler attached to the row.
 */
public static String  _listviewtumnotlar_itemclick(int _position,Object _value) throws Exception{
mostCurrent._detaypanel.setVisible(true);
// The delete label is hidden and its tag cleared on every open, so an earlier request's id never
// stays behind.
mostCurrent._sil.setVisible(false);
mostCurrent._sil.setTag("");
Map _dm = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _value);
mostCurrent._dcagritel.setTag(_dm.Get(""));
// Only a request whose kayit_id matches the stored one gets a visible delete label, tagged with
// its talep_id for ResumableSub_sil_Click.
if (starter._keyvaluestore._getstring("kayit_id").equals(BA.ObjectToString(_dm.Get("kayit_id")))) {
    mostCurrent._sil.setVisible(true);
    mostCurrent._sil.setTag(_dm.Get("talep_id"));
}
mostCurrent._labelbilgi.setText(BA.ObjectToCharSequence(BA.ObjectToString(_dm.Get("adisoyadi")) + "  >>  "
        + BA.ObjectToString(_dm.Get("eposta"))));
mostCurrent._labeldetay.setText(BA.ObjectToCharSequence(_dm.Get("aciklama")));
mostCurrent._talepbasliklabel.setText(BA.ObjectToCharSequence(_dm.Get("baslik")));
mostCurrent._talepbasliklabel.setTextSize(18.0F);
mostCurrent._talepbasliklabel.setTextColor(Colors.Black);
return "";
}
public static String  _load_loginpage() throws Exception{
// Replaces every view of the activity with the login layout.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("LoginActivity", mostCurrent.activityBA);
return "";
}
public static void  _map_ready() throws Exception{
new ResumableSub_map_Ready(null).resume(processBA, null);
}
/**
 * Gets the map and clears its markers. When the map is initialized it polls every 100 ms until the
 * map's own location exists. It then marks the user's position and the record's location, stores
 * the chosen coordinates and moves the camera to zoom 7 on the user. Exceptions go to state 19 and
 * are logged.
 */
public static class ResumableSub_map_Ready extends BA.ResumableSub {
public ResumableSub_map_Ready(main parent) {
this.parent = parent;
}
main parent;
LocationWrapper _ll = null;
MapFragmentWrapper.CameraPositionWrapper _cp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        continue;
                    case 1:
                        this.state = 20;
                        this.catchState = 19;
                        this.state = 3;
                        continue;
                    case 3:
                        this.state = 4;
                        this.catchState = 19;
                        mostCurrent._googlemap = mostCurrent._map.GetMap();
                        mostCurrent._googlemap.Clear();
                        continue;
                    case 4:
                        this.state = 11;
                        if (mostCurrent._googlemap.IsInitialized()) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        this.state = 7;
                        continue;
                    case 7:
                        this.state = 10;
                        if (!mostCurrent._googlemap.getMyLocation().IsInitialized()) {
                            this.state = 9;
                        }
                        continue;
                    case 9:
                        this.state = 7;
                        Common.Sleep(mostCurrent.activityBA, this, 100);
                        this.state = 21;
                        return;
                    case 10:
                        this.state = 11;
                        continue;
                    case 11:
                        this.state = 12;
                        (_ll = new LocationWrapper()).Initialize();
                        continue;
                    case 12:
                        this.state = 17;
                        // A latitude of exactly 0.0 means GPS has not delivered a fix, so the
                        // map's own location is used and the status label turns orange-red (255,
                        // 99, 71); otherwise the last GPS fix is used and the label turns teal.
                        if (mostCurrent._lastlocation.getLatitude() == 0.0) {
                            this.state = 14;
                            continue;
                        }
                        this.state = 16;
                        continue;
                    case 14:
                        this.state = 17;
                        _ll.setLongitude(mostCurrent._googlemap.getMyLocation().getLongitude());
                        _ll.setLatitude(mostCurrent._googlemap.getMyLocation().getLatitude());
                        mostCurrent._lokasyondurumu.setTextColor(Colors.ARGB(255, 255, 99, 71));
                        continue;
                    case 16:
                        this.state = 17;
                        _ll.setLongitude(mostCurrent._lastlocation.getLongitude());
                        _ll.setLatitude(mostCurrent._lastlocation.getLatitude());
                        mostCurrent._lokasyondurumu.setTextColor(Colors.ARGB(255, 0, 128, 128));
                        continue;
                    case 17:
                        this.state = 20;
                        mostCurrent._googlemap.AddMarker2(_ll.getLatitude(), _ll.getLongitude(), "Buradas\u0131n !", 210.0F);
                        mostCurrent._googlemap.AddMarker2(mostCurrent._firmlocation.getLatitude(),
                                mostCurrent._firmlocation.getLongitude(), "Firman\u0131n Konumu", 120.0F);
                        // The coordinates shown are also stored, replacing the values saved by the
                        // GPS sub.
                        starter._keyvaluestore._put("Longitude", _ll.getLongitude());
                        starter._keyvaluestore._put("Latitude", _ll.getLatitude());
                        (_cp = new MapFragmentWrapper.CameraPositionWrapper()).Initialize(_ll.getLatitude(), _ll.getLongitude(), 7.0F);
                        mostCurrent._googlemap.AnimateCamera(_cp.getObject());
                        continue;
                    case 19:
                        this.state = 20;
                        this.catchState = 0;
                        Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                        continue;
                    case 20:
                        this.state = -1;
                        this.catchState = 0;
                        continue;
                    case 21:
                        this.state = 7;
                        continue;
                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _openmenu_click() throws Exception{
mostCurrent._slidingmenu.ShowMenu();
return "";
}
public static void  _sil_click() throws Exception{
new ResumableSub_sil_Click(null).resume(processBA, null);
}
/**
 * Asks for confirmation. On a positive answer it shows a progress dialog, sends talepsil with the
 * sender label's talep_id, waits a fixed 1000 ms, hides the dialog and reloads the list. Any other
 * answer ends the sub.
 */
public static class ResumableSub_sil_Click extends BA.ResumableSub {
public ResumableSub_sil_Click(main parent) {
this.parent = parent;
}
main parent;
int _res = 0;
LabelWrapper _sill = null;
Map _postveri = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                _res = Common.Msgbox2(BA.ObjectToCharSequence("Talebinizi Silmek \u0130stedi\u011finize Emin misiniz?"),
                        BA.ObjectToCharSequence(""), "Evet", "", "Hay\u0131r", (Bitmap) Common.Null,
                        mostCurrent.activityBA);
                continue;
            case 1:
                this.state = 4;
                if (_res == DialogResponse.POSITIVE) {
                    this.state = 3;
                }
                continue;
            case 3:
                this.state = 4;
                Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence(""));
                // The sender is read before the Sleep, while the sub is still running inside the
                // click event.
                _sill = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) Common.Sender(mostCurrent.activityBA));
                (_postveri = new Map()).Initialize();
                _postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "talepsil"));
                _postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
                _postveri.Put("talep_id", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, BA.ObjectToString(_sill.getTag())));
                starter._globaldata._sendrequest(_postveri);
                Common.Sleep(mostCurrent.activityBA, this, 1000);
                this.state = 5;
                return;
            case 4:
                this.state = -1;
                continue;
            case 5:
                this.state = 4;
                Common.ProgressDialogHide();
                _btnalver_click();
                continue;
            default:
                continue;
        }
    }
}
}
public static String  _startgps() throws Exception{
// Nothing happens while GPS is already running. The first start asks for updates with 0 ms and 0 m
// and moves to phase 1; every later start uses 30000 ms and 50 m.
if (!_gpsrunning) {
    if (_gpsphase == 0) {
        mostCurrent._gps.Start(processBA, 0L, 0.0F);
        _gpsphase = (byte) 1;
    } else {
        mostCurrent._gps.Start(processBA, 30000L, 50.0F);
    }
    _gpsrunning = true;
}
return "";
}
public static String  _stopgps() throws Exception{
// Only stops GPS when it is running, so repeated pauses are harmless.
if (_gpsrunning) {
    mostCurrent._gps.Stop();
    _gpsrunning = false;
}
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back asks for confirmation and exits on a positive answer. Back always returns true, so
// HandleKeyDelayed never finishes the activity on its own. Other keys return false and go to the
// superclass.
if (_keycode == KeyCodes.KEYCODE_BACK) {
    int _res = Common.Msgbox2(BA.ObjectToCharSequence("\u00c7\u0131k\u0131\u015f yapmak i\u00e7in onay verin !"),
            BA.ObjectToCharSequence(""), "Evet", "\u0130ptal", "", (Bitmap) Common.Null, mostCurrent.activityBA);
    if (_res == DialogResponse.POSITIVE) {
        _exitapp();
    }
    return true;
}
return false;
}
public static String  _talepler(Map _response) throws Exception{
// The list is cleared first, so a failed response leaves it empty and shows a toast.
mostCurrent._listviewtumnotlar.Clear();
if (_response.Get("status").equals("success")) {
    List _talepler = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _response.Get("data"));
    int size = _talepler.getSize();
    for (int i = 0; i < size; i++) {
        Map _talep = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _talepler.Get(i));
        Map _item = new Map();
        _item.Initialize();
        _item.Put("baslik", _talep.Get("baslik"));
        _item.Put("aciklama", _talep.Get("aciklama"));
        _item.Put("adisoyadi", _talep.Get("adisoyadi"));
        _item.Put("eposta", _talep.Get("eposta"));
        _item.Put("kayit_id", _talep.Get("kayit_id"));
        // Each row's value map copies the request's fields and renames created_at to tarih.
        // _listviewtumnotlar_itemclick reads these keys back.
        _item.Put("", _talep.Get(""));
        _item.Put("talep_id", _talep.Get("talep_id"));
        _item.Put("tarih", _talep.Get("created_at"));
        // The row label styles are set again on every iteration with the same values; the list
        // applies them to the rows it adds.
        mostCurrent._listviewtumnotlar.getTwoLinesAndBitmap().Label.setTextColor(Colors.DarkGray);
        mostCurrent._listviewtumnotlar.getTwoLinesAndBitmap().SecondLabel.setTextColor(Colors.Gray);
        mostCurrent._listviewtumnotlar.getTwoLinesAndBitmap().Label.setTextSize(14.0F);
        mostCurrent._listviewtumnotlar.getTwoLinesAndBitmap().SecondLabel.setTextSize(12.0F);
        CharSequence _title = BA.ObjectToCharSequence(_talep.Get("baslik"));
        CharSequence _subtitle = BA.ObjectToCharSequence(BA.ObjectToString(_talep.Get("adisoyadi")) + "-"
                + BA.ObjectToString(_talep.Get("created_at")));
        // The subtitle joins the sender's name and the creation time with "-". The daicon.png
        // asset is loaded scaled to fit within the screen size, keeping its aspect ratio.
        mostCurrent._listviewtumnotlar.AddTwoLinesAndBitmap2(_title, _subtitle,
                Common.LoadBitmapResize(File.getDirAssets(), "daicon.png",
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA), true).getObject(), _item.getObject());
    }
} else {
    Common.ToastMessageShow(BA.ObjectToCharSequence("Eklenmi\u015f Bir Talep Bulunamad\u0131 !"), true);
}
return "";
}
public static String  _tfitempanel_click() throws Exception{
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
        (ViewGroup) Common.Sender(mostCurrent.activityBA));
Common.LogImpl("", BA.ObjectToString(_panel.getTag()), 0);
// Splits the tile tag at the underscore: "Haber_12" gives kategori "Haber" and icerik_id "12". A
// tag without an underscore yields a single part, and reading _idparts[1] throws.
String[] _idparts = Regex.Split("_", BA.ObjectToString(_panel.getTag()));
Map _postveri = new Map();
_postveri.Initialize();
_postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "icerikdetay"));
_postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
_postveri.Put("kategori", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, _idparts[0]));
_postveri.Put("icerik_id", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, _idparts[1]));
// The reply is handled outside this sub; _icerik_detay is the sub here that shows a content
// detail.
starter._globaldata._sendrequest(_postveri);
return "";
}
public static String  _tokentimer_tick() throws Exception{
_sendfcmtoken();
return "";
}
public static String  _uyeara_click() throws Exception{
// Hides the detail overlay and sends the search text as typed, even when it is empty.
mostCurrent._loadpanel.setVisible(false);
Map _postveri = new Map();
_postveri.Initialize();
_postveri.Put("section", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, "uyeara"));
_postveri.Put("api_key", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, starter._globaldata._api_key));
_postveri.Put("search", generalcodemodule._encryptaesbase64(mostCurrent.activityBA, mostCurrent._uyearatxt.getText()));
starter._globaldata._sendrequest(_postveri);
return "";
}
public static String  _uyekart_click() throws Exception{
mostCurrent._slidingmenu.HideMenus();
// Reads the data map saved at login, so the card shows the logged-in user's own photo, QR image,
// name, role, company and profession.
Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) starter._keyvaluestore._get("uyebilgileri"));
starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim"))).Resize(200, 200)
        .IntoImageView(mostCurrent._ayricalikdresim.getObject());
starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("qrkod"))).Resize(200, 200)
        .IntoImageView(mostCurrent._ayricalikdqrresim.getObject());
mostCurrent._ayricalikdadi.setText(BA.ObjectToCharSequence(_m.Get("adisoyadi")));
mostCurrent._ayricalikdgorev.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("kategori")) + " / "
        + BA.ObjectToString(_m.Get("unvan"))));
mostCurrent._ayricalikdfirma.setText(BA.ObjectToCharSequence(_m.Get("firma_adi")));
mostCurrent._ayricalikdmeslek.setText(BA.ObjectToCharSequence(_m.Get("meslek")));
mostCurrent._ayricalikdpanel.setVisible(true);
return "";
}
/**
 * Rebuilds the _scroll list without checking the status. Each record gets a UyeListItem panel
 * whose tag holds the whole record map for _uyelistpanel_click. A response without a data list
 * throws, which is logged and leaves the list empty.
 */
public static String  _uyeler(Map _response) throws Exception{
mostCurrent._scroll._clear();
try {
    List _uyelist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _response.Get("data"));
    if (_uyelist.getSize() > 0) {
        int limit = _uyelist.getSize() - 1;
        for (int i = 0; i <= limit; i++) {
            Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _uyelist.Get(i));
            mostCurrent._memberlistpanel.Initialize(mostCurrent.activityBA, "uyelistpanel");
            mostCurrent._memberlistpanel.setTop(0);
            mostCurrent._memberlistpanel.setLeft(0);
            mostCurrent._memberlistpanel.setWidth(Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
            mostCurrent._memberlistpanel.setHeight(Common.DipToCurrent(100));
            mostCurrent._memberlistpanel.LoadLayout("UyeListItem", mostCurrent.activityBA);
            mostCurrent._memberlistpanel.setElevation(Common.DipToCurrent(5));
            mostCurrent._memberlistpanel.setColor(Colors.ARGB(255, 245, 245, 245));
            starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim")))
                    .IntoImageView(mostCurrent._uyelistlogo.getObject());
            mostCurrent._memberlistpanel.setTag(_m.getObject());
            mostCurrent._uyelistadi.setText(BA.ObjectToCharSequence(_m.Get("adisoyadi")));
            mostCurrent._uyelistsektor.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("sektor"))
                    + "/" + BA.ObjectToString(_m.Get("meslek"))));
            mostCurrent._uyelistfirma.setText(BA.ObjectToCharSequence(_m.Get("firma_adi")));
            // Each row ends 10 dip below its company label, so rows follow the label layout
            // instead of the fixed 100 dip set before loading.
            mostCurrent._memberlistpanel.setHeight(mostCurrent._uyelistfirma.getTop()
                    + mostCurrent._uyelistfirma.getHeight() + Common.DipToCurrent(10));
            mostCurrent._scroll._add(mostCurrent._memberlistpanel, mostCurrent._memberlistpanel.getHeight(), _m.Get("kayit_id"));
        }
    }
} catch (Exception e) {
    processBA.setLastException(e);
    Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
/**
 * Opens the detail view of the tapped record inside the overlay, using the record map stored in
 * the row's tag.
 */
public static String  _uyelistpanel_click() throws Exception{
Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("L\u00fctfen Bekleyin..."));
PanelWrapper _panel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
        (ViewGroup) Common.Sender(mostCurrent.activityBA));
mostCurrent._loadscroll.getPanel().RemoveAllViews();
mostCurrent._loadscroll.getPanel().LoadLayout("UyeDetay", mostCurrent.activityBA);
Map _m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _panel.getTag());
mostCurrent._udetayadi.setText(BA.ObjectToCharSequence(_m.Get("adisoyadi")));
mostCurrent._udetayfirma.setText(BA.ObjectToCharSequence(_m.Get("firma_adi")));
mostCurrent._udetaysektor.setText(BA.ObjectToCharSequence(_m.Get("sektor")));
mostCurrent._udetaymeslek.setText(BA.ObjectToCharSequence(_m.Get("meslek")));
mostCurrent._udetaytelefon.setText(BA.ObjectToCharSequence(_m.Get("telefon")));
mostCurrent._udetaygsm.setText(BA.ObjectToCharSequence(_m.Get("")));
mostCurrent._udetayeposta.setText(BA.ObjectToCharSequence(_m.Get("eposta")));
// The photo, logo and QR image are all resized to the photo view's size.
starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("resim")))
        .Resize(mostCurrent._udetayresim.getWidth(), mostCurrent._udetayresim.getHeight())
        .CenterCrop().IntoImageView(mostCurrent._udetayresim.getObject());
starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("logo")))
        .Resize(mostCurrent._udetayresim.getWidth(), mostCurrent._udetayresim.getHeight())
        .CenterCrop().IntoImageView(mostCurrent._udetaylogo.getObject());
starter._imageloader.LoadUrl(BA.ObjectToString(_m.Get("qrresim")))
        .Resize(mostCurrent._udetayresim.getWidth(), mostCurrent._udetayresim.getHeight())
        .CenterCrop().IntoImageView(mostCurrent._udetayqr.getObject());
String _uyemeslektanimi = generalcodemodule._striphtmltags(mostCurrent.activityBA, BA.ObjectToString(_m.Get("meslek_tanimi")));
// The sections are stacked from the top down: each text label is sized to its stripped text, and
// the next block starts 5 dip below it. With the profession text at top 200 and 150 px tall, the
// description starts at 355 at density 1.
generalcodemodule._setlabeltextandheight(mostCurrent.activityBA, mostCurrent._udetaymeslektanimi, _uyemeslektanimi);
mostCurrent._udmeslek_label.setTop(mostCurrent._udetaymeslektanimi.getTop());
mostCurrent._udetayaciklama.setTop(mostCurrent._udetaymeslektanimi.getTop()
        + mostCurrent._udetaymeslektanimi.getHeight() + Common.DipToCurrent(5));
String _uyeaciklama = generalcodemodule._striphtmltags(mostCurrent.activityBA, BA.ObjectToString(_m.Get("aciklama")));
generalcodemodule._setlabeltextandheight(mostCurrent.activityBA, mostCurrent._udetayaciklama, _uyeaciklama);
mostCurrent._udaciklama_label.setTop(mostCurrent._udetayaciklama.getTop());
mostCurrent._udetayadres.setTop(mostCurrent._udetayaciklama.getTop()
        + mostCurrent._udetayaciklama.getHeight() + Common.DipToCurrent(5));
mostCurrent._udetayadres.setText(BA.ObjectToCharSequence(_m.Get("hadres")));
mostCurrent._udadres_label.setTop(mostCurrent._udetayadres.getTop());
mostCurrent._mappanel.setTop(mostCurrent._udetayadres.getTop() + mostCurrent._udetayadres.getHeight()
        + Common.DipToCurrent(5));
// The scroll panel ends 10 dip below the map panel, so the whole detail can be scrolled.
mostCurrent._loadscroll.getPanel().setHeight(mostCurrent._mappanel.getTop() + mostCurrent._mappanel.getHeight()
        + Common.DipToCurrent(10));
mostCurrent._loadpanel.setVisible(true);
// The firm location is set here from the record's coordinate strings; ResumableSub_map_Ready reads
// it for the second marker.
mostCurrent._firmlocation.Initialize2(BA.ObjectToString(_m.Get("enlem")), BA.ObjectToString(_m.Get("boylam")));
Common.ProgressDialogHide();
return "";
}
public static String  _uygulamacikis_click() throws Exception{
int _res = Common.Msgbox2(BA.ObjectToCharSequence("Uygulamadan \u00c7\u0131k\u0131\u015f yapmak i\u00e7in onay verin !"),
        BA.ObjectToCharSequence(""), "Evet", "\u0130ptal", "", (Bitmap) Common.Null, mostCurrent.activityBA);
if (_res == DialogResponse.POSITIVE) {
    // Deleting all stored values removes "remember" and the login data, so the next start finds no
    // "remember" key and shows the login layout.
    starter._keyvaluestore._deleteall();
    _exitapp();
}
return "";
}
public static String  _youtube_click() throws Exception{
Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(starter._keyvaluestore._getstring("youtube")));
return "";
}
public static void  _b4xpage_permissionresult(String _permission,boolean _result) throws Exception{}

public static void  _complete(boolean _haspermission) throws Exception{}
}

/*
 * Runs an Android push-message service. Its broadcast receiver forwards each intent to the
 * service. On first creation, onCreate builds the static processBA shared by the whole process,
 * then raises service_create, which initializes _fcmwrapper with the "fm" prefix. onStartCommand
 * raises service_start, whose resumable sub passes the starting intent to the wrapper. Each
 * arriving message then goes both to the dialogbox module and to a system notification.
 */
package com.zalvero.cerkesisinsanlari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends  android.app.Service {
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			// The original broadcast travels as the "b4a_internal_intent" extra so the service can
			// recover it; a null intent still starts the service, just without that extra.
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so the static subs that reach the running instance
     * through it find null outside that window.
     */
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service; 

    public static Class<?> getObject() {
		return firebasemessaging.class;
	}

     @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so this setup runs only for the first creation in a process; later
        // creations reuse it and only rebuild _service.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.zalvero.cerkesisinsanlari", "com.zalvero.cerkesisinsanlari.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
			try {
				// Process globals of main are run by reflection; any failure is rethrown unchecked
				// and aborts service creation.
				Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.zalvero.cerkesisinsanlari.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        }
        // When this returns false, service_create is not raised here; the deferred runnable in
        // onStartCommand raises it just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper does not take the runnable, start handling is queued until layout. It then
    	// raises the postponed create event, handles the start, and clears the wait, in that
    	// order.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after the process is killed.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	// service_start is looked up among the subs loaded by loadHtSubs. A declared parameter
    	// gets the wrapped intent, a parameterless sub gets nothing, and a missing sub makes the
    	// start a no-op.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
    
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// The destroy event is raised while processBA.service is still set; only afterwards are
		// the references cleared and the process marked paused.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fcmwrapper = null;
public com.zalvero.cerkesisinsanlari.main _main = null;
public com.zalvero.cerkesisinsanlari.starter _starter = null;
public com.zalvero.cerkesisinsanlari.generalcodemodule _generalcodemodule = null;
public com.zalvero.cerkesisinsanlari.dialogbox _dialogbox = null;
public com.zalvero.cerkesisinsanlari.httputils2service _httputils2service = null;
/**
 * Title and body are copied into a fresh Map and queued to alandoldur with CallSubDelayed2 rather
 * than called directly. The notification reuses the same two values, opens main, and always uses
 * id 1, so a later message updates that notification instead of adding another.
 */
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.Map _dt = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
Common.LogImpl("39699329","Message arrived",0);
Common.LogImpl("39699330","Message data: "+Common.SmartStringFormatter("",_message.GetData().getObject()),0);
_dt = new anywheresoftware.b4a.objects.collections.Map();
_dt.Initialize();
_dt.Put("title",_message.GetData().Get("title"));
_dt.Put("body",_message.GetData().Get("body"));
Common.CallSubDelayed2(processBA,mostCurrent._dialogbox.getObject(),"alandoldur",_dt);
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize();
_n.setIcon("icon");
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_message.GetData().Get("title")),BA.ObjectToCharSequence(_message.GetData().Get("body")),mostCurrent._main.getObject());
_n.Notify(1);
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; it is only usable after _service_create calls Initialize.
_fcmwrapper = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
// "fm" is the event prefix, so messages arrive in _fm_messagearrived
_fcmwrapper.Initialize(processBA,"fm");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// parent is null here, which works only because the fields the resumable sub reads through parent
// (_fcmwrapper, mostCurrent) are static.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.zalvero.cerkesisinsanlari.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.zalvero.cerkesisinsanlari.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

// Hands an initialized starting intent to the messaging wrapper, then sleeps once before stopping the automatic foreground mode.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // States: 0 goes to 1. State 1 goes to 3 when the intent is initialized, otherwise to
            // 6. State 3 handles the intent and goes to 6. State 6 sleeps and exits with state 7.
            // State 7 stops foreground mode and ends at -1.
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
parent._fcmwrapper.HandleIntent(_startingintent.getObject());
break;

case 6:
this.state = -1;
// Sleep returns at once and resume is called again later; state is set to 7 after the call so that
// later resume continues at case 7.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 7;
return;
case 7:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
break;

            }
        }
    }
}
/**
 * Each element is converted to a string and subscribed in array order; an empty array subscribes
 * to nothing.
 */
public static String  _subscribetotopics(Object[] _topics) throws Exception{
String _topic = "";
{
final Object[] group1 = _topics;
final int groupLen1 = group1.length;
int index1 = 0;
for (; index1 < groupLen1;index1++){
_topic = BA.ObjectToString(group1[index1]);
_fcmwrapper.SubscribeToTopic(_topic);
 }
}
return "";
}
}

/*
 * A service that starts first in the process. On its first creation, onCreate builds the shared
 * process BA and runs main's initializeProcessGlobals by reflection. It then raises
 * service_create, which opens the key-value store in the internal directory, reads the API
 * settings and sets up the AES cipher. Its static fields are the process-wide store, request
 * sender, image loader, string utilities, cipher and permissions objects that other modules reach
 * through starter. onStartCommand only returns START_NOT_STICKY; onDestroy raises service_destroy
 * and drops the service reference.
 */
package com.zalvero.cerkesisinsanlari;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.encryption.CipherWrapper;
import anywheresoftware.b4a.objects.ImageLoader;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.streams.File;

public class starter extends  android.app.Service {
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return starter.class;
	}

     @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in the process builds processBA and runs the globals. A
        // recreated service reuses them.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.zalvero.cerkesisinsanlari", "com.zalvero.cerkesisinsanlari.starter");
			try {
				// main is looked up by name in the application's package, so a missing class or
				// method becomes a RuntimeException and the service fails to create.
				Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Set on every creation and cleared again in onDestroy.
        processBA.service = this;
        // the starter runs first: what waits for it is handed on once its service_create has run
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            // The process is unpaused and service_create raised only when the helper returns true.
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
    }
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		// Not sticky, so the system does not restart the service just to redeliver a start after
		// killing the process.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// The process is marked paused only after service_destroy has been raised.
		processBA.setActivityPaused(true);
    }

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static com.zalvero.cerkesisinsanlari.keyvaluestore _keyvaluestore = null;
public static com.zalvero.cerkesisinsanlari.globaldata _globaldata = null;
public static ImageLoader _imageloader = null;
public static StringUtils _stringutils = null;
public static CipherWrapper _cipher = null;
public static RuntimePermissions _rp = null;
public com.zalvero.cerkesisinsanlari.main _main = null;
public com.zalvero.cerkesisinsanlari.generalcodemodule _generalcodemodule = null;
public com.zalvero.cerkesisinsanlari.dialogbox _dialogbox = null;
public com.zalvero.cerkesisinsanlari.firebasemessaging _firebasemessaging = null;
public com.zalvero.cerkesisinsanlari.httputils2service _httputils2service = null;
public static String  _process_globals() throws Exception{
_keyvaluestore = new com.zalvero.cerkesisinsanlari.keyvaluestore();
_globaldata = new com.zalvero.cerkesisinsanlari.globaldata();
_imageloader = new ImageLoader();
_stringutils = new StringUtils();
_cipher = new CipherWrapper();
_rp = new RuntimePermissions();
return "";
}
public static String  _service_create() throws Exception{
// The store file datastore sits in the internal files directory. The tests open the same file
// through getFilesDir, which is how saved values outlive a restart.
_keyvaluestore._initialize(processBA,File.getDirInternal(),"datastore");
_globaldata._initialize(processBA);
// ECB mode with PKCS5 padding. No key is set here.
_cipher.Initialize("AES/ECB/PKCS5Padding");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}

// Stand-in for the B4A GPS library, on Android's LocationManager: raises <event>_locationchanged.
package anywheresoftware.b4a.gps;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class GPS {
    private String event;
    private LocationListener listener;

    public void Initialize(String eventName) {
        event = eventName.toLowerCase(BA.cul) + "_locationchanged";
    }

    public boolean IsInitialized() {
        return event != null;
    }

    private static LocationManager manager() {
        return BA.applicationContext.getSystemService(LocationManager.class);
    }

    @SuppressWarnings("MissingPermission")
    public void Start(BA ba, long minimumTime, float minimumDistance) {
        Stop();
        // Only locationchanged is raised here, while the B4A GPS library also raises userenabled,
        // gpsstatus and nmea events.
        listener = location -> ba.raiseEvent(this, event, AbsObjectWrapper.ConvertToWrapper(new LocationWrapper(), location));
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, minimumTime, minimumDistance, listener, Looper.getMainLooper());
    }

    public void Stop() {
        if (listener != null)
            manager().removeUpdates(listener);
        listener = null;
    }
}

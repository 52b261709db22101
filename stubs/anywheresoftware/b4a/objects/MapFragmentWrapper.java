// Plain stand-in for the Google map, which can't be had here: the map view is a text view that lists
// the markers; markers and camera are kept, Map_Ready is raised once the view is laid out, and "my
// location" is the device's last known GPS location.
package anywheresoftware.b4a.objects;

import android.location.LocationManager;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

import java.util.ArrayList;

public class MapFragmentWrapper extends ViewWrapper<TextView> {
    @Override
    public void bind(BA ba, TextView view, String eventName) {
        super.bind(ba, view, eventName);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (view.getWidth() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ba.raiseEventFromUI(MapFragmentWrapper.this, MapFragmentWrapper.this.eventName + "_ready");
                }
            }
        });
    }

    public GoogleMapWrapper GetMap() {
        GoogleMapWrapper map = new GoogleMapWrapper();
        map.setObject(getObject());
        return map;
    }

    public static class GoogleMapWrapper extends AbsObjectWrapper<TextView> {
        public final ArrayList<String> markers = new ArrayList<>();
        public double[] camera;

        private void show() {
            getObject().setText(String.join("\n", markers));
        }

        public void Clear() {
            markers.clear();
            show();
        }

        @SuppressWarnings("MissingPermission")
        public LocationWrapper getMyLocation() {
            LocationManager lm = BA.applicationContext.getSystemService(LocationManager.class);
            return (LocationWrapper) AbsObjectWrapper.ConvertToWrapper(new LocationWrapper(), lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        /**
         * The hue is ignored and nothing is returned, unlike GoogleMap.AddMarker2, which returns
         * the new Marker.
         */
        public void AddMarker2(double latitude, double longitude, String title, float hue) {
            markers.add(title + " (" + latitude + ", " + longitude + ")");
            show();
        }

        /**
         * Only stored; the text view stays the same, where the real map moves its camera.
         */
        public void AnimateCamera(Object position) {
            camera = (double[]) position;
        }
    }

    public static class CameraPositionWrapper extends AbsObjectWrapper<double[]> {
        public void Initialize(double latitude, double longitude, float zoom) {
            setObject(new double[]{latitude, longitude, zoom});
        }
    }
}

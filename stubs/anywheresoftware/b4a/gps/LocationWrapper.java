// Stand-in for the B4A GPS library's location; one not yet given a location reads as 0, 0.
package anywheresoftware.b4a.gps;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
    public void Initialize() {
        setObject(new Location(""));
    }

    /**
     * Only decimal degrees parse here, while the library also accepts the degree-minute forms of
     * Location.convert.
     */
    public void Initialize2(String latitude, String longitude) {
        Initialize();
        setLatitude(Double.parseDouble(latitude));
        setLongitude(Double.parseDouble(longitude));
    }

    public double getLatitude() {
        return getObject() == null ? 0 : getObject().getLatitude();
    }

    public double getLongitude() {
        return getObject() == null ? 0 : getObject().getLongitude();
    }

    public void setLatitude(double value) {
        getObject().setLatitude(value);
    }

    public void setLongitude(double value) {
        getObject().setLongitude(value);
    }
}

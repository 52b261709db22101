// Stand-in for the B4A runtime's cross-platform view types; the app only creates the XUI object.
package anywheresoftware.b4a.objects;

public class B4XViewWrapper {
    public static class XUI {
    }
}

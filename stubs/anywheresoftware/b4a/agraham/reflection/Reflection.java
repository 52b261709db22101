// Stand-in for the Reflection library: calls a method of the target object by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    public Object RunMethod2(String method, String param, String type) throws Exception {
        return Target.getClass().getMethod(method, Class.forName(type)).invoke(Target, param);
    }
}

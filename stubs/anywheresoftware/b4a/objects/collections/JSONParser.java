// Stand-in for the B4A JSON library: objects become ordered java.util.Maps, arrays java.util.Lists.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public Map NextObject() throws Exception {
        Map m = new Map();
        m.setObject((java.util.Map<Object, Object>) convert(new JSONTokener(text).nextValue()));
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object o) throws Exception {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
                String k = keys.next();
                map.put(k, convert(jo.get(k)));
            }
            return map;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++)
                list.add(convert(ja.get(i)));
            return list;
        }
        return o == JSONObject.NULL ? null : o;
    }
}

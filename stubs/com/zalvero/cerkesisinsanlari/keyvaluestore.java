// Replacement for the KeyValueStore class, which B4A compiles into the app package: values kept in an
// SQLite file, so they are still there when the app starts again.
package com.zalvero.cerkesisinsanlari;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class keyvaluestore {
    private SQLiteDatabase _sql;

    public String _initialize(BA _ba, String _dir, String _filename) {
        _sql = SQLiteDatabase.openOrCreateDatabase(new java.io.File(_dir, _filename), null);
        _sql.execSQL("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value BLOB)");
        return "";
    }

    public String _put(String _key, Object _value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Java serialization is used here, so a value that is not Serializable throws, while
        // KeyValueStore writes values with the B4X serializer.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(_value);
        }
        _sql.execSQL("INSERT OR REPLACE INTO main VALUES (?, ?)", new Object[]{_key, bytes.toByteArray()});
        return "";
    }

    public String _putobject(String _key, Object _value) throws Exception {
        return _put(_key, _value);
    }

    public Object _get(String _key) throws Exception {
        try (Cursor c = _sql.rawQuery("SELECT value FROM main WHERE key = ?", new String[]{_key})) {
            if (!c.moveToFirst())
                return null;
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(c.getBlob(0)))) {
                return in.readObject();
            }
        }
    }

    /** The value as text; "" when the key is missing. */
    public String _getstring(String _key) throws Exception {
        Object v = _get(_key);
        return v == null ? "" : BA.ObjectToString(v);
    }

    public boolean _containskey(String _key) {
        try (Cursor c = _sql.rawQuery("SELECT 1 FROM main WHERE key = ?", new String[]{_key})) {
            return c.moveToFirst();
        }
    }

    public String _deleteall() {
        _sql.execSQL("DELETE FROM main");
        return "";
    }
}

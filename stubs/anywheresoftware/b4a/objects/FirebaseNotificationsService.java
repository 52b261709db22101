// Plain stand-in for Firebase Cloud Messaging, which can't be had here: a token made on this device,
// topics kept in memory, and a message arrives as a broadcast (action com.google.android.c2dm.intent.RECEIVE)
// to the app's receiver, whose extras are the message data.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.UUID;

public class FirebaseNotificationsService {
    public static final String ACTION_MESSAGE = "com.google.android.c2dm.intent.RECEIVE";

    public static class FirebaseMessageWrapper {
        public final ArrayList<String> topics = new ArrayList<>();
        private BA ba;
        private String event;
        private String token = "";

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
            // A new random token comes with every Initialize, so it changes each run, unlike a
            // Firebase token, which stays until the app's data is cleared or Firebase replaces it.
            token = UUID.randomUUID().toString();
        }

        public String getToken() {
            return token;
        }

        public void SubscribeToTopic(String topic) {
            if (!topics.contains(topic))
                topics.add(topic);
        }

        /** Raises <event>_messagearrived when the intent carries a message. */
        public boolean HandleIntent(Intent intent) {
            if (!ACTION_MESSAGE.equals(intent.getAction()))
                return false;
            RemoteMessageWrapper message = new RemoteMessageWrapper();
            message.setObject(intent.getExtras() == null ? new Bundle() : intent.getExtras());
            ba.raiseEvent(null, event + "_messagearrived", message);
            return true;
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        public Map GetData() {
            Map data = new Map();
            data.Initialize();
            for (String key : getObject().keySet())
                data.Put(key, getObject().get(key));
            return data;
        }
    }
}

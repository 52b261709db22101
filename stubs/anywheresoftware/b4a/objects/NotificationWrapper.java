// Stand-in for the B4A runtime's notification, on Android's NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
    private static final String CHANNEL = "default";
    private Notification.Builder builder;

    public void Initialize() {
        Context ctx = BA.applicationContext;
        ctx.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(CHANNEL, "Bildirimler", NotificationManager.IMPORTANCE_DEFAULT));
        // Auto-cancel is always on here, while the library's AutoCancel property starts off false
        // and must be set.
        builder = new Notification.Builder(ctx, CHANNEL).setAutoCancel(true);
    }

    public void setIcon(String drawableName) {
        Context ctx = BA.applicationContext;
        builder.setSmallIcon(ctx.getResources().getIdentifier(drawableName, "drawable", ctx.getPackageName()));
    }

    /** Title and body; a tap opens the given activity. */
    public void SetInfoNew(BA ba, CharSequence title, CharSequence body, Object activity) {
        Context ctx = BA.applicationContext;
        Intent open = new Intent(ctx, (Class<?>) activity);
        builder.setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(ctx, 0, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    public void Notify(int id) {
        BA.applicationContext.getSystemService(NotificationManager.class).notify(id, builder.build());
    }
}

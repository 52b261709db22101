// Stand-in for the B4A runtime's modal dialogs: the caller waits in a nested loop over the main
// looper's queue until a button is clicked or the dialog is dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /** Shows the dialog and returns the clicked button (DialogInterface.BUTTON_*), or BUTTON_NEUTRAL when dismissed. */
    public static int showModal(AlertDialog.Builder builder, CharSequence positive, CharSequence cancel, CharSequence negative) {
        int[] result = {0};
        builder.setCancelable(false);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, (d, which) -> result[0] = which);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, (d, which) -> result[0] = which);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, (d, which) -> result[0] = which);
        AlertDialog dialog = builder.create();
        current = dialog;
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            while (result[0] == 0 && dialog.isShowing()) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
                recycle.invoke(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            current = null;
        }
        if (dialog.isShowing())
            dialog.dismiss();
        return result[0] == 0 ? AlertDialog.BUTTON_NEUTRAL : result[0];
    }

    public static void dismiss(boolean closeModal) {
        if (current != null && closeModal) {
            isDismissing = true;
            current.dismiss();
        }
    }
}

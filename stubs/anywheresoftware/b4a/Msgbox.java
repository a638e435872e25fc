// Stand-in for the B4A runtime's Msgbox: the modal dialog that is open, and the nested message loop
// that keeps the main thread's messages flowing while its caller waits for the answer.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    static Dialog dialog;

    public static void dismiss(boolean addToWaitingDialogs) {
        if (dialog != null && dialog.isShowing()) {
            isDismissing = true;
            dialog.dismiss();
        }
    }

    /** Shows the dialog and dispatches the main queue's messages until it is dismissed. */
    public static void showAndWait(Dialog shown) throws Exception {
        boolean[] done = {false};
        shown.setOnDismissListener(d -> done[0] = true);
        dialog = shown;
        shown.show();
        MessageQueue queue = Looper.myQueue();
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        while (!done[0]) {
            Message message = (Message) next.invoke(queue);
            if (message == null) {
                return;
            }
            message.getTarget().dispatchMessage(message);
        }
    }
}

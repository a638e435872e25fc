// Stand-in for the B4A runtime's keywords (Common): the constants and calls a B4A module uses.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.FileInputStream;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;

    public static void Log(String message) {
        BA.Log(message);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    /**
     * Shows a modal dialog and returns the button that answered it (a DialogResponse value). An empty
     * button text shows no button.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) throws Exception {
        int[] result = {DialogResponse.CANCEL};
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message);
        android.content.DialogInterface.OnClickListener answer = (dialog, which) -> result[0] = which;
        if (positive.length() > 0) {
            builder.setPositiveButton(positive, answer);
        }
        if (cancel.length() > 0) {
            builder.setNeutralButton(cancel, answer);
        }
        if (negative.length() > 0) {
            builder.setNegativeButton(negative, answer);
        }
        if (icon != null) {
            builder.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
        }
        Msgbox.showAndWait(builder.create());
        return result[0];
    }

    public static void StartActivity(BA ba, Object intent) {
        // B4A's StartActivity also accepts an activity module or its name, but this stub only
        // casts to Intent, so such an argument throws ClassCastException.
        ba.currentContext().startActivity((Intent) intent);
    }

    public static void StartService(BA ba, Object module) {
        ba.context.startService(serviceIntent(ba, module));
    }

    public static void StopService(BA ba, Object module) {
        ba.context.stopService(serviceIntent(ba, module));
    }

    /** A module name such as "Srv" is the class srv of the app's package. */
    private static Intent serviceIntent(BA ba, Object module) {
        return new Intent().setClassName(ba.context, ba.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
        AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<>();
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }

    /** Resumes sub when event is raised later by sender, with the event's parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        ba.waitFor(event, sub, sender);
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }
    }

    public static class Application {
        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int White = 0xFFFFFFFF;
        public static final int Blue = 0xFF0000FF;
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
        public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
    }

    public static class DialogResponse {
        public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
    }
}

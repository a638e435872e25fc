/*
 * Manual diagnostic that asserts nothing: it starts main, runs the looper for half a second,
 * prints every visible view as an indented tree with resource names and texts, and then dumps all
 * log lines.
 */
package com.zenvoza.tethering.enable;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Starts main as Android would and prints the screen and the log: mvn -q test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() {
        // Built without AppRun, so static state left by another test in the same JVM is not reset
        // first.
        main a = Robolectric.buildActivity(main.class).create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        print(a.getWindow().getDecorView(), "");
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            System.out.println("log " + l.tag + ": " + l.msg);
        }
    }

    private static void print(View v, String indent) {
        // A hidden or gone view is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String s = indent + v.getClass().getSimpleName();
        // An id with no resource entry, such as a generated one, makes getResourceEntryName throw,
        // and the number is printed instead.
        if (v.getId() > 0) {
            try {
                s += " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                s += " #" + v.getId();
            }
        }
        if (v instanceof TextView t) {
            s += " \"" + t.getText() + "\"";
        }
        System.out.println(s);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent + "  ");
            }
        }
    }
}

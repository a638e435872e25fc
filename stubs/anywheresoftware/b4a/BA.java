// Stand-in for the B4A runtime's BA: a module's subs, its events and the state it shares with the
// process.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String packageName;
    public final SharedProcessBA sharedProcessBA;

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.packageName = packageName;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }

    /** What the processBA and the activityBAs of one module share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<>();
        final ArrayList<Object[]> waiting = new ArrayList<>();
        boolean activityPaused;
        public Exception lastException;
    }

    /** A sub that waits with WaitFor; resume runs it on from its state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** The activity that is current for this module, else this BA's own context. */
    public Context currentContext() {
        BA activityBA = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return activityBA != null ? activityBA.activity : activity != null ? activity : context;
    }

    public void loadHtSubs(Class<?> module) {
        for (Method method : module.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getName().startsWith("_")) {
                sharedProcessBA.subs.put(method.getName().substring(1).toLowerCase(cul), method);
            }
        }
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Runs the sub of that name and returns what it returns, or hands the event to the sub that waits
     * for it. Skipped while the activity is paused, unless allowDuringPause.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (sharedProcessBA.activityPaused && !allowDuringPause) {
            return null;
        }
        event = event.toLowerCase(cul);
        try {
            for (Object[] wait : sharedProcessBA.waiting) {
                if (wait[0].equals(event) && wait[1] == sender) {
                    sharedProcessBA.waiting.remove(wait);
                    ((ResumableSub) wait[2]).resume(this, params);
                    return null;
                }
            }
            Method sub = sharedProcessBA.subs.get(event);
            if (sub == null) {
                if (throwErrorIfMissingSub) {
                    throw new RuntimeException("Sub " + event + " was not found.");
                }
                return null;
            }
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void waitFor(String event, ResumableSub sub, Object sender) {
        sharedProcessBA.waiting.add(new Object[]{event.toLowerCase(cul), sender, sub});
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** Returns true only when a sub of that name ran and returned true. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return subExists(hook) && Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
    }

    /** No module here starts an activity for a result, so no result has a callback to reach. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int number) {
        return String.valueOf(number);
    }
}

/*
 * Base class that turns each JUnit test into a fresh run of main: before a test it clears main's
 * static fields, the private processGlobalsRun flag, BA.applicationContext and both served-ad
 * queues, and after it restores the default locale a test may have changed. Tests then call start,
 * drive the main looper with idle, script dialog answers with answer and count log lines with
 * logged.
 */
package com.zenvoza.tethering.enable;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import anywheresoftware.b4a.BA;

/** Starts main as its host does, each test as a new process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {
    /**
     * Set again by every start, so pauseAndResume and the tests act on the latest activity it
     * built.
     */
    ActivityController<main> controller;
    Application app;
    /**
     * Captured at construction, which is before each test, since JUnit makes a new instance for
     * every test method.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void newProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a test in the same JVM; left as they are, the next start would see
        // isFirst false and an old activity, just as a second create does.
        main.processBA = null;
        main.mostCurrent = null;
        main.previousOne = null;
        main.isFirst = true;
        main.afterFirstLayout = false;
        // The flag is private, so it is reset by reflection; left true, main would skip its
        // process globals and keep the previous test's objects.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        // BA's constructor fills applicationContext only while it is null, so it is cleared here
        // to take up the new test application.
        BA.applicationContext = null;
        MobileAds.serve(null);
        NativeAd.QUEUE.clear();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /** Creates, starts, resumes and shows main, then runs the main looper past the first layout. */
    main start() {
        controller = Robolectric.buildActivity(main.class).setup();
        idle();
        return controller.get();
    }

    static void idle() {
        // Runs every task due within one simulated second on the paused main looper; anything
        // posted for later stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Pauses and resumes the activity, as when it comes back from another screen. */
    void pauseAndResume() {
        controller.pause();
        controller.resume();
    }

    /** Answers the next dialog with that button (a DialogResponse value), or cancels it with 0. */
    static void answer(int button) {
        // Posted, not run now, because the dialog does not exist yet; the caller then triggers the
        // code that shows it. A button of 0 is free for cancel because the AlertDialog button ids
        // are negative.
        new Handler(Looper.getMainLooper()).post(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (button == 0) {
                dialog.cancel();
            } else {
                dialog.getButton(button).performClick();
            }
        });
    }

    /** Hands the Google stand-in interstitials for the next loads. */
    void serveInterstitials(int count) {
        for (int i = 0; i < count; i++) {
            MobileAds.serve(new InterstitialAd(app));
        }
    }

    static boolean interstitialLoaded(main activity) {
        return ((InterstitialAd) activity._interstitialad.getObject()).isLoaded();
    }

    static long logged(String message) {
        // Counts exact matches under the B4A tag that BA.Log writes with, so LoadAD and LoadAD2
        // are counted apart.
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(message)).count();
    }
}

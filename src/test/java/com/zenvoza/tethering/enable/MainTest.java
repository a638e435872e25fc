/*
 * Robolectric tests of main as an activity: lifecycle across two creates, the device-info label,
 * localized button texts, the APN and developer-page buttons, the back and menu keys with their
 * exit dialog and interstitials, the home-screen shortcut, the app-label check and the srv
 * service. Each test starts main through AppRun, scripts dialog answers before triggering them,
 * runs the looper with idle, then checks the activity, the intents the shadow application recorded
 * or the B4A log.
 */
package com.zenvoza.tethering.enable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import anywheresoftware.b4a.keywords.Common.DialogResponse;

public class MainTest extends AppRun {
    static boolean press(main activity, int keyCode) {
        // Calls onKeyDown directly, without key dispatch; the return value tells whether main
        // consumed the key.
        return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void startCreatesAndResumesAndASecondCreateFinishesThePreviousOne() {
        main first = start();
        assertEquals(1, logged("** Activity (main) Create, isFirst = true **"));
        assertEquals(1, logged("** Activity (main) Resume **"));
        assertTrue(first._label1.IsInitialized());
        assertFalse(first.isFinishing());
        // Pausing first mirrors a real second create, where the old activity is paused before the
        // new one starts.
        controller.pause();
        main second = start();
        assertEquals(1, logged("** Activity (main) Create, isFirst = false **"));
        assertTrue(first.isFinishing());
        // the process globals ran once: the ad helper is still the first instance
        assertSame(first, main._adhelper.getObject());
        assertFalse(second.isFinishing());
    }

    @Test
    public void eachResumeWritesTheDeviceInfo() {
        main activity = start();
        // Cleared first, so the check proves that the resume wrote the text and not the create.
        activity._label1.setText("");
        pauseAndResume();
        idle();
        // Every line ends with CR LF, the last one too.
        assertEquals("Brand Name: " + Build.BRAND + "\r\nModel Name: " + Build.MODEL + "\r\nManufacturer: "
                + Build.MANUFACTURER + "\r\nProduct: " + Build.PRODUCT + "\r\nDevice: " + Build.DEVICE + "\r\nAPI: "
                + Build.VERSION.SDK_INT + "\r\n", activity._label1.getObject().getText().toString());
    }

    @Test
    public void buttonsShowChineseTextsForZhoAndEnglishOtherwise() {
        main english = start();
        assertEquals("Tethering Enable", english._button1.getObject().getText().toString());
        assertEquals("More", english._button2.getObject().getText().toString());
        // Affects only later starts; AppRun puts the default locale back after the test.
        Locale.setDefault(Locale.CHINA);
        controller.pause();
        main chinese = start();
        assertEquals("\u70ed\u70b9\u4f7f\u80fd", chinese._button1.getObject().getText().toString());
        assertEquals("\u66f4\u591a", chinese._button2.getObject().getText().toString());
    }

    @Test
    public void button1OkOpensTheApnSettingsAndCancelOpensNothing() {
        main activity = start();
        answer(DialogResponse.POSITIVE);
        activity._button1.getObject().performClick();
        assertEquals(main._apniinstructions, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // OK starts an activity with the APN settings action.
        assertEquals("android.settings.APN_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        answer(DialogResponse.CANCEL);
        activity._button1.getObject().performClick();
        // The earlier getNextStartedActivity consumed the first intent, so null here means Cancel
        // started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void button2OpensTheDeveloperPage() {
        start()._button2.getObject().performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=example-developer", browser.getDataString());
    }

    @Test
    public void backOpensTheExitDialogWhoseYesFinishes() {
        main activity = start();
        // The key is consumed and only opens the dialog; finishing waits for the Yes answer.
        assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        answer(DialogResponse.POSITIVE);
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogMoreStartsALoadAndOtherAnswersLeaveTheAppOpen() {
        main activity = start();
        // Counted from here because start may already have logged LoadAD.
        long loads = logged("LoadAD");
        press(activity, KeyEvent.KEYCODE_BACK);
        answer(DialogResponse.NEGATIVE);
        idle();
        // NEGATIVE is the More answer and must add two LoadAD lines, while cancelling below adds
        // one.
        assertEquals(loads + 2, logged("LoadAD"));
        press(activity, KeyEvent.KEYCODE_BACK);
        answer(0);
        idle();
        assertEquals(loads + 3, logged("LoadAD"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backShowsALoadedInterstitialAndTheNextResumeAsksToExit() {
        serveInterstitials(2);
        main activity = start();
        assertTrue(interstitialLoaded(activity));
        press(activity, KeyEvent.KEYCODE_BACK);
        idle();
        assertFalse(interstitialLoaded(activity));
        // No dialog: with an interstitial loaded, back shows the ad instead of asking to exit.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The exit question comes on the next resume instead, and Yes finishes the activity.
        pauseAndResume();
        answer(DialogResponse.POSITIVE);
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuShowsALoadedInterstitialElseLoadsOne() {
        main activity = start();
        // Served after start, so the first menu press loads this ad and the second shows it,
        // logging ShowAD once.
        serveInterstitials(1);
        assertTrue(press(activity, KeyEvent.KEYCODE_MENU));
        idle();
        assertTrue(interstitialLoaded(activity));
        assertTrue(press(activity, KeyEvent.KEYCODE_MENU));
        assertFalse(interstitialLoaded(activity));
        assertEquals(1, logged("ShowAD"));
    }

    @Test
    public void otherKeysGoToThePlatform() {
        // Keys other than back and menu are not consumed, so the platform default handling runs.
        assertFalse(press(start(), KeyEvent.KEYCODE_VOLUME_UP));
    }

    @Test
    public void eventsRaisedWhilePausedAreSkipped() {
        main activity = start();
        int errors = main._aderror;
        // The menu press asks for an interstitial with none served; its failure event arrives
        // while paused and is dropped by BA.raiseEvent2, so the error counter keeps its value.
        press(activity, KeyEvent.KEYCODE_MENU);
        controller.pause();
        idle();
        assertEquals(errors, main._aderror);
    }

    @Test
    public void resumeShowsALoadedInterstitialExceptAfterTheBackKeyAd() {
        serveInterstitials(3);
        main activity = start();
        press(activity, KeyEvent.KEYCODE_BACK);
        idle();
        press(activity, KeyEvent.KEYCODE_MENU);
        idle();
        assertTrue(interstitialLoaded(activity));
        // The first resume after the back-key ad asks to exit instead of showing the ad, and
        // cancelling keeps the loaded one; the following resume shows it.
        pauseAndResume();
        answer(0);
        idle();
        assertTrue(interstitialLoaded(activity));
        pauseAndResume();
        idle();
        assertFalse(interstitialLoaded(activity));
    }

    @Test
    public void firstCreateBroadcastsTheShortcutOnce() {
        start();
        controller.pause();
        start();
        // Only INSTALL_SHORTCUT broadcasts count; two creates must still give exactly one, and the
        // teshortcutinstalled preference records that it was sent.
        Intent[] shortcuts = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.android.launcher.action.INSTALL_SHORTCUT".equals(i.getAction())).toArray(Intent[]::new);
        assertEquals(1, shortcuts.length);
        assertEquals("Tethering Enable", shortcuts[0].getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent open = shortcuts[0].getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(main.class.getName(), open.getComponent().getClassName());
        assertTrue(shortcuts[0].getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON) instanceof android.graphics.Bitmap);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("teshortcutinstalled", false));
    }

    @Test
    public void anotherAppLabelFinishesTheActivity() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // With labelRes 0 and nonLocalizedLabel set, the app label loads as Other, which main must
        // reject by finishing.
        info.applicationInfo.labelRes = 0;
        info.applicationInfo.nonLocalizedLabel = "Other";
        assertTrue(start().isFinishing());
    }

    @Test
    public void createStartsSrvAndAUserCloseStopsItUnlessCheckbox1IsChecked() {
        main activity = start();
        Intent service;
        // Other services may be started first, so the loop skips to srv; if srv never started it
        // ends in NullPointerException.
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!srv.class.getName().equals(service.getComponent().getClassName()));
        exitWithYes(activity, controller);
        assertEquals(srv.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        activity = start();
        // Checked before exiting, so the close must leave srv running and record no stop.
        activity._checkbox1.getObject().setChecked(true);
        exitWithYes(activity, controller);
        assertNull(shadowOf(app).getNextStoppedService());
    }

    /**
     * Back, Yes, then pause: the test expects the stop only once the finishing activity pauses.
     */
    private static void exitWithYes(main activity, ActivityController<main> controller) {
        press(activity, KeyEvent.KEYCODE_BACK);
        answer(DialogResponse.POSITIVE);
        idle();
        controller.pause();
    }
}

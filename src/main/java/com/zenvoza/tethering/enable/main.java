/*
 * Runs one full-screen screen that shows device details, a button that explains and opens the APN
 * settings, a button that opens a web page, and a checkbox, while it loads interstitial and native
 * ads around them. Android lifecycle callbacks are forwarded through the process-wide processBA,
 * which raises lower-case event names such as activity_create, activity_resume, activity_keypress
 * and activity_pause into the static underscore subs. Start-up runs in a fixed order: onCreate,
 * then WaitForLayout, then afterFirstLayout, then the process globals and globals, then
 * activity_create and activity_resume. Later resumes go through ResumeMessage. The static subs
 * reach views and ad objects through mostCurrent, so they depend on an instance being current.
 * Interstitial results come back as adfinish_fire and aderror_fire through SetAdReLoad, and native
 * ads arrive through a resumable state machine and the OnApp, OnContent and FB event subs.
 */
package com.zenvoza.tethering.enable;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rootsoft.oslibrary.OSLibrary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that was last created or resumed. onPause sets it to null, and the static subs
	 * below read every view and ad wrapper through it.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width. Each onCreate resets it to
	 * false, so every new instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process. It is passed as the FirstTime
	 * argument and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the _process_globals of this module and of the three
     * other modules run once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate of the process from the application context and reused by
	 * every later instance. Almost every event and hook goes through it.
	 */
	public static BA processBA;
	/**
	 * Built for each instance in afterFirstLayout around its own layout. It stays null until then,
	 * and onResume uses that null to tell whether the first layout has run.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before onCreateOptionsMenu turns the entries into real menu items. It
     * stays null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key event, then caches whether activity_keypress exists so the lookup
     * is done once per instance. onKeyUpSubExist below does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * Set to true by _process_globals, so the first activity_resume of the process never shows an
 * interstitial even when one is loaded. Every resume then sets it to false.
 */
public static boolean _skipadonresume = false;
/**
 * These label and message strings stay empty until _initlocalizedstrings fills them from the
 * device language during activity_create.
 */
public static String _enablelabel = "";
public static String _disablelabel = "";
public static String _yeslabel = "";
public static String _nothankslabel = "";
public static String _cancellabel = "";
public static String _warningtitle = "";
public static String _lowversionmessage = "";
public static String _exitlabel = "";
public static String _exitprompt = "";
public static String _morelabel = "";
public static String _errortitle = "";
public static String _wifidisplayerror = "";
public static String _chromecastmissing = "";
public static String _apniinstructions = "";
/**
 * Set when the back key showed an interstitial. The next activity_resume clears it and opens the
 * exit dialog instead of showing another ad.
 */
public static boolean _backadshown = false;
/**
 * Process-level wrapper around the context, set up once in the first activity_create. SetAdReLoad
 * and withAdListener are called by name through it.
 */
public static anywheresoftware.b4j.object.JavaObject _adhelper = null;
/**
 * Counts interstitial load failures with reason 3 since the last successful load. A value of 1
 * switches to the fallback unit and 2 to the floor unit, and adfinish_fire and activity_create
 * reset it to 0.
 */
public static int _aderror = 0;
/**
 * Instance fields that _globals replaces with fresh wrappers each time an instance is created. The
 * static subs reach them only through mostCurrent.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4j.object.JavaObject _analytics = null;
public anywheresoftware.b4j.object.JavaObject _interstitialad = null;
public anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
public anywheresoftware.b4j.object.JavaObject _adrequest = null;
public anywheresoftware.b4j.object.JavaObject _mobileadsclass = null;
public anywheresoftware.b4j.object.JavaObject _adclassholder = null;
public anywheresoftware.b4j.object.JavaObject _adrequestbuilderclass = null;
public anywheresoftware.b4j.object.JavaObject _adloaderbuilder = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public anywheresoftware.b4j.object.JavaObject _nativead = null;
public anywheresoftware.b4j.object.JavaObject _adlistenerevent = null;
public anywheresoftware.b4j.object.JavaObject _nativeadlayout = null;
public anywheresoftware.b4j.object.JavaObject _nativeadcontainer = null;
public anywheresoftware.b4j.object.JavaObject _nativeadholder = null;
public anywheresoftware.b4j.object.JavaObject _adchoicesview = null;
public anywheresoftware.b4j.object.JavaObject _nativeadiconimage = null;
public anywheresoftware.b4j.object.JavaObject _nativeadcover = null;
public anywheresoftware.b4j.object.JavaObject _nativeadsmanager = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _nativeadicon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _nativeadcalltoaction = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativeadtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativeadbody = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativeadsocialcontext = null;
public anywheresoftware.b4a.objects.LabelWrapper _nativesponsored = null;
public anywheresoftware.b4j.object.JavaObject _fbmediaview = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4j.object.JavaObject _mobileads = null;
public anywheresoftware.b4j.object.JavaObject _adloaderclass = null;
public anywheresoftware.b4j.object.JavaObject _adloaderbuilderobj = null;
public anywheresoftware.b4j.object.JavaObject _appinstalllistener = null;
public anywheresoftware.b4j.object.JavaObject _contentadlistener = null;
public anywheresoftware.b4j.object.JavaObject _adloader = null;
public anywheresoftware.b4j.object.JavaObject _appinstallad = null;
public anywheresoftware.b4j.object.JavaObject _appinstalladviewclass = null;
public anywheresoftware.b4j.object.JavaObject _contentad = null;
public anywheresoftware.b4j.object.JavaObject _contentadviewclass = null;
public anywheresoftware.b4j.object.JavaObject _adview = null;
public anywheresoftware.b4j.object.JavaObject _mediaview = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _adimageview = null;
public com.zenvoza.tethering.enable.srv _srvservice = null;
public com.zenvoza.tethering.enable.firebasemessaging _firebasemessaging = null;
public com.zenvoza.tethering.enable.starter _starterservice = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set before anything else so that WaitForLayout and the hooks see this instance as
        // current.
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.zenvoza.tethering.enable",
                    "com.zenvoza.tethering.enable.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (main).");
                activity.finish();
            }
        }
        // Marks the activity paused until a resume event is raised, in afterFirstLayout or in
        // ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The no-title feature and the fullscreen flag match fullScreen and includeTitle above.
        // requestFeature must come before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the shared reference to the previous activity BA. afterFirstLayout sets it again
        // once this instance has its own BA.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Cleared so that the WaitForLayout started below runs afterFirstLayout again for this new
        // instance.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The runnable is passed to the starter helper. Only when the helper returns true is it
        // posted here, 5 ms later, to start polling the layout size.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    private void afterFirstLayout() {
        // Runs only for the instance that is still current, so an instance that was replaced or
        // paused before its first layout skips start-up. The order matters: process globals, then
        // _globals, then activity_create (which reads the fields _globals creates), then resume.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.zenvoza.tethering.enable",
                    "com.zenvoza.tethering.enable.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode, SHELL is raised on the first creation only and CREATE on every
            // creation, and then the activity wrapper is set up again for the shell.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.zenvoza.tethering.enable.main", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Runs before initializeGlobals because activity_create uses both process fields such
            // as _adhelper and instance fields such as _label1.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create so that activity_resume is raised only for an
            // instance that is still current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and up the options menu is invalidated by reflection so that menu
                // items added during activity_create appear.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean z = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists. Any reflection failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and the stored menuItems are then
        // ignored.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            z = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem item1 = menu.add(item.title);
                if (item.drawable != null) {
                    item1.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            // SHOW_AS_ACTION_IF_ROOM asks the action bar to show the item when there
                            // is room. It applies only to items flagged addToBar on API 11 and up.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(item1, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lower-cased with BA.cul, so an item named "Save" raises
                // save_click when it is tapped.
                item1.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            z = true;
        }
        return z;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean z;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            z = true;
        } else {
            z = super.onOptionsItemSelected(item);
        }
        return z;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns main.class. getProcessBAObject turns its text into the class name in order to read
     * the static processBA field.
     */
    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean z = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 and up the back key is handled later on the handler thread and
                // reported as consumed at once. The deferred runDirectly still finishes the
                // activity if the sub returns false.
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return z;
                }
                // Every other key is handled at once. A false result from runDirectly lets the
                // default handling run.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return z;
                }
            }
            z = super.onKeyDown(kc, event);
        }
        return z;
    }

    @Override
    public boolean onKeyUp(int kc, KeyEvent event) {
        boolean z;
        if (processBA.runHook("onkeyup", this, new Object[]{kc, event})) {
            z = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, kc);
                if (result == null || result) {
                    return true;
                }
            }
            z = super.onKeyUp(kc, event);
        }
        return z;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                // Kept so that the next onCreate can finish this instance if the system creates a
                // new one while this one is still alive.
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event, which runs _globals and gives this instance fresh view and ad
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each permission is raised as its own activity_permissionresult event. The granted flag
        // is true when the result is PERMISSION_GRANTED. The two arrays are read with one index.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * True between a create or resume and the next onPause, because only onPause clears
     * mostCurrent.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

/**
 * Resets every process-level field. It runs once per process through initializeProcessGlobals, so
 * these values survive the activity being re-created.
 */
public static String _process_globals() throws Exception{
_skipadonresume = anywheresoftware.b4a.keywords.Common.True;
_enablelabel = "";
_disablelabel = "";
_yeslabel = "";
_nothankslabel = "";
_cancellabel = "";
_warningtitle = "";
_lowversionmessage = "";
_exitlabel = "";
_exitprompt = "";
_morelabel = "";
_errortitle = "";
_wifidisplayerror = "";
_chromecastmissing = "";
_apniinstructions = "";
_backadshown = anywheresoftware.b4a.keywords.Common.False;
_adhelper = new anywheresoftware.b4j.object.JavaObject();
_aderror = 0;
return "";
}
/**
 * Loads the "main" layout, resets the failure counter, starts the ads and localized strings, sets
 * up analytics, checks the application label, installs the shortcut once and starts the Srv
 * service. Failures in analytics, the label check or the service start are caught and do not stop
 * the screen.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
String _mypack = "";
String _appname = "";
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_aderror = 0;
// The helper context is set up only on the first creation. Later instances reuse the process-level
// _adhelper.
if (_firsttime) { 
_adhelper.InitializeContext(processBA);};
// _initads runs before _initlocalizedstrings, and both need the layout loaded above because
// _initlocalizedstrings writes the button texts.
_initads();
_initlocalizedstrings();
// If this class cannot be loaded, _analytics stays uninitialized. Every later analytics call is
// wrapped in its own try, so it fails quietly.
try {
mostCurrent._analytics.InitializeStatic("com.umeng.analytics.MobclickAgent");
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.Log("No UM");
 };
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_mypack = "com.zenvoza.tethering.enable";
// If the label cannot be read, or differs from the expected name, the activity is finished. Finish
// does not stop this method, so the shortcut and service steps below still run.
try {
_appname = _pm.GetApplicationLabel(_mypack);
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
mostCurrent._activity.Finish();
 };
// close the app when its label is not the expected one
if ((_appname).equals("Tethering Enable") == false) { 
mostCurrent._activity.Finish();
 };
_createshortcut();
try {
anywheresoftware.b4a.keywords.Common.StartService(processBA,"Srv");
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
 };
return "";
}
/**
 * Menu and back are always consumed by returning true. Every other key returns false, which lets
 * HandleKeyDelayed pass it to the default handling. Both keys show the interstitial when one is
 * loaded and otherwise start a new load.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getContextObject().getObject() ,"menu_click"});
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
 };
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{mostCurrent._adrequest.getObject()});
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getContextObject().getObject() ,"back_click"});
 } 
       catch (Exception e28) {
			processBA.setLastException(e28);
 };
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The exit dialog is put off until the ad closes and activity_resume sees this flag.
_backadshown = anywheresoftware.b4a.keywords.Common.True;
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{mostCurrent._adrequest.getObject()});
// With no ad ready, the exit dialog opens at once while the next ad loads in the background.
_showexitdialog();
 };
 } 
       catch (Exception e37) {
			processBA.setLastException(e37);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
// the key is consumed, the app is not closed here
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * The Srv service is stopped only when the user closed the activity and the checkbox is unchecked.
 * A checked box keeps the service running after the screen closes.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
mostCurrent._analytics.RunMethod("onPause",new Object[]{getContextObject().getObject() });
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
 };
if (_userclosed && mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
try {
anywheresoftware.b4a.keywords.Common.StopService(processBA,"Srv");
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
 };
 };
return "";
}
/**
 * Shows the device details, one per line ending in CR LF, then deals with the interstitial. It
 * reports an analytics resume, shows a loaded ad unless it is suppressed, otherwise starts a load,
 * and finally turns a pending back ad into the exit dialog.
 */
public static String  _activity_resume() throws Exception{
OSLibrary _o = null;
String _info = "";
_o = new OSLibrary();
_info = "";
_info = _info+"Brand Name: "+_o.getBrand()+anywheresoftware.b4a.keywords.Common.Chr(13)+anywheresoftware.b4a.keywords.Common.Chr(10);
_info = _info+"Model Name: "+_o.getModel()+anywheresoftware.b4a.keywords.Common.Chr(13)+anywheresoftware.b4a.keywords.Common.Chr(10);
_info = _info+"Manufacturer: "+_o.getManufacturer()+anywheresoftware.b4a.keywords.Common.Chr(13)+anywheresoftware.b4a.keywords.Common.Chr(10);
_info = _info+"Product: "+_o.getProduct()+anywheresoftware.b4a.keywords.Common.Chr(13)+anywheresoftware.b4a.keywords.Common.Chr(10);
_info = _info+"Device: "+_o.getDevice()+anywheresoftware.b4a.keywords.Common.Chr(13)+anywheresoftware.b4a.keywords.Common.Chr(10);
_info = _info+"API: "+BA.NumberToString(_o.getSDK())+anywheresoftware.b4a.keywords.Common.Chr(13)+anywheresoftware.b4a.keywords.Common.Chr(10);
mostCurrent._label1.setText(BA.ObjectToCharSequence(_info));
try {
mostCurrent._analytics.RunMethod("onResume",new Object[]{getContextObject().getObject() });
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
// Suppressed on the first resume of the process (_skipadonresume) and on the resume that follows a
// back-key ad (_backadshown). Both flags are read here before they are reset further down.
if (anywheresoftware.b4a.keywords.Common.Not(_skipadonresume) && anywheresoftware.b4a.keywords.Common.Not(_backadshown)) { 
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{mostCurrent._adrequest.getObject()});
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
_onresumecleanup();
_skipadonresume = anywheresoftware.b4a.keywords.Common.False;
// after the ad shown on back, ask whether to exit
if (_backadshown) { 
_backadshown = anywheresoftware.b4a.keywords.Common.False;
_showexitdialog();
 };
return "";
}
/**
 * Only reason 3 is handled, and other codes are ignored. Trace: the first failure raises _aderror
 * to 1 and loads the fallback unit. A second failure raises it to 2 and loads the floor unit. A
 * third raises it to 3, and neither branch loads anything. Each branch builds a new InterstitialAd
 * and request and registers the listener again through SetAdReLoad before loadAd.
 */
public static String  _aderror_fire(int _errorreason) throws Exception{
// 3: no fill, try the next ad unit
if (_errorreason==3) { 
_aderror = _aderror+1;
if (_aderror==1) { 
anywheresoftware.b4a.keywords.Common.Log("LoadAD2");
mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{getActivityObject()});
mostCurrent._interstitialad.RunMethod("setAdUnitId",new Object[]{"<ADMOB_INTERSTITIAL_FALLBACK_UNIT_ID>"});
mostCurrent._adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adrequest.setObject(mostCurrent._adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adhelper.RunMethod("SetAdReLoad",new Object[]{mostCurrent._interstitialad.getObject(),mostCurrent._adrequest.getObject()});
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{mostCurrent._adrequest.getObject()});
 };
if (_aderror==2) { 
anywheresoftware.b4a.keywords.Common.Log("Load floor");
mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{getActivityObject()});
mostCurrent._interstitialad.RunMethod("setAdUnitId",new Object[]{"<ADMOB_INTERSTITIAL_FLOOR_UNIT_ID>"});
mostCurrent._adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adrequest.setObject(mostCurrent._adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adhelper.RunMethod("SetAdReLoad",new Object[]{mostCurrent._interstitialad.getObject(),mostCurrent._adrequest.getObject()});
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{mostCurrent._adrequest.getObject()});
 };
 };
return "";
}
/**
 * Raised by the SetAdReLoad listener when a load succeeds, so the next failure chain starts again
 * from the first fallback.
 */
public static String  _adfinish_fire(int _errorreason) throws Exception{
_aderror = 0;
return "";
}
/**
 * Logs only the method name and returns null.
 */
public static Object  _admob_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("ADMOB Event:"+_methodname);
return null;
}
/**
 * Shows the APN steps in a modal message box. Only the positive button opens the APN settings
 * screen, and a failure there is logged with the message of the last exception.
 */
public static String  _button1_click() throws Exception{
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _s = null;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_apniinstructions),BA.ObjectToCharSequence(_enablelabel),"Ok","Cancel","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
try {
_s = new anywheresoftware.b4a.objects.IntentWrapper();
_s.Initialize("android.settings.APN_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_s.getObject());
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 };
return "";
}
/**
 * Records an analytics event, which may fail quietly, and then opens the fixed developer page in
 * the browser.
 */
public static String  _button2_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getContextObject().getObject() ,"btn2_click"});
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
 };
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_p.OpenBrowser("https://play.google.com/store/apps/developer?id=example-developer"));
return "";
}
/**
 * Handles events from the listener created in _loadfacebooknativead, routed here by the FB prefix.
 * onError switches to the native ad loader with both formats. onAdLoaded fills the native ad views
 * and shows both panels. onAdClicked only records analytics.
 */
public static Object  _fb_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.collections.List _clickableviews = null;
anywheresoftware.b4a.keywords.Common.Log("FB Event:"+_methodname);
if ((_methodname).equals("onError")) { 
_loadnativeads(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getContextObject().getObject() ,"fb_error"});
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
 };
 }else if((_methodname).equals("onAdLoaded")) { 
// Ignores a load event that belongs to another NativeAd than the one stored in _nativead.
if (!(_args[0]).equals(mostCurrent._nativead.getObject()) || mostCurrent._nativead == null) {
return null;
 };
mostCurrent._nativeadsocialcontext.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdSocialContext",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nativesponsored.setText(BA.ObjectToCharSequence("Sponsored"));
_clickableviews = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._nativeadcalltoaction.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nativeadtitle.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdTitle",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nativeadbody.setText(BA.ObjectToCharSequence(mostCurrent._nativead.RunMethod("getAdBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent._nativeadiconimage.setObject(mostCurrent._nativead.RunMethod("getAdIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._nativead.RunMethod("downloadAndDisplayImage",new Object[]{mostCurrent._nativeadiconimage.getObject(),mostCurrent._nativeadicon.getObject()});
mostCurrent._nativeadcover.setObject(mostCurrent._nativead.RunMethod("getAdCoverImage",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._fbmediaview.InitializeStatic("com.facebook.ads.MediaView");
mostCurrent._fbmediaview = mostCurrent._fbmediaview.InitializeNewInstance("com.facebook.ads.MediaView",new Object[]{getContextObject().getObject()});
mostCurrent._fbmediaview.RunMethod("setNativeAd",new Object[]{mostCurrent._nativead.getObject()});
// The media view is placed at y = 3% of the height and sized 93% of the width minus 1 dip by 25%
// of the height. For example, on 1080 by 1920 pixels at density 3 that gives 1004 - 3 = 1001 by
// 480 at y = 57.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._fbmediaview.getObject()),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(93,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerYToCurrent(25,mostCurrent.activityBA));
mostCurrent._adchoicesview.InitializeStatic("com.facebook.ads.AdChoicesView");
mostCurrent._adchoicesview = mostCurrent._adchoicesview.InitializeNewInstance("com.facebook.ads.AdChoicesView",new Object[]{getContextObject().getObject(),mostCurrent._nativead.getObject(),anywheresoftware.b4a.keywords.Common.True});
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._adchoicesview.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(0,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(93,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerYToCurrent(3,mostCurrent.activityBA));
mostCurrent._nativeadsocialcontext.BringToFront();
mostCurrent._nativesponsored.BringToFront();
_clickableviews.Initialize();
_clickableviews.Add(mostCurrent._fbmediaview.getObject());
_clickableviews.Add(mostCurrent._nativeadcalltoaction.getObject());
// Only the media view and the call-to-action button are registered as clickable for the ad.
mostCurrent._nativead.RunMethod("registerViewForInteraction",new Object[]{mostCurrent._activity.getObject(),_clickableviews.getObject()});
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getContextObject().getObject() ,"fb_load"});
 } 
       catch (Exception e77) {
			processBA.setLastException(e77);
 };
 }else if((_methodname).equals("onAdClicked")) { 
try {
mostCurrent._analytics.RunMethod("onEvent",new Object[]{getContextObject().getObject() ,"fb_click"});
 } 
       catch (Exception e81) {
			processBA.setLastException(e81);
 };
 };
return anywheresoftware.b4a.keywords.Common.Null;
}
/**
 * Returns the current activity through the reflection library. The interstitial constructor is
 * given it in place of the application context.
 */
public static Object  getActivityObject() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return _r.GetActivity(processBA);
}
/**
 * Reads the static processBA field of this class by reflection. The text of main.class is "class "
 * plus the name, so "class pkg.main" becomes "pkg.main".
 */
public static JavaObject getProcessBAObject() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// the class name without the "class " prefix
_jo.InitializeStatic(BA.ObjectToString(main.getObject()).substring("class ".length()));
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.GetField("processBA"));
}
/**
 * Returns the context held by processBA. This is the application context passed in onCreate, and
 * the analytics and ad calls use it.
 */
public static JavaObject getContextObject() throws Exception{
return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getProcessBAObject().GetField("context"));
}
/**
 * Runs for every new instance through the globals event. It replaces every view and ad wrapper
 * with an empty one, so nothing from a previous instance is reused.
 */
public static String  _globals() throws Exception{
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._analytics = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._interstitialad = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adrequestbuilder = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adrequest = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._mobileadsclass = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adclassholder = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adrequestbuilderclass = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adloaderbuilder = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._nativead = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adlistenerevent = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nativeadlayout = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nativeadcontainer = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nativeadholder = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adchoicesview = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nativeadiconimage = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nativeadcover = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nativeadsmanager = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._nativeadicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._nativeadcalltoaction = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._nativeadtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nativeadbody = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nativeadsocialcontext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nativesponsored = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._fbmediaview = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mobileads = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adloaderclass = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adloaderbuilderobj = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._appinstalllistener = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._contentadlistener = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adloader = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._appinstallad = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._appinstalladviewclass = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._contentad = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._contentadviewclass = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adview = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._mediaview = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._adimageview = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Initializes the mobile ads library with the app id, starts the unified native ad, then creates
 * the interstitial with its unit id and a fresh request. The load listener is registered through
 * _adhelper before loadAd, so the first result already reaches adfinish_fire or aderror_fire.
 */
public static String  _initads() throws Exception{
mostCurrent._mobileads.InitializeStatic("com.google.android.gms.ads.MobileAds");
mostCurrent._mobileads.RunMethod("initialize",new Object[]{getContextObject().getObject(),"<ADMOB_APP_ID>"});
_loadmobileads();
mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",new Object[]{getActivityObject()});
mostCurrent._interstitialad.RunMethod("setAdUnitId",new Object[]{"<ADMOB_INTERSTITIAL_UNIT_ID>"});
mostCurrent._adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adrequest.setObject(mostCurrent._adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_adhelper.RunMethod("SetAdReLoad",new Object[]{mostCurrent._interstitialad.getObject(),mostCurrent._adrequest.getObject()});
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{mostCurrent._adrequest.getObject()});
return "";
}
/**
 * Creates a native ad for the placement, routes its AdListener callbacks to _fb_event through the
 * FB prefix, and starts loading it.
 */
public static String  _loadfacebooknativead() throws Exception{
mostCurrent._nativead.InitializeStatic("com.facebook.ads.NativeAd");
mostCurrent._nativead = mostCurrent._nativead.InitializeNewInstance("com.facebook.ads.NativeAd",new Object[]{getContextObject().getObject(),"<FACEBOOK_PLACEMENT_ID>"});
mostCurrent._adlistenerevent.setObject(mostCurrent._nativead.CreateEvent(processBA,"com.facebook.ads.AdListener","FB",anywheresoftware.b4a.keywords.Common.False));
mostCurrent._nativead.RunMethod("setAdListener",new Object[]{mostCurrent._adlistenerevent.getObject()});
mostCurrent._nativead.RunMethod("loadAd",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Requests up to 5 ads from the manager. Its listener uses the same FB prefix, so its callbacks
 * also arrive in _fb_event.
 */
public static String  _loadfacebooknativeadsmanager() throws Exception{
mostCurrent._nativeadsmanager.InitializeStatic("com.facebook.ads.NativeAdsManager");
mostCurrent._nativeadsmanager = mostCurrent._nativeadsmanager.InitializeNewInstance("com.facebook.ads.NativeAdsManager",new Object[]{getContextObject().getObject(),"<FACEBOOK_PLACEMENT_ID>",5});
mostCurrent._nativead.InitializeStatic("com.facebook.ads.NativeAd");
mostCurrent._adlistenerevent.setObject(mostCurrent._nativead.CreateEvent(processBA,"com.facebook.ads.NativeAdsManager.Listener","FB",anywheresoftware.b4a.keywords.Common.False));
mostCurrent._nativeadsmanager.RunMethod("setListener",new Object[]{mostCurrent._adlistenerevent.getObject()});
mostCurrent._nativeadsmanager.RunMethod("loadAds",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Chooses the strings by the device ISO 639-2 language code. "zho" selects the Chinese set, and
 * every other language gets the English set. Both branches set every field and both button texts,
 * so no value is left empty.
 */
public static String  _initlocalizedstrings() throws Exception{
de.amberhome.locale.AHLocale _a = null;
_a = new de.amberhome.locale.AHLocale();
_a.Initialize();
if ((_a.getISO3Language()).equals("zho")) { 
_enablelabel = "\u70ed\u70b9\u4f7f\u80fd";
_disablelabel = "\u5173\u95ed\u70ed\u70b9\u4f7f\u80fd";
mostCurrent._button1.setText(BA.ObjectToCharSequence(_enablelabel));
mostCurrent._button2.setText(BA.ObjectToCharSequence("\u66f4\u591a"));
_yeslabel = "\u662f";
_nothankslabel = "\u4e0d\u7528\u4e86";
_cancellabel = "\u4e0d\u7528\u4e86";
_warningtitle = "\u8b66\u544a!";
_lowversionmessage = "\u5b89\u5353\u7248\u672c\u4f4e\u4e8e4.1,\u65e0\u6cd5\u652f\u6301\u65e0\u7ebf\u663e\u793a!";
_exitlabel = "\u9000\u51fa";
_exitprompt = "\u9000\u51fa\u70ed\u70b9\u4f7f\u80fd\u52a9\u624b?";
_morelabel = "\u66f4\u591a\u5e94\u7528!";
_errortitle = "\u9519\u8bef";
_wifidisplayerror = "\u4e0d\u80fd\u6253\u5f00\u65e0\u7ebf\u663e\u793a!";
_chromecastmissing = "\u4e0d\u80fd\u627e\u5230\u8c37\u6b4c\u6295\u5f71\u5e94\u7528! \u7acb\u523b\u53bb\u8c37\u6b4c\u5e02\u573a\u4e0b\u8f7d?";
_apniinstructions = "1.\u70b9\u51fb\u6b63\u5728\u4f7f\u7528\u7684\u63a5\u5165\u70b9\n2.\u70b9\u51fb\u63a5\u5165\u70b9\u540d\u79f0\u7c7b\u578b\n3.\u6dfb\u52a0'dun'\u5230\u7c7b\u578b\u5217\u8868\u91cc\n4.\u70b9\u51fb\u786e\u5b9a\u5e76\u4e14\u9000\u51fa\u8bbe\u5b9a";
 }else {
_enablelabel = "Tethering Enable";
_disablelabel = "Tethering Disable";
mostCurrent._button1.setText(BA.ObjectToCharSequence(_enablelabel));
mostCurrent._button2.setText(BA.ObjectToCharSequence("More"));
_yeslabel = "Yes";
_nothankslabel = "No,Thanks";
_cancellabel = "Cancel";
_warningtitle = "Warning!";
_lowversionmessage = "Android version less than 4.1 , don't support Wifi Display!";
_exitlabel = "Exit";
_exitprompt = "Exit the Tethering Enable?";
_morelabel = "More APP!";
_errortitle = "Error";
_wifidisplayerror = "Can not start Wifi Display!";
_chromecastmissing = "Can't find Chromecast App! Do you want to download from google play?";
_apniinstructions = "1.Click the APN of using\n2.Click 'APN type'\n3.Add 'dun' into APN type list\n4.Click 'Ok' and exit";
 };
return "";
}
/**
 * Starts the unified native ad state machine. It runs until it waits for the load event and then
 * returns to this caller at once.
 */
public static void  _loadmobileads() throws Exception{
new ResumableSub_LoadUnifiedNativeAd(null).resume(processBA, null);
}
/**
 * State machine for a single unified native ad. State 0 starts the load and waits. State 17 builds
 * the view and labels from the loaded ad. States 1 to 5 add the icon or a white square. States 6
 * to 15 add a video or image view, and state 16 binds the ad and adds the whole view to the
 * activity.
 */
public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
String _adunitid = "";
JavaObject _ctxt = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _videooptions = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativeunifiedad = null;
JavaObject _nativeunifiedadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lbl2 = null;
LabelWrapper _lbl3 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
PanelWrapper _contenttv = null;
JavaObject _vid = null;
List _images = null;
main parent;

public ResumableSub_LoadUnifiedNativeAd(main parent) {
this.parent = parent;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Builds an AdLoader for the unit with the unified-ad listener and MyAdListener, requests an ad,
// and suspends. The field values set here are kept for the later states.
case 0:
this.state = 1;
_adunitid = "<ADMOB_NATIVE_UNIT_ID>";
_ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
mostCurrent._adloaderbuilderobj = new JavaObject();
mostCurrent._adloaderbuilderobj.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),_adunitid});
// The UnifiedAdLoaded prefix makes the loaded callback arrive as unifiedadloaded_event, which the
// WaitFor below waits on with the builder as sender.
_onunifiedadloadedlistener = mostCurrent._adloaderbuilderobj.CreateEventFromUI(processBA,"com/google/android/gms/ads/formats/UnifiedNativeAd.OnUnifiedNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._adloaderbuilderobj.RunMethod("forUnifiedNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// The listener class is found from the application package name. This works only while that name
// matches the Java package of this class. "UnifiedNativeAd" makes its events arrive as
// unifiednativead_receivead and the other subs below.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".main$MyAdListener",new Object[]{"UnifiedNativeAd"});
mostCurrent._adloaderbuilderobj.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_videooptions = new JavaObject();
_videooptions.InitializeNewInstance("com.google.android.gms.ads.formats.NativeAdOptions.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adloaderbuilderobj.RunMethod("withNativeAdOptions",new Object[]{_videooptions.RunMethodJO("setAdChoicesPlacement",new Object[]{2}).RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).getObject()});
mostCurrent._adloaderclass = new JavaObject();
mostCurrent._adloaderclass.setObject(mostCurrent._adloaderbuilderobj.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
mostCurrent._adrequestbuilderclass = new JavaObject();
mostCurrent._adrequestbuilderclass.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adloaderclass.RunMethod("loadAd",new Object[]{mostCurrent._adrequestbuilderclass.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// continues in state 17 once the ad has been loaded
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", processBA, this, mostCurrent._adloaderbuilderobj.getObject());
this.state = 17;
return;

// An icon from the ad gets state 3, and without one state 5 draws a placeholder. Both continue to
// state 6.
case 1:
if (_logo.IsInitialized()) { 
this.state = 3;
}else {
this.state = 5;
}
break;

// The icon panel is a square of 10% of the height in the top left corner and is registered as the
// icon view of the ad.
case 3:
this.state = 6;
_logoview = new PanelWrapper();
_logoview.Initialize(mostCurrent.activityBA,"");
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content.AddView(_logoview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
break;

// The placeholder is not registered as the icon view, so no ad asset is bound to it.
case 5:
this.state = 6;
// just a white square
_logoview = new PanelWrapper();
_logoview.Initialize(mostCurrent.activityBA,"");
_logoview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_content.AddView(_logoview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
break;

// Adds the panel for media at 5% of the width, 12% of the height plus 3 dip, sized 90% by 30%. It
// then reads the video controller, which decides between state 9 and state 11.
case 6:
this.state = 7;
_contenttv = new PanelWrapper();
_contenttv.Initialize(mostCurrent.activityBA,"");
_content.AddView(_contenttv.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(12,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(3),anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA));
_vid = new JavaObject();
_vid.setObject(_nativeunifiedad.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

case 7:
if (_vid.IsInitialized()) { 
this.state = 9;
}else {
this.state = 11;
}
break;

// With a video controller, a MediaView fills the media panel and is registered as the media view.
// The state then goes straight to 16.
case 9:
this.state = 16;
mostCurrent._mediaview = new JavaObject();
mostCurrent._mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_contenttv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_contenttv.AddView((android.view.View)(mostCurrent._mediaview.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setMediaView",new Object[]{mostCurrent._mediaview.getObject()});
break;

// Without a video controller, the images of the ad are read and state 12 checks whether there are
// any.
case 11:
this.state = 12;
_images = new List();
_images.setObject((java.util.List)(_nativeunifiedad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
break;

// Only a non-empty image list gets a MediaView as image view in state 14. An empty or missing list
// leaves the media panel blank.
case 12:
this.state = 15;
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 14;
}
break;

case 14:
this.state = 15;
mostCurrent._mediaview = new JavaObject();
mostCurrent._mediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_contenttv.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_contenttv.AddView((android.view.View)(mostCurrent._mediaview.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(90,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setImageView",new Object[]{mostCurrent._mediaview.getObject()});
break;

case 15:
this.state = 16;
break;

// Binds the ad to its view and adds the view to the activity at the top: full width, 47% of the
// height plus 3 dip. The content inside is 42% plus 3 dip, so the media panel at 12% to 42% fits
// inside.
case 16:
this.state = -1;
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
mostCurrent._activity.AddView(_pnativeadview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(47,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
break;

// Resumed by the load event. result[0] is the method name and result[1] the callback arguments,
// whose first element is the loaded ad. Builds the ad view, its content panel and three labels,
// then reads the icon that state 1 tests.
case 17:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
_nativeunifiedad = new JavaObject();
_nativeunifiedad.setObject(_args[0]);
_nativeunifiedadview = new JavaObject();
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/formats/UnifiedNativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview.setObject((android.view.ViewGroup)(_nativeunifiedadview.getObject()));
_content = new PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
_pnativeadview.AddView(_content.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(42,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
_lbl1 = new LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
_lbl1.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_lbl1.setPadding(new int[]{0,0,0,0});
_lbl1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl1.setTextSize(13);
// The headline starts right of the icon square and leaves the same width free on the right. On
// 1080 by 1920 pixels, 10% of the height is 192, so it spans x = 192 with width 1080 - 384 = 696.
_content.AddView(_lbl1.getObject(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setHeadlineView",new Object[]{_lbl1.getObject()});
_lbl2 = new LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_lbl2.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_lbl2.setPadding(new int[]{0,0,0,0});
_lbl2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbl2.setTextSize(11);
_content.AddView(_lbl2.getObject(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
_lbl3 = new LabelWrapper();
_lbl3.Initialize(mostCurrent.activityBA,"");
_lbl3.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_lbl3.setPadding(new int[]{0,0,0,0});
_lbl3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lbl3.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lbl3.setTextSize(12);
_lbl3.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The call-to-action square sits in the top right corner, x = 1080 - 192 = 888 with side 192 in
// the same example.
_content.AddView(_lbl3.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setCallToActionView",new Object[]{_lbl3.getObject()});
_logo = new JavaObject();
_logo.setObject(_nativeunifiedad.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
break;

default:
break;
            }
        }
    }
}
/**
 * Target of the UnifiedAdLoaded event. The awaiting state machine receives the arguments, so this
 * sub has no body.
 */
public static void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * The three NativeAd subs only log the event and the error code.
 */
public static String  _nativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("NativeAd_AdOpened");
return "";
}
public static String  _nativead_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("NativeAd_FailedToReceiveAd: "+_errorcode);
return "";
}
public static String  _nativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("NativeAd_ReceiveAd");
return "";
}
/**
 * Handles the app-install ad from the loader built in _loadnativeads. It binds the existing native
 * ad labels and icon to a new app-install ad view. It shows a MediaView when the ad has video, or
 * else its first image. It then adds the view over the whole of _panel2 and shows both panels.
 * Every other method name is ignored, and true is always returned.
 */
public static Object  _onapp_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4j.object.JavaObject _vid = null;
anywheresoftware.b4a.objects.collections.List _images = null;
anywheresoftware.b4j.object.JavaObject _image = null;
if ((_methodname).equals("onAppInstallAdLoaded")) { 
mostCurrent._appinstallad.setObject(_args[0]);
_vid = mostCurrent._appinstallad.RunMethodJO("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._appinstalladviewclass.InitializeStatic("com.google.android.gms.ads.formats.NativeAppInstallAdView");
mostCurrent._adview = mostCurrent._appinstalladviewclass.InitializeNewInstance("com.google.android.gms.ads.formats.NativeAppInstallAdView",new Object[]{getContextObject().getObject()});
mostCurrent._adview.RunMethod("setHeadlineView",new Object[]{mostCurrent._nativeadtitle.getObject()});
mostCurrent._adview.RunMethod("setBodyView",new Object[]{mostCurrent._nativeadbody.getObject()});
mostCurrent._adview.RunMethod("setCallToActionView",new Object[]{mostCurrent._nativeadcalltoaction.getObject()});
mostCurrent._adview.RunMethod("setIconView",new Object[]{mostCurrent._nativeadicon.getObject()});
mostCurrent._adview.RunMethodJO("getHeadlineView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setText",new Object[]{mostCurrent._appinstallad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
mostCurrent._adview.RunMethodJO("getBodyView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setText",new Object[]{mostCurrent._appinstallad.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
mostCurrent._adview.RunMethodJO("getCallToActionView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setText",new Object[]{mostCurrent._appinstallad.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
mostCurrent._adview.RunMethodJO("getIconView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("setImageDrawable",new Object[]{mostCurrent._appinstallad.RunMethodJO("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
if (BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
mostCurrent._mediaview.InitializeStatic("com.google.android.gms.ads.formats.MediaView");
mostCurrent._mediaview = mostCurrent._mediaview.InitializeNewInstance("com.google.android.gms.ads.formats.MediaView",new Object[]{getContextObject().getObject()});
mostCurrent._adview.RunMethod("setMediaView",new Object[]{mostCurrent._mediaview.getObject()});
// The media area is 93% of the width minus 1 dip by 31% of the height plus 3 dip, at the top left
// corner of _panel2.
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._mediaview.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(93,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerYToCurrent(31,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
 }else {
_images = new anywheresoftware.b4a.objects.collections.List();
_images.setObject((java.util.List)(mostCurrent._appinstallad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// An ad with neither video nor images gets no media view.
if (_images.getSize()>0) { 
mostCurrent._adimageview.Initialize(mostCurrent.activityBA,"im");
mostCurrent._adview.RunMethod("setImageView",new Object[]{mostCurrent._adimageview.getObject()});
_image = new anywheresoftware.b4j.object.JavaObject();
_image.setObject(_images.Get(0));
mostCurrent._adview.RunMethodJO("getImageView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("setImageDrawable",new Object[]{_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
mostCurrent._panel2.AddView(mostCurrent._adimageview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(93,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerYToCurrent(31,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
 };
 };
mostCurrent._adview.RunMethod("setNativeAd",new Object[]{mostCurrent._appinstallad.getObject()});
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._adview.getObject()),0,0,mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Handles the content ad the same way, with a logo and advertiser view in place of the icon and
 * video. The image view is always added, and only its drawable depends on whether the ad has
 * images.
 */
public static Object  _oncontent_event(String _methodname,Object[] _args) throws Exception{
anywheresoftware.b4a.objects.collections.List _images = null;
anywheresoftware.b4j.object.JavaObject _image = null;
anywheresoftware.b4j.object.JavaObject _logo = null;
if ((_methodname).equals("onContentAdLoaded")) { 
mostCurrent._contentad.setObject(_args[0]);
mostCurrent._contentadviewclass.InitializeStatic("com.google.android.gms.ads.formats.NativeContentAdView");
mostCurrent._adview = mostCurrent._contentadviewclass.InitializeNewInstance("com.google.android.gms.ads.formats.NativeContentAdView",new Object[]{getContextObject().getObject()});
mostCurrent._adview.RunMethod("setHeadlineView",new Object[]{mostCurrent._nativeadtitle.getObject()});
mostCurrent._adimageview.Initialize(mostCurrent.activityBA,"im");
mostCurrent._adview.RunMethod("setImageView",new Object[]{mostCurrent._adimageview.getObject()});
mostCurrent._panel2.AddView(mostCurrent._adimageview.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(93,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(1),anywheresoftware.b4a.keywords.Common.PerYToCurrent(31,mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(3));
mostCurrent._adview.RunMethod("setBodyView",new Object[]{mostCurrent._nativeadbody.getObject()});
mostCurrent._adview.RunMethod("setCallToActionView",new Object[]{mostCurrent._nativeadcalltoaction.getObject()});
mostCurrent._adview.RunMethod("setLogoView",new Object[]{mostCurrent._nativeadicon.getObject()});
mostCurrent._adview.RunMethod("setAdvertiserView",new Object[]{mostCurrent._nativeadsocialcontext.getObject()});
mostCurrent._adview.RunMethodJO("getHeadlineView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setText",new Object[]{mostCurrent._contentad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
mostCurrent._adview.RunMethodJO("getBodyView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setText",new Object[]{mostCurrent._contentad.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
mostCurrent._adview.RunMethodJO("getCallToActionView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setText",new Object[]{mostCurrent._contentad.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
mostCurrent._adview.RunMethodJO("getAdvertiserView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setText",new Object[]{mostCurrent._contentad.RunMethod("getAdvertiser",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
_images = new anywheresoftware.b4a.objects.collections.List();
_images.setObject((java.util.List)(mostCurrent._contentad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (_images.getSize()>0) { 
_image = new anywheresoftware.b4j.object.JavaObject();
_image.setObject(_images.Get(0));
mostCurrent._adview.RunMethodJO("getImageView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("setImageDrawable",new Object[]{_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
 };
_logo = mostCurrent._contentad.RunMethodJO("getLogo",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// Without a logo the icon view is hidden, so no empty frame is shown.
if (_logo== null || _logo.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._nativeadicon.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._nativeadicon.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adview.RunMethodJO("getLogoView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("setImageDrawable",new Object[]{_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
 };
mostCurrent._adview.RunMethod("setNativeAd",new Object[]{mostCurrent._contentad.getObject()});
mostCurrent._panel2.AddView((android.view.View)(mostCurrent._adview.getObject()),0,0,mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight());
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return anywheresoftware.b4a.keywords.Common.True;
}
    /**
     * The flag is set before the calls, so an exception, which is rethrown unchecked, does not
     * cause them to run again on a later instance.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                srv._process_globals();
                firebasemessaging._process_globals();
                starter._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
/**
 * Builds a native AdLoader for the unit. The app-install listener (OnApp prefix, reaching
 * _onapp_event) and the content listener (OnContent prefix, reaching _oncontent_event) are added
 * only when their flags are true. Failures are then logged through withAdListener on _adhelper,
 * and one request is sent.
 */
public static String  _loadnativeads(boolean _loadappinstall,boolean _loadcontent) throws Exception{
mostCurrent._adloaderclass.InitializeStatic("com.google.android.gms.ads.AdLoader");
mostCurrent._adloaderbuilderobj.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{getContextObject().getObject(),"<ADMOB_NATIVE_UNIT_ID>"});
if (_loadappinstall) {
mostCurrent._appinstalllistener.setObject(mostCurrent._adloaderclass.CreateEventFromUI(processBA,"com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener","OnApp",anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adloaderbuilderobj.RunMethod("forAppInstallAd",new Object[]{mostCurrent._appinstalllistener.getObject()});
 };
if (_loadcontent) {
mostCurrent._contentadlistener.setObject(mostCurrent._adloaderclass.CreateEventFromUI(processBA,"com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener","OnContent",anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adloaderbuilderobj.RunMethod("forContentAd",new Object[]{mostCurrent._contentadlistener.getObject()});
 };
_adhelper.RunMethod("withAdListener",new Object[]{mostCurrent._adloaderbuilderobj.getObject()});
mostCurrent._adloader = mostCurrent._adloaderbuilderobj.RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adrequestbuilderclass.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._adloader.RunMethod("loadAd",new Object[]{mostCurrent._adrequestbuilderclass.RunMethodJO("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).getObject()});
return "";
}
public static String  _onresumecleanup() throws Exception{
return "";
}
/**
 * The shortcut is broadcast only while the preference teshortcutinstalled is false, and the
 * preference is then set to true. Clearing the app data therefore sends the broadcast again.
 */
public static String  _createshortcut() throws Exception{
anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _ihome = null;
anywheresoftware.b4a.objects.IntentWrapper _iadd = null;
anywheresoftware.b4a.phone.Phone _p = null;
_pm = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
// the launcher shortcut is installed only once
if (_pm.GetBoolean("teshortcutinstalled")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Log("SC");
_ihome = new anywheresoftware.b4a.objects.IntentWrapper();
_ihome.Initialize("","");
// The shortcut intent targets this activity by its component name. The add intent carries it, the
// name and the icons.png asset as the launcher extras.
_ihome.SetComponent("com.zenvoza.tethering.enable/.main");
_iadd = new anywheresoftware.b4a.objects.IntentWrapper();
_iadd.Initialize("","");
_iadd.PutExtra("android.intent.extra.shortcut.INTENT",_ihome.getObject());
_iadd.PutExtra("android.intent.extra.shortcut.NAME","Tethering Enable");
_iadd.PutExtra("android.intent.extra.shortcut.ICON",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons.png").getObject());
_iadd.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
_p = new anywheresoftware.b4a.phone.Phone();
_p.SendBroadcastIntent((android.content.Intent)(_iadd.getObject()));
_pm.SetBoolean("teshortcutinstalled",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Modal dialog with the Yes label as positive button, no cancel text, and the More label as
 * negative button. Positive finishes the activity. Negative shows a loaded interstitial or starts
 * a load. Any other result does nothing.
 */
public static String  _showexitdialog() throws Exception{
int _result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_exitprompt),BA.ObjectToCharSequence(_exitlabel),_yeslabel,"",_morelabel,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
try {
if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))) { 
anywheresoftware.b4a.keywords.Common.Log("ShowAD");
mostCurrent._interstitialad.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
anywheresoftware.b4a.keywords.Common.Log("LoadAD");
mostCurrent._interstitialad.RunMethod("loadAd",new Object[]{mostCurrent._adrequest.getObject()});
 };
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.Log("No GP");
 };
 };
return "";
}
public static String  _unifiednativead_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("UnifiedNativeAd_AdOpened");
return "";
}
public static String  _unifiednativead_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("UnifiedNativeAd_FailedToReceiveAd: "+_errorcode);
return "";
}
public static String  _unifiednativead_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("UnifiedNativeAd_ReceiveAd");
return "";
}

    /**
     * Called by name through _adhelper every time a new InterstitialAd is built. The listener
     * raises adfinish_fire with 0 on a load, or aderror_fire with the error code on a failure, on
     * the UI thread.
     */
    public void SetAdReLoad(InterstitialAd ad, AdRequest request) {
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                BA.Log("onAdLoaded");
                main.processBA.raiseEventFromUI(this, "adfinish_fire", 0);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                BA.Log("onAdFailedToLoad:" + errorCode);
                main.processBA.raiseEventFromUI(this, "aderror_fire", errorCode);
            }
        });
    }

    /**
     * Called by name from _loadnativeads. The listener only logs failures and raises no event.
     */
    public void withAdListener(AdLoader.Builder builder) {
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                BA.Log("onAdFailedToLoad2:" + errorCode);
            }
        });
    }

    /**
     * Passes AdListener callbacks on as events named after the lower-cased prefix, for example
     * unifiednativead_failedtoreceivead with the error code turned into a string.
     */
    public static class MyAdListener extends AdListener {
        String eventName;

        public MyAdListener(String name) {
            eventName = name.toLowerCase(BA.cul);
        }

        @Override
        public void onAdClosed() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                    new Object[]{String.valueOf(errorCode)});
        }

        @Override
        public void onAdLeftApplication() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
        }

        @Override
        public void onAdOpened() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
        }

        @Override
        public void onAdLoaded() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
        }
    }

    /**
     * Holds the activity weakly, so a posted message does not keep a destroyed instance alive. It
     * raises activity_resume only if that instance is still current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main mostCurrent = main.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (mostCurrent == main.mostCurrent) {
                    main.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Runs activity_keypress for one key code. It is posted for the back key on newer APIs and
     * called directly for the other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result from activity_keypress consumes the key. For the back key a
         * false result finishes the activity. For any other key false is returned to the caller.
         */
        public boolean runDirectly(int kc) {
            boolean z = false;
            Boolean result = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, kc);
            if (result != null && !result) {
                if (kc == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    z = true;
                }
            } else {
                z = true;
            }
            return z;
        }
    }

    /**
     * Raises the lower-cased event name plus _click with the item title as sender. It always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the current layout has a non-zero width. It then fixes the layout
     * params to the measured size and runs afterFirstLayout once. It stops quietly if mostCurrent
     * becomes null, or if afterFirstLayout is already true.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}

/*
 * Robolectric tests of main's ad handling: each test queues ad objects with MobileAds.serve or
 * com.facebook.ads.NativeAd.serve, starts main or calls one of its load subs, runs the main looper
 * with idle, and then inspects the views main built or the lines it logged under the B4A tag.
 * AppRun supplies the per-test reset, start, idle and logged, and it empties both served-ad queues
 * before each test. The geometry checks compare on-screen rectangles from bounds to show that the
 * ad views sit inside panel2 without covering the media area or the app's own controls.
 */
package com.zenvoza.tethering.enable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

import org.junit.Test;

public class AdsTest extends AppRun {
    /**
     * One red drawable shared by every test, so assertSame can prove that a view shows this exact
     * ad drawable and not merely one of the same color.
     */
    static final NativeAd.Image IMAGE = new NativeAd.Image(new ColorDrawable(Color.RED));

    /**
     * The cast means a view of another type fails the test with ClassCastException instead of an
     * assertion message.
     */
    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Counts from the end: fromEnd 1 is the last child and 2 the one before it, so in a group of 7
     * children last(g, 4) is index 3; fromEnd 0 or more than the child count gives null from
     * getChildAt.
     */
    static View last(ViewGroup group, int fromEnd) {
        return group.getChildAt(group.getChildCount() - fromEnd);
    }

    /**
     * Traces the AdMob error chain: the start-up load is expected to have gone to the fallback
     * (LoadAD2) and to the floor unit once each, after which a further error must leave
     * main._aderror unchanged.
     */
    @Test
    public void noFillMovesToTheFallbackThenTheFloorUnitThenStops() throws Exception {
        start();
        assertEquals(1, logged("LoadAD2"));
        assertEquals(1, logged("Load floor"));
        int errors = main._aderror;
        // Raising aderror_fire through processBA runs the sub the same way an ad-failure event
        // would; 2 is the error code passed to it.
        main.processBA.raiseEvent(null, "aderror_fire", 2);
        assertEquals(errors, main._aderror);
        // One served interstitial and a menu press give a successful load, which is expected to
        // put the error counter back to 0.
        serveInterstitials(1);
        MainTest.press(main.mostCurrent, android.view.KeyEvent.KEYCODE_MENU);
        idle();
        assertEquals(0, main._aderror);
        // From 0, a new error starts the chain over, so LoadAD2 is logged a second time.
        main.processBA.raiseEvent(null, "aderror_fire", 3);
        assertEquals(2, logged("LoadAD2"));
    }

    /** The view's bounds on the screen. */
    static Rect bounds(Object view) {
        View v = (View) view;
        // getLocationOnScreen fills at with the left and top in screen pixels; width and height
        // come from the last layout, so a view never laid out gives an empty Rect at its position.
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Asserts that each view lies inside panel2 and off the media area. */
    static void assertInPanelOffMedia(main activity, Object media, Object... views) {
        Rect panel = bounds(activity._panel2.getObject());
        Rect mediaArea = bounds(media);
        for (Object view : views) {
            // Rect.contains includes the edges, so a view flush with panel2's border passes, but
            // an empty panel rectangle contains nothing and fails every view.
            assertTrue(panel.contains(bounds(view)));
            // Rect.intersects is false for rectangles that only share an edge, so a view placed
            // directly against the media area still passes.
            assertFalse(Rect.intersects(mediaArea, bounds(view)));
        }
    }

    /** Starts a new process with that unified native ad served and returns the ad view it built. */
    UnifiedNativeAdView unified(UnifiedNativeAd ad) throws Exception {
        // Calls newProcess again on top of the @Before run, so one test can build several ads,
        // each after main's static state has been reset.
        newProcess();
        MobileAds.serve(ad);
        // The ad view is taken as the last child of the activity's root layout, so main must add
        // it after every other view or the cast fails.
        ViewGroup layout = (ViewGroup) start()._activity.getObject();
        return (UnifiedNativeAdView) last(layout, 1);
    }

    @Test
    public void unifiedNativeAdBuildsItsViewOrReportsTheFailure() throws Exception {
        // Nothing is served at this first start, so the unified request fails and main must log
        // error code 3 exactly once.
        start();
        assertEquals(1, logged("UnifiedNativeAd_FailedToReceiveAd: 3"));
        // The first child of the ad view holds the built views in order: headline, body and call
        // to action at 0 to 2, then the icon at 3 and the media holder at 4.
        ViewGroup content = (ViewGroup) unified(new UnifiedNativeAd("Headline", "Body", "Install", null, List.of(), null))
                .getChildAt(0);
        assertEquals("Headline", text(content.getChildAt(0)));
        assertEquals("Body", text(content.getChildAt(1)));
        assertEquals("Install", text(content.getChildAt(2)));
        // ShadowLog is not cleared by newProcess, so this count covers both starts; only the
        // second one received an ad.
        assertEquals(1, logged("UnifiedNativeAd_ReceiveAd"));
    }

    @Test
    public void unifiedNativeAdLeavesTheAppsOwnViewsUncovered() throws Exception {
        // The whole rectangle of the unified ad view, empty parts included, must stay clear of
        // every control checked below.
        Rect ad = bounds(unified(new UnifiedNativeAd("h", "b", "c", null, List.of(), null)));
        main activity = main.mostCurrent;
        for (View view : List.<View>of(activity._label1.getObject(), activity._button1.getObject(),
                activity._button2.getObject(), activity._checkbox1.getObject())) {
            // True means the control is at least partly on screen, so the non-intersection check
            // cannot pass just because a control is hidden.
            assertTrue(view.getGlobalVisibleRect(new Rect()));
            assertFalse(Rect.intersects(ad, bounds(view)));
        }
    }

    @Test
    public void unifiedNativeAdPicksIconOrWhiteSquareAndVideoImageOrNothing() throws Exception {
        // An icon and a video controller built with true: the icon slot gets the icon drawable as
        // its background, the media holder gets a MediaView, and no image view is registered.
        UnifiedNativeAdView video = unified(new UnifiedNativeAd("h", "b", "c", IMAGE, List.of(), new VideoController(true)));
        ViewGroup content = (ViewGroup) video.getChildAt(0);
        assertSame(IMAGE.getDrawable(), content.getChildAt(3).getBackground());
        assertSame(content.getChildAt(3), video.getIconView());
        assertTrue(((ViewGroup) content.getChildAt(4)).getChildAt(0) instanceof MediaView);
        assertNull(video.getImageView());

        // No icon and one image: the icon slot falls back to a white background and the image goes
        // into the media holder as the registered image view.
        UnifiedNativeAdView image = unified(new UnifiedNativeAd("h", "b", "c", null, List.of(IMAGE), null));
        content = (ViewGroup) image.getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(3).getBackground()).getColor());
        assertSame(((ViewGroup) content.getChildAt(4)).getChildAt(0), image.getImageView());

        // Neither icon, images nor video: the media holder must stay empty.
        content = (ViewGroup) unified(new UnifiedNativeAd("h", "b", "c", null, List.of(), null)).getChildAt(0);
        assertEquals(0, ((ViewGroup) content.getChildAt(4)).getChildCount());
    }

    @Test
    public void facebookNativeAdFillsThePanels() throws Exception {
        main activity = start();
        // The Facebook image wraps the same drawable as IMAGE, so the icon check below can use
        // assertSame.
        com.facebook.ads.NativeAd.serve("Title", "Body", "Go", "Friends", new com.facebook.ads.NativeAd.Image(
                IMAGE.getDrawable()), null);
        main._loadfacebooknativead();
        // Ad events reach main through posts to the main looper (see BA.raiseEventFromUI), so the
        // panels are filled only once idle runs those posts.
        idle();
        assertEquals(View.VISIBLE, activity._panel1.getObject().getVisibility());
        assertEquals(View.VISIBLE, activity._panel2.getObject().getVisibility());
        assertEquals("Title", text(activity._nativeadtitle.getObject()));
        assertEquals("Body", text(activity._nativeadbody.getObject()));
        assertEquals("Go", text(activity._nativeadcalltoaction.getObject()));
        assertEquals("Friends", text(activity._nativeadsocialcontext.getObject()));
        assertEquals("Sponsored", text(activity._nativesponsored.getObject()));
        assertSame(IMAGE.getDrawable(), activity._nativeadicon.getObject().getDrawable());
        ViewGroup panel2 = activity._panel2.getObject();
        // social context and sponsored were brought to the front, behind the media and AdChoices views
        assertTrue(last(panel2, 4) instanceof com.facebook.ads.MediaView);
        assertTrue(last(panel2, 3) instanceof AdChoicesView);
        Rect panel = bounds(panel2);
        // The media view and the two raised labels must be shown and have a real size, not merely
        // sit in the hierarchy; isShown also needs every ancestor to be visible.
        for (View view : List.of(last(panel2, 4), last(panel2, 2), last(panel2, 1))) {
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(panel.contains(bounds(view)));
        }
        assertInPanelOffMedia(activity, last(panel2, 4), activity._nativeadicon.getObject(),
                activity._nativeadtitle.getObject(), activity._nativeadbody.getObject(),
                activity._nativeadcalltoaction.getObject());
    }

    @Test
    public void anOlderFacebookAdIsIgnoredAndAnErrorFallsBackToAdMob() throws Exception {
        main activity = start();
        // Only one Facebook ad is queued for two loads made before idle; the test expects the
        // older result to be dropped and a failure to bring in the AdMob app-install ad, which
        // leaves the social context empty.
        com.facebook.ads.NativeAd.serve("Old", "Body", "Go", "Friends", null, null);
        MobileAds.serve(new NativeAppInstallAd("AdMob", "Body", "Get", IMAGE, List.of(), new VideoController(false)));
        main._loadfacebooknativead();
        main._loadfacebooknativead();
        idle();
        assertEquals("", text(activity._nativeadsocialcontext.getObject()));
        assertEquals("AdMob", text(activity._nativeadtitle.getObject()));
    }

    @Test
    public void admobContentAdFillsItsViewInPanel2() throws Exception {
        main activity = start();
        MobileAds.serve(new NativeContentAd("Content", "Body", "Open", "Advertiser", null, List.of(IMAGE)));
        // Called with (false, true) for the content ad; the app-install test below calls it with
        // (true, false).
        main._loadnativeads(false, true);
        idle();
        assertEquals("Content", text(activity._nativeadtitle.getObject()));
        assertEquals("Body", text(activity._nativeadbody.getObject()));
        assertEquals("Open", text(activity._nativeadcalltoaction.getObject()));
        assertEquals("Advertiser", text(activity._nativeadsocialcontext.getObject()));
        assertSame(IMAGE.getDrawable(), activity._adimageview.getObject().getDrawable());
        // GONE rather than INVISIBLE, so the icon view takes no room in panel2's layout.
        assertEquals(View.GONE, activity._nativeadicon.getObject().getVisibility());
        assertEquals(View.VISIBLE, activity._panel1.getObject().getVisibility());
        assertEquals(View.VISIBLE, activity._panel2.getObject().getVisibility());
        Rect panel = bounds(activity._panel2.getObject());
        assertTrue(panel.contains(bounds(activity._adimageview.getObject())));
        assertTrue(panel.contains(bounds(activity._adview.getObject())));
        assertInPanelOffMedia(activity, activity._adimageview.getObject(), activity._nativeadicon.getObject(),
                activity._nativeadtitle.getObject(), activity._nativeadbody.getObject(),
                activity._nativeadcalltoaction.getObject(), activity._nativeadsocialcontext.getObject());
    }

    @Test
    public void admobAppInstallAdShowsVideoOrFirstImageOrNone() throws Exception {
        main activity = start();
        ViewGroup panel2 = activity._panel2.getObject();
        // Child count before any ad, so the last assertion can measure what three loads leave
        // behind.
        int children = panel2.getChildCount();
        MobileAds.serve(new NativeAppInstallAd("App", "b", "c", IMAGE, List.of(IMAGE), new VideoController(true)));
        main._loadnativeads(true, false);
        idle();
        assertEquals("App", text(activity._nativeadtitle.getObject()));
        // With video, the second-last child of panel2 must be the AdMob MediaView.
        assertTrue(last(panel2, 2) instanceof MediaView);
        MobileAds.serve(new NativeAppInstallAd("a", "b", "c", IMAGE, List.of(IMAGE), new VideoController(false)));
        main._loadnativeads(true, false);
        idle();
        // Without video, the first listed image takes that slot as an ImageView.
        assertSame(IMAGE.getDrawable(), ((ImageView) last(panel2, 2)).getDrawable());
        MobileAds.serve(new NativeAppInstallAd("a", "b", "c", IMAGE, List.of(), new VideoController(false)));
        main._loadnativeads(true, false);
        idle();
        // Three loads in a row must leave panel2 with exactly five more children than before; a
        // change to what each load adds or removes shows up here.
        assertEquals(children + 5, panel2.getChildCount());
    }

    @Test
    public void facebookNativeAdsManagerAsksForFiveAds() throws Exception {
        start();
        // Six ads are queued; one manager load must take five of them, leaving one in the queue,
        // and report the whole batch with a single onAdsLoaded event.
        for (int i = 0; i < 6; i++) {
            com.facebook.ads.NativeAd.serve("t", "b", "c", "s", null, null);
        }
        main._loadfacebooknativeadsmanager();
        idle();
        assertEquals(1, logged("FB Event:onAdsLoaded"));
        assertEquals(1, com.facebook.ads.NativeAd.QUEUE.size());
    }
}

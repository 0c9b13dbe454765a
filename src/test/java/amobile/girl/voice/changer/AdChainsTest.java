/*
 * Robolectric checks of the ad fallback chains on the main screen, the saved-recordings list and
 * the exit screen. Each test writes ad ids into the static fields of AppConfig, and the StartApp
 * id through StartAppSDK.init or AppConfig.startAppId, then opens a screen with start() and checks
 * which container received an ad. Emptying one id after another within one test walks a chain down
 * one step at a time, so the order of the steps matters: each later step keeps the ids the earlier
 * ones left. TestSupport.setUp runs before every test.
 */
package amobile.girl.voice.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amobile.girl.voice.changer.ads.AdActivityLast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import unnamed.AdCache;
import unnamed.AppConfig;

/** The ad chains of the main screen, the saved list and the exit screen, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdChainsTest {

    /**
     * Shadow of the test application; getNextStartedActivity on it takes the next started-activity
     * intent off its queue, so null means nothing was opened since the last check.
     */
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // Taken after TestSupport.setUp, so it shadows the application of this run.
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    private static <T extends Activity> T start(Class<T> type) {
        // setup() drives the activity through create, start and resume; the idle call then runs
        // whatever the screen posted while starting, so the caller's checks see the containers
        // after that work.
        T activity = Robolectric.buildActivity(type).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static void startAppId(String id) {
        // The main and exit screens' outcomes change with the id given to the SDK here, while the
        // saved-list banner check uses AppConfig.startAppId instead.
        StartAppSDK.init(RuntimeEnvironment.getApplication(), id, true);
    }

    private static String text(View parent, int id) {
        // The parent is passed in so the same id can be looked up under an ad unit or under one
        // section of the screen.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static int children(Activity activity, int id) {
        // Counts direct children only, so an ad placed in a container counts as one however many
        // views it holds inside.
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    /**
     * Four starts of the main screen, each with one source fewer: Facebook fills
     * native_ad_container, then the Google loader fills fl_adplaceholder, then the StartApp
     * section ll_native shows, and with no source left ll_native stays hidden.
     */
    @Test
    public void mainScreenNativeAdFallsFromFacebookToAdLoaderToStartApp() {
        AppConfig.fNativeAdId1 = "fb";
        AppConfig.gNativeAdId1 = "g";
        startAppId("sa");
        Activity main = start(AMobile_MainActivity.class);
        ViewGroup container = main.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        View unit = container.getChildAt(0);
        // Each field of the unit is checked on its own, so a view bound to the wrong asset fails
        // here.
        assertEquals("Placeholder ad", text(unit, R.id.native_ad_title));
        assertEquals("Sponsored", text(unit, R.id.native_ad_social_context));
        assertEquals("Placeholder ad body", text(unit, R.id.native_ad_body));
        assertEquals("Install", text(unit, R.id.native_ad_call_to_action));
        assertNotNull(((ImageView) unit.findViewById(R.id.native_ad_icon)).getDrawable());
        assertEquals("Ad media", text(unit, R.id.native_ad_media));
        // The AdChoices view must be the first child of its own container inside the unit.
        assertTrue(((ViewGroup) unit.findViewById(R.id.ad_choices_container)).getChildAt(0)
                instanceof AdChoicesView);
        // Once Facebook filled, neither later source may also show on the same screen.
        assertEquals(0, children(main, R.id.fl_adplaceholder));
        assertEquals(View.GONE, visibility(main, R.id.ll_native));

        AppConfig.fNativeAdId1 = "";
        main = start(AMobile_MainActivity.class);
        assertEquals(0, children(main, R.id.native_ad_container));
        ViewGroup placeholder = main.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        View ad = placeholder.getChildAt(0);
        // The Google loader may hand back either an app-install or a content ad, so the headline
        // is read from whichever of the two the placeholder got.
        View headline = ad instanceof NativeAppInstallAdView
                ? ((NativeAppInstallAdView) ad).getHeadlineView()
                : ((NativeContentAdView) ad).getHeadlineView();
        // Only non-empty is checked, since the headline text depends on which format came back.
        assertFalse(((TextView) headline).getText().toString().isEmpty());
        assertEquals(View.GONE, visibility(main, R.id.ll_native));

        AppConfig.gNativeAdId1 = "";
        main = start(AMobile_MainActivity.class);
        assertEquals(0, children(main, R.id.fl_adplaceholder));
        assertEquals(View.VISIBLE, visibility(main, R.id.ll_native));
        // The text is looked up inside ll_native, the StartApp section shown in place of the two
        // earlier sources.
        assertEquals("Placeholder ad 1", text(main.findViewById(R.id.ll_native), R.id.txtFreeApp));
        assertNotNull(((ImageView) main.findViewById(R.id.imgFreeApp)).getDrawable());

        // With the SDK id emptied as well, no source remains and the section stays hidden.
        startAppId("");
        main = start(AMobile_MainActivity.class);
        assertEquals(View.GONE, visibility(main, R.id.ll_native));
    }

    @Test
    public void mainScreenAsksForNoAdWhenAdsAreDisabled() {
        // Disabling ads must win over every id set below, including the interstitial one.
        AppConfig.adsEnabled = false;
        AppConfig.fNativeAdId1 = "fb";
        AppConfig.gNativeAdId1 = "g";
        AppConfig.gInterstitialAdId1 = "gi";
        startAppId("sa");
        Activity main = start(AMobile_MainActivity.class);
        assertEquals(0, children(main, R.id.native_ad_container));
        assertEquals(0, children(main, R.id.fl_adplaceholder));
        assertEquals(View.GONE, visibility(main, R.id.ll_native));
        // No interstitial was loaded: Save opens the saved list at once.
        main.findViewById(R.id.btnsave).performClick();
        // The saved list is the first intent started, so the click went straight through without
        // waiting on any ad.
        assertEquals(AMobile_ShowSaveActivity.class.getName(),
                app.getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Save must not open the saved list until the interstitial's close has run, and this must hold
     * for two clicks in a row.
     */
    @Test
    public void mainScreenInterstitialOpensSavedListOnlyWhenClosed() {
        AppConfig.gInterstitialAdId1 = "gi";
        Activity main = start(AMobile_MainActivity.class);
        // Loading the interstitial opens nothing.
        assertNull(app.getNextStartedActivity());
        // The second round needs the interstitial asked for again when the first closed.
        for (int round = 0; round < 2; round++) {
            main.findViewById(R.id.btnsave).performClick();
            // Right after the click nothing has opened yet: the list waits for the ad.
            assertNull(app.getNextStartedActivity());
            // Running pending work lets the ad's events happen; only after them is the list
            // opened.
            TestSupport.idle();
            assertEquals(AMobile_ShowSaveActivity.class.getName(),
                    app.getNextStartedActivity().getComponent().getClassName());
            // Exactly one list opens per click; a second intent here would mean the close handler
            // ran twice.
            assertNull(app.getNextStartedActivity());
        }
    }

    /**
     * Three starts of the saved list, each with one banner source fewer, then one with the
     * StartApp id empty, which must hide the StartApp banner.
     */
    @Test
    public void savedListBannerFallsFromFacebookToGoogleToStartApp() {
        AppConfig.fBannerAdId = "fb";
        AppConfig.gBannerAdId = "g";
        // Here the StartApp id goes through AppConfig rather than through the SDK.
        AppConfig.startAppId = "sa";
        Activity list = start(AMobile_ShowSaveActivity.class);
        ViewGroup container = list.findViewById(R.id.banner_container);
        assertEquals(1, container.getChildCount());
        // With a Facebook id, the Facebook banner is the one child of the container and the
        // StartApp banner stays hidden.
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, visibility(list, R.id.startAppBanner));

        AppConfig.fBannerAdId = "";
        list = start(AMobile_ShowSaveActivity.class);
        container = list.findViewById(R.id.banner_container);
        // The Google banner filled: with a StartApp id set, only a failure would show that one.
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof AdView);
        assertEquals(View.GONE, visibility(list, R.id.startAppBanner));

        AppConfig.gBannerAdId = "";
        list = start(AMobile_ShowSaveActivity.class);
        // With both other ids empty and a StartApp id set, the StartApp banner shows.
        assertEquals(View.VISIBLE, visibility(list, R.id.startAppBanner));

        // An empty id as the splash copies it from the answer: equal to "", not the same object.
        AppConfig.startAppId = new String("");
        list = start(AMobile_ShowSaveActivity.class);
        assertEquals(View.GONE, visibility(list, R.id.startAppBanner));
    }

    @Test
    public void savedListShareAndDeleteRunOnTheTappedRowAfterTheInterstitialCloses()
            throws Exception {
        // The saved list reads this folder under external storage; two empty .wav files give
        // exactly two rows.
        File dir = new File(Environment.getExternalStorageDirectory(), "GirlVoiceChanger");
        dir.mkdirs();
        assertTrue(new File(dir, "first.wav").createNewFile());
        assertTrue(new File(dir, "second.wav").createNewFile());
        AppConfig.gInterstitialAdId1 = "gi";
        Activity list = start(AMobile_ShowSaveActivity.class);
        GridView grid = list.findViewById(R.id.listView_play);
        // Both rows are kept now, so row1 can still be read after the deletion shrinks the
        // adapter.
        assertEquals(2, grid.getChildCount());
        View row0 = grid.getChildAt(0);
        View row1 = grid.getChildAt(1);

        // The share tap on the second row waits for the interstitial: nothing starts until idle
        // runs, then a chooser opens.
        row1.findViewById(R.id.imageView3).performClick();
        assertNull(app.getNextStartedActivity());
        TestSupport.idle();
        Intent chooser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The subject equals the name shown on the tapped row, so the share used row1 and not the
        // first row.
        assertEquals(text(row1, R.id.textView1), send.getStringExtra(Intent.EXTRA_SUBJECT));

        row0.findViewById(R.id.imageView4).performClick();
        // The delete confirmation also appears only after the interstitial's pending work has run.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        TestSupport.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming deletes; a further idle runs what the confirmation posted before the files
        // are checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // Only the first row's file is gone, the second is kept, and the adapter count drops from
        // 2 to 1.
        assertFalse(new File(dir, text(row0, R.id.textView1)).exists());
        assertTrue(new File(dir, text(row1, R.id.textView1)).exists());
        assertEquals(1, grid.getAdapter().getCount());
    }

    /**
     * Three starts of the exit screen: Facebook fills hscrollContainer, then the StartApp section
     * start_up_native shows, then with no source left the image img_banner shows instead.
     */
    @Test
    public void exitScreenNativeAdFallsFromFacebookToStartAppToBannerImage() throws Exception {
        AppConfig.fNativeAdId2 = "fb";
        startAppId("sa");
        Activity exit = start(AdActivityLast.class);
        ViewGroup scroll = exit.findViewById(R.id.hscrollContainer);
        assertEquals(1, scroll.getChildCount());
        assertTrue(scroll.getChildAt(0) instanceof com.facebook.ads.NativeAdScrollView);
        assertEquals(View.GONE, visibility(exit, R.id.start_up_native));
        assertEquals(View.GONE, visibility(exit, R.id.img_banner));
        // This start also fetches the promoted apps, so the wait keeps that fetch from finishing
        // during a later test.
        awaitPromotedApps(exit);

        AppConfig.fNativeAdId2 = "";
        exit = start(AdActivityLast.class);
        // With the Facebook id empty the scroll stays empty and the StartApp section takes its
        // place.
        assertEquals(0, children(exit, R.id.hscrollContainer));
        assertEquals(View.VISIBLE, visibility(exit, R.id.start_up_native));
        assertEquals("Placeholder ad 1", text(exit.findViewById(R.id.start_up_native), R.id.txtFreeApp));
        assertEquals(View.GONE, visibility(exit, R.id.img_banner));

        startAppId("");
        exit = start(AdActivityLast.class);
        // With no native source left the banner image is the only thing shown.
        assertEquals(View.VISIBLE, visibility(exit, R.id.img_banner));
        // Leaves the cache as the app starts, for the tests of the fetch.
        AdCache.AdItem.save(new ArrayList<AdCache.AdItem>());
    }

    /** Lets the exit screen's one fetch of the promoted apps end, so it runs into no later test. */
    private static void awaitPromotedApps(Activity exit) throws InterruptedException {
        RecyclerView grid = exit.findViewById(R.id.ad_inter_recycle_view);
        // Polls up to 100 times at 50 ms, about 5 seconds, until the recycler has an adapter; if
        // none comes the loop simply ends and the test goes on.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            // Idle after each sleep runs what the fetch handed back to the main looper, which is
            // where the adapter gets set.
            TestSupport.idle();
        }
    }
}

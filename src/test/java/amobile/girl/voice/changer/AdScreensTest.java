/*
 * Robolectric checks of the ad screens against the local ad service: the splash reading its
 * answer, the first screen's three ways out, the privacy page, and the exit screen's promoted apps
 * and Yes/No buttons. AdService.start() followed by stop() takes the service down, and a fresh
 * start() after setting the adservice.dir property serves answers from that folder. Tests that
 * stop or move the service rely on restoreService to bring the default back, and setUp empties
 * AdCache so the exit screen asks the service unless the test fills the cache first.
 */
package amobile.girl.voice.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import amobile.girl.voice.changer.ads.AdActivityFirst;
import amobile.girl.voice.changer.ads.AdActivityLast;
import amobile.girl.voice.changer.ads.AdActivityPrivacyPolicy;
import amobile.girl.voice.changer.ads.AdActivitySplash;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import adservice.AdService;
import unnamed.AdCache;
import unnamed.AppConfig;

/** The splash's answers, the first ad screen's ways out, privacy policy and exit screen. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        // The cache is static and outlives each test, so emptying it makes the next exit screen
        // fetch again.
        AdCache.AdItem.save(new ArrayList<>());
    }

    /** Puts the usual ad service back after a test stopped it or pointed it elsewhere. */
    @After
    public void restoreService() throws Exception {
        // The property is cleared between the stop and the new start, so the restarted service
        // goes back to its default folder.
        AdService.start().stop();
        System.clearProperty("adservice.dir");
        AdService.start();
    }

    @Test
    public void splashCopiesTheAnswerAndOpensMainScreenWhenNotYes() throws Exception {
        // The bundled answer is read and only its "YES" values are changed to "NO", so every ad id
        // stays as served.
        String ads = new String(Files.readAllBytes(new File("stubs/adservice/ads.json").toPath()),
                StandardCharsets.UTF_8);
        Files.write(temp.getRoot().toPath().resolve("ads.json"), ads.replace("\"YES\"", "\"NO\"")
                .getBytes(StandardCharsets.UTF_8));
        AdService.start().stop();
        // Set between the stop and the new start, so the restarted service answers from the
        // temporary folder.
        System.setProperty("adservice.dir", temp.getRoot().getPath());
        AdService.start();
        // Taken before the splash is built, so the check below measures the splash's whole wait,
        // which must be at least 2000 ms of uptime.
        long created = SystemClock.uptimeMillis();

        Robolectric.buildActivity(AdActivitySplash.class).setup();

        assertNextScreen(AMobile_MainActivity.class);
        assertTrue(SystemClock.uptimeMillis() - created >= 2000);
        assertEquals("NO", AppConfig.isAdScreenActive);
        assertEquals("placeholder-f-native-1", AppConfig.fNativeAdId1);
        assertEquals("placeholder-g-interstitial-2", AppConfig.gInterstitialAdId2);
        assertEquals("placeholder-g-banner", AppConfig.gBannerAdId);
        assertEquals("placeholder-startapp", AppConfig.startAppId);
        // The splash also passes the StartApp id on to the SDK, not only into AppConfig.
        assertEquals("placeholder-startapp", StartAppSDK.appId);
    }

    /**
     * An unknown package and a stopped service both fall through to the main screen.
     */
    @Test
    public void splashOpensMainScreenForAnUnknownPackageOrWithTheServiceDown() throws Exception {
        AppConfig.packageName = "example.unknown.app";
        Robolectric.buildActivity(AdActivitySplash.class).setup();
        assertNextScreen(AMobile_MainActivity.class);

        // Restored before the second case, so only the stopped service differs from a normal
        // start.
        AppConfig.packageName = "amobile.girl.voice.changer";
        AdService.start().stop();
        Robolectric.buildActivity(AdActivitySplash.class).setup();
        assertNextScreen(AMobile_MainActivity.class);
    }

    @Test
    public void firstScreenLeadsToMainScreenPrivacyPolicyAndExitScreen() throws Exception {
        Activity first = Robolectric.buildActivity(AdActivityFirst.class).setup().get();

        first.findViewById(R.id.btn_start).performClick();
        assertNextScreen(AMobile_MainActivity.class);

        first.findViewById(R.id.btn_privacy_policy).performClick();
        Intent privacy = assertNextScreen(AdActivityPrivacyPolicy.class);
        // The privacy screen is built from the very intent the first screen sent.
        Activity policy = Robolectric.buildActivity(AdActivityPrivacyPolicy.class, privacy).setup().get();
        WebView webView = policy.findViewById(R.id.webview);
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf(webView).getLastLoadedUrl());
        // A progress dialog is showing while the page loads.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Back opens the exit screen and finishes the first screen.
        first.onBackPressed();
        assertNextScreen(AdActivityLast.class);
        assertTrue(first.isFinishing());
    }

    @Test
    public void exitScreenShowsPromotedAppsKeepsThemAndOpensTheirMarketPage() throws Exception {
        // Picasso is a static too: an earlier test's end may have dropped its pending work.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        Activity last = Robolectric.buildActivity(AdActivityLast.class).setup().get();
        RecyclerView grid = last.findViewById(R.id.ad_inter_recycle_view);
        // Polls up to 100 times at 50 ms for the icons; iconsLoaded runs pending work on each
        // pass.
        for (int i = 0; i < 100 && !iconsLoaded(grid); i++) {
            Thread.sleep(50);
        }
        // Four apps come back, in the order the service lists them.
        assertEquals(4, grid.getChildCount());
        assertEquals("Promoted App One", name(grid, 0));
        assertEquals("Promoted App Four", name(grid, 3));
        assertTrue(iconsLoaded(grid));

        // A tap on the second cell opens the store page of that app's package.
        grid.getChildAt(1).performClick();
        Intent market = shadowOf(last).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=example.promoted.app2", market.getDataString());

        // A second visit shows the kept apps at once, without the service.
        AdService.start().stop();
        RecyclerView again = Robolectric.buildActivity(AdActivityLast.class).setup().get()
                .findViewById(R.id.ad_inter_recycle_view);
        // Idle lets the recycler lay out the cached items; no wait for the service is needed.
        TestSupport.idle();
        assertEquals(4, again.getChildCount());
        assertEquals("Promoted App Three", name(again, 2));
    }

    @Test
    public void exitScreenYesGoesHomeAndNoOpensFirstScreen() throws Exception {
        AdService.start().stop(); // no grid needed: no fetch left running after the test
        Activity yes = Robolectric.buildActivity(AdActivityLast.class).setup().get();
        // Yes starts the home screen and finishes the exit screen.
        yes.findViewById(R.id.btn_yes).performClick();
        Intent home = shadowOf(yes).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(yes.isFinishing());

        Activity no = Robolectric.buildActivity(AdActivityLast.class).setup().get();
        // No reopens the first ad screen and finishes the exit screen.
        no.findViewById(R.id.btn_no).performClick();
        assertNextScreen(AdActivityFirst.class);
        assertTrue(no.isFinishing());
    }

    private static Intent assertNextScreen(Class<? extends Activity> screen) throws Exception {
        // The next screen may start after a delay, as the splash's does, so this waits for it
        // instead of reading the queue once.
        Intent next = TestSupport.awaitStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Returned so the caller can build the opened screen from that intent.
        return next;
    }

    /** Runs posted work and frames; true once every cell of the grid shows its icon. */
    private static boolean iconsLoaded(RecyclerView grid) {
        TestSupport.idle();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.img_app_icon)).getDrawable() == null) {
                return false;
            }
        }
        // An empty grid counts as not loaded, so the caller keeps waiting until cells exist.
        return grid.getChildCount() > 0;
    }

    private static String name(RecyclerView grid, int cell) {
        return ((TextView) grid.getChildAt(cell).findViewById(R.id.txt_app_name)).getText().toString();
    }
}

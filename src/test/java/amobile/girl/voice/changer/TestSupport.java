package amobile.girl.voice.changer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import adservice.AdService;
import unnamed.AppConfig;

/** What the tests share: the ad-service stand-in, fresh ad settings and waiting for a screen. */
final class TestSupport {

    private TestSupport() {
    }

    /** Brings the ad-service stand-in up and puts the ad settings back to how the app starts. */
    static void setUp() throws IOException {
        // The main screen's zoom animation loops for ever; with frames that move the clock on by
        // themselves, idling the looper would never end. Frames then run only as a test moves the
        // clock on (shadowOf(Looper.getMainLooper()).idleFor(...)), layout and drawing included.
        ShadowChoreographer.setPaused(true);
        AdService.start();
        AppConfig.adsEnabled = true;
        AppConfig.hasAds = true;
        AppConfig.isAdScreenActive = "";
        AppConfig.packageName = "amobile.girl.voice.changer";
        AppConfig.fNativeAdId1 = "";
        AppConfig.fNativeAdId2 = "";
        AppConfig.fBannerAdId = "";
        AppConfig.gNativeAdId1 = "";
        AppConfig.gInterstitialAdId1 = "";
        AppConfig.gInterstitialAdId2 = "";
        AppConfig.gBannerAdId = "";
        AppConfig.startAppId = "";
        StartAppSDK.init(RuntimeEnvironment.getApplication(), "", true);
    }

    /**
     * Runs posted work and frames for a second of the looper's clock. A callback may wait behind a
     * pending layout pass, and one idleFor gets past at most one such pass, so it goes in steps.
     */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Runs the main looper, moving its clock on, until an activity is started (background tasks
     * run on real threads meanwhile), and returns that activity's intent, or null after 10 s.
     */
    static Intent awaitStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }
}

/*
 * Builds the splash activity and runs the looper, with real-time waits, until it starts another
 * activity. It expects the first ad screen once the ad service brought up by TestSupport.setUp has
 * answered.
 */
package amobile.girl.voice.changer;

import static org.junit.Assert.assertEquals;

import amobile.girl.voice.changer.ads.AdActivityFirst;
import amobile.girl.voice.changer.ads.AdActivitySplash;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @Test
    public void launcherOpensFirstAdScreenWhenServiceSaysYes() throws Exception {
        Robolectric.buildActivity(AdActivitySplash.class).setup();

        Intent next = TestSupport.awaitStartedActivity();

        assertEquals(AdActivityFirst.class.getName(), next.getComponent().getClassName());
        // The answer is also expected to leave this flag at YES.
        assertEquals("YES", AppConfig.isAdScreenActive);
    }
}

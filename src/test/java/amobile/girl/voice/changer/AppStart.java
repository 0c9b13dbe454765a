/*
 * Walks the app's screens one after another, starting from the launcher intent the package manager
 * reports for this package. Each round builds the activity named by the intent's component, draws
 * its window to a bitmap, saves it as a PNG and then waits through
 * TestSupport.awaitStartedActivity for the next intent; a null there ends the loop. NATIVE
 * graphics mode makes the drawing real pixels, and the qualifiers fix the display at 360 by 640 dp
 * at xhdpi, which is 720 by 1280 pixels.
 */
package amobile.girl.voice.changer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (the test command leaves it out): runs the manifest's launcher activity
 * with the ad-service stand-in up, follows the screens that open by themselves, prints each
 * screen's activity and writes a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Must run before the launcher activity is built, since the screens rely on what it
        // prepares.
        TestSupport.setUp();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // Screens are numbered from 1, so files sort in the order the screens opened, as
        // 1-Name.png, 2-Name.png.
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // Built with the very intent that started it, so any extras it carries reach the
            // screen.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            View decor = activity.getWindow().getDecorView();
            int width = decor.getResources().getDisplayMetrics().widthPixels;
            int height = decor.getResources().getDisplayMetrics().heightPixels;
            // Measured and laid out by hand at the full display size, 720 by 1280 pixels here;
            // without this the decor could keep zero size and draw nothing.
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(dir, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect on the file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + screen + ": " + type.getName() + " -> " + png);
            // Blocks until the current screen starts another; null ends the walk.
            intent = TestSupport.awaitStartedActivity();
        }
    }
}

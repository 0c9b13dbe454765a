/*
 * Drives the saved-recordings screen under Robolectric against real files in a GirlVoiceChanger
 * folder on the emulated external storage. Each test creates recordings with recording() and
 * builds a fresh saved-list activity, so the folder is scanned again. Reads of the GridView go
 * through rows(), because TestSupport pauses frames and rows appear only after layout. Started
 * intents come from the application's shadow, and dialogs come from ShadowAlertDialog.
 */
package amobile.girl.voice.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppConfig;

/** The saved list, opened from the main screen; its rows play, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class SavedListTest {

    /**
     * setUp names this folder but does not create it, so a test that writes no recording sees it
     * missing.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        dir = new File(Environment.getExternalStorageDirectory(), "GirlVoiceChanger");
    }

    @Test
    public void saveButtonOpensSavedListWhenNoInterstitialIsLoaded() throws Exception {
        AppConfig.startAppId = "placeholder-startapp";
        AMobile_MainActivity main = Robolectric.buildActivity(AMobile_MainActivity.class).setup().get();
        TestSupport.idle();

        main.findViewById(R.id.btnsave).performClick();

        // TestSupport.setUp leaves every interstitial id empty, and with that the click is
        // expected to open the saved list at once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AMobile_ShowSaveActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void listsOnlyWavFilesAndAMissingFolderGivesAnEmptyList() throws Exception {
        // No recording exists yet, so the folder is missing and the adapter must report zero rows
        // rather than fail.
        assertEquals(0, rows(openSavedList()).getCount());

        recording("one.wav");
        recording("two.wav");
        recording("notes.txt");
        GridView grid = rows(openSavedList());

        assertEquals(2, grid.getChildCount());
        // The rows are compared as sets because the order in which the folder lists its files is
        // not fixed; notes.txt must not appear.
        assertEquals(new HashSet<>(Arrays.asList("one.wav", "two.wav")),
                new HashSet<>(Arrays.asList(name(grid, 0), name(grid, 1))));
    }

    @Test
    public void playViewsAndShareSendsTheFile() throws Exception {
        File file = recording("one.wav");
        GridView grid = rows(openSavedList());

        grid.getChildAt(0).findViewById(R.id.imageView2).performClick();
        // The play tap starts its activity through the application, so its intent is read from the
        // application's shadow.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(Uri.fromFile(file), play.getData());

        grid.getChildAt(0).findViewById(R.id.imageView3).performClick();
        Intent send = sharedIntent();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("one.wav", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // A file gone from the folder is still offered, but without the stream.
        assertTrue(file.delete());
        grid.getChildAt(0).findViewById(R.id.imageView3).performClick();
        assertNull(sharedIntent().getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksFirstThenYesRemovesFileAndRowAndNoKeepsThem() throws Exception {
        recording("one.wav");
        recording("two.wav");
        GridView grid = rows(openSavedList());
        // The first row's name is read rather than assumed, since the listing order is not fixed.
        String first = name(grid, 0);

        grid.getChildAt(0).findViewById(R.id.imageView4).performClick();
        // Answering No must close the dialog and leave both the file and its two rows in place.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(dir, first).exists());
        assertEquals(2, rows(grid).getChildCount());

        grid.getChildAt(0).findViewById(R.id.imageView4).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(dir, first).exists());
        assertEquals(1, rows(grid).getChildCount());
        assertTrue(new File(dir, name(grid, 0)).exists());
    }

    private File recording(String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        // createNewFile returns false for a name that already exists, so a duplicate within one
        // test fails here.
        assertTrue(file.createNewFile());
        return file;
    }

    private static GridView openSavedList() {
        // Each call builds a new activity, so the list shows the folder as it is at that moment.
        return Robolectric.buildActivity(AMobile_ShowSaveActivity.class).setup().get()
                .findViewById(R.id.listView_play);
    }

    private static GridView rows(GridView grid) {
        // Rows exist only after layout, which runs as the looper clock moves on.
        TestSupport.idle();
        return grid;
    }

    private static String name(GridView grid, int row) {
        return ((TextView) grid.getChildAt(row).findViewById(R.id.textView1)).getText().toString();
    }

    private static Intent sharedIntent() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next
        // activity started.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog must be showing before the tap and gone once the looper has run.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
    }
}

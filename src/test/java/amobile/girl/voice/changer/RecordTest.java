/*
 * Robolectric checks of recording on the main screen: the toggle's start and stop, the two files
 * written, the file names saved to preferences, and the permission request with request code 4.
 * Each test feeds samples through ShadowAudioRecord.setSource, whose readInShortArray the
 * recording loop calls, and tearDown clears that source so it feeds no later test. The samples are
 * read on a thread other than the test's, so the tests wait through a CountDownLatch or by polling
 * the files instead of expecting results right after a click.
 */
package amobile.girl.voice.changer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.os.Environment;
import android.widget.ToggleButton;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /**
     * Four samples and the bytes the recording file must hold, high byte first: 0x1234 becomes 12
     * 34 and -2, which is 0xFFFE, becomes FF FE.
     */
    private static final short[] SAMPLES = {0x1234, (short) 0xABCD, -2, 0x7F01};
    private static final byte[] BIG_ENDIAN = {0x12, 0x34, (byte) 0xAB, (byte) 0xCD, -1, -2, 0x7F, 0x01};
    /**
     * The share file holds the same samples low byte first: 0xABCD becomes CD AB and 0x7F01
     * becomes 01 7F.
     */
    private static final byte[] SWAPPED = {0x34, 0x12, (byte) 0xCD, (byte) 0xAB, -2, -1, 0x01, 0x7F};

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        // The source is static in the shadow, so it is cleared after every test.
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordingWritesBothFilesAndOpensVoiceList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All three permissions are granted beforehand, so the first tap records at once instead
        // of asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "GirlVoiceChanger");
        dir.mkdirs();
        File recording = new File(dir, "myrecording.pcm");
        File share = new File(dir, "myrecordingshare.pcm");
        // a longer earlier recording must be replaced, not appended to
        Files.write(recording.toPath(), new byte[64]);
        Files.write(share.toPath(), new byte[64]);
        // Counted down after the single delivery of samples.
        CountDownLatch delivered = new CountDownLatch(1);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // After the one delivery every read returns 0 samples after a 5 ms pause, so the
                // loop keeps running without spinning hard or adding bytes.
                if (delivered.getCount() == 0) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the reading thread can still see it.
                        Thread.currentThread().interrupt();
                    }
                    return 0;
                }
                // Four samples are copied at the given offset and reported, so each file should
                // end up exactly 8 bytes long.
                System.arraycopy(SAMPLES, 0, data, offset, SAMPLES.length);
                delivered.countDown();
                return SAMPLES.length;
            }
        });
        AMobile_MainActivity activity = Robolectric.buildActivity(AMobile_MainActivity.class).setup().get();
        // Both images are animated as soon as the screen is set up.
        assertNotNull(activity.findViewById(R.id.imageView1).getAnimation());
        assertNotNull(activity.findViewById(R.id.imageView3).getAnimation());
        ToggleButton toggle = activity.findViewById(R.id.Toglbtn_Record);

        toggle.performClick();
        assertEquals("Recording Start", ShadowToast.getTextOfLatestToast());
        // The stop tap comes only after samples were read, so the files cannot be empty.
        assertTrue(delivered.await(5, TimeUnit.SECONDS));
        toggle.performClick();

        assertEquals(AMobile_AllVoiceActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The files may be completed after the stop returns, so this polls up to 100 times at 50
        // ms until both match.
        for (int i = 0; i < 100 && !(Arrays.equals(BIG_ENDIAN, Files.readAllBytes(recording.toPath()))
                && Arrays.equals(SWAPPED, Files.readAllBytes(share.toPath()))); i++) {
            Thread.sleep(50);
        }
        // Exact equality also proves that the 64 bytes written beforehand were replaced, not
        // appended to.
        assertArrayEquals(BIG_ENDIAN, Files.readAllBytes(recording.toPath()));
        assertArrayEquals(SWAPPED, Files.readAllBytes(share.toPath()));
        SharedPreferences prefs = app.getSharedPreferences("GirlVoiceChanger", Context.MODE_PRIVATE);
        assertEquals("myrecording.pcm", prefs.getString("file_name", ""));
        assertEquals("myrecordingshare.pcm", prefs.getString("file_nameshare", ""));
    }

    /**
     * The permission answer arrives while the screen is paused, as when a system dialog covers it,
     * and the recording it starts must still be running after resume.
     */
    @Test
    public void grantedPermissionsStartARecordingThatOutlastsTheResume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch read = new CountDownLatch(1);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                read.countDown();
                return 0;
            }
        });
        ActivityController<AMobile_MainActivity> controller =
                Robolectric.buildActivity(AMobile_MainActivity.class).setup();
        AMobile_MainActivity activity = controller.get();
        ToggleButton toggle = activity.findViewById(R.id.Toglbtn_Record);
        toggle.performClick();
        // The permissions are granted exactly as the toggle asked for them, whatever their order.
        String[] requested = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(requested);
        int granted = PackageManager.PERMISSION_GRANTED;

        // Pausing before delivering the result mimics the permission dialog covering the screen.
        controller.pause();
        activity.onRequestPermissionsResult(4, requested, new int[] {granted, granted, granted});
        // The source is read at least once before resume, so the recording started while paused.
        assertTrue(read.await(5, TimeUnit.SECONDS));
        controller.resume();

        // audioRecord is read straight from the activity; resume must not have stopped it.
        assertEquals(AudioRecord.RECORDSTATE_RECORDING, activity.audioRecord.getRecordingState());
        toggle.performClick();
        assertEquals(AMobile_AllVoiceActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void missingPermissionsAreRequestedAndDenialShowsToast() throws Exception {
        AMobile_MainActivity activity = Robolectric.buildActivity(AMobile_MainActivity.class).setup().get();

        ((ToggleButton) activity.findViewById(R.id.Toglbtn_Record)).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 4 and the three permissions in this order, which the grant test answers
        // with three results.
        assertEquals(4, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
        int denied = PackageManager.PERMISSION_DENIED;
        // Every permission denied makes the screen show this toast.
        activity.onRequestPermissionsResult(4, request.requestedPermissions, new int[] {denied, denied, denied});
        assertEquals("Some Features may not work properly, manully grant permissions in Settings.",
                ShadowToast.getTextOfLatestToast());
    }
}

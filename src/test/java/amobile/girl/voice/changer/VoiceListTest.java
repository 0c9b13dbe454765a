/*
 * Exercises the voice preset list against two raw 16-bit PCM recordings written in setUp:
 * myrecording.pcm holds SAMPLES as big-endian bytes, and myrecordingshare.pcm holds the same
 * samples little-endian. Playback is checked through the WrittenAudioTrack shadow, which captures
 * the samples and the thread that wrote them. Saving is checked by reading the WAV file back byte
 * for byte. Loading and playing run on other threads, so the helpers mix real sleeps with moves of
 * the main looper's clock.
 */
package amobile.girl.voice.changer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VoiceListTest.WrittenAudioTrack.class)
public class VoiceListTest {

    /**
     * For example, 0x1234 is 12 34 in BIG_ENDIAN and 34 12 in SWAPPED, and -2 (0xFFFE) is -1, -2
     * and -2, -1.
     */
    private static final short[] SAMPLES = {0x1234, (short) 0xABCD, -2, 0x7F01};
    private static final byte[] BIG_ENDIAN = {0x12, 0x34, (byte) 0xAB, (byte) 0xCD, -1, -2, 0x7F, 0x01};
    private static final byte[] SWAPPED = {0x34, 0x12, (byte) 0xCD, (byte) 0xAB, -2, -1, 0x01, 0x7F};

    /**
     * Keeps the samples written to an AudioTrack, and the thread that wrote them (Robolectric
     * leaves the short[] write native).
     */
    @Implements(AudioTrack.class)
    public static class WrittenAudioTrack extends ShadowAudioTrack {
        /**
         * These are volatile because the playback thread writes them and the test thread reads
         * them.
         */
        static volatile short[] written;
        static volatile Thread writer;

        @Implementation
        protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format,
                boolean isBlocking) {
            writer = Thread.currentThread();
            // Only the slice from offset to offset + size of the caller's array is kept.
            written = Arrays.copyOfRange(audioData, offsetInShorts, offsetInShorts + sizeInShorts);
            return sizeInShorts;
        }
    }

    private File dir;
    private AMobile_AllVoiceActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.setUp();
        dir = new File(Environment.getExternalStorageDirectory(), "GirlVoiceChanger");
        dir.mkdirs();
        Files.write(new File(dir, "myrecording.pcm").toPath(), BIG_ENDIAN);
        Files.write(new File(dir, "myrecordingshare.pcm").toPath(), SWAPPED);
        // Points the activity at the two files; commit writes synchronously, before openList
        // builds the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("GirlVoiceChanger", Context.MODE_PRIVATE).edit()
                .putString("file_name", "myrecording.pcm").putString("file_nameshare", "myrecordingshare.pcm")
                .commit();
        openList();
    }

    /** Opens the voice list and waits for its progress dialog to close once the samples are loaded. */
    private void openList() throws InterruptedException {
        activity = Robolectric.buildActivity(AMobile_AllVoiceActivity.class).setup().get();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // This waits up to 100 rounds of 20 ms. The sleep lets the loading thread run, and idleFor
        // lets work posted back to the main looper, such as closing the dialog, run.
        for (int i = 0; i < 100 && wait.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertFalse(wait.isShowing());
    }

    /** Taps play on a row and waits for the samples to reach the track. */
    private void play(int position) throws InterruptedException {
        // The field is cleared first, so samples from an earlier play cannot end the wait below.
        WrittenAudioTrack.written = null;
        row(position).findViewById(R.id.imageView2).performClick();
        // This only sleeps, without idling the looper, because the samples are written from
        // another thread; after about two seconds it gives up and the assertions fail.
        for (int i = 0; i < 100 && WrittenAudioTrack.written == null; i++) {
            Thread.sleep(20);
        }
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        GridView grid = activity.findViewById(R.id.gridview);
        // getChildAt counts only visible rows, so the adapter position is shifted by the first
        // visible one.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    private int playIcon(int position) {
        ImageView play = row(position).findViewById(R.id.imageView2);
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    private Dialog openSaveDialog(int position, String name) {
        row(position).findViewById(R.id.imageView3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.mEditTextFileName);
        // The name field starts with eight digits, an underscore and six digits before the test
        // replaces it.
        assertTrue(field.getText().toString().matches("\\d{8}_\\d{6}"));
        field.setText(name);
        return dialog;
    }

    @Test
    public void playsPresetAtItsRateOffTheUiThreadAnotherTapReplacesItAndSecondTapStops() throws Exception {
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(9, grid.getAdapter().getCount());
        assertEquals("16 Years girl", ((TextView) row(2).findViewById(R.id.textView1)).getText().toString());

        play(5);
        // Kept to check that starting row 2 releases the track that row 5 was playing.
        AudioTrack replaced = activity.audioTrack;
        play(2);

        assertEquals(AudioTrack.STATE_UNINITIALIZED, replaced.getState());
        // Row 2 plays at 16000 Hz, and the samples arrive in SAMPLES order, so the big-endian file
        // is read high byte first.
        assertEquals(16000, activity.audioTrack.getSampleRate());
        assertArrayEquals(SAMPLES, WrittenAudioTrack.written);
        assertTrue(WrittenAudioTrack.writer != Looper.getMainLooper().getThread());
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, activity.audioTrack.getPlayState());
        assertEquals(R.drawable.pause, playIcon(2));
        assertEquals(R.drawable.play, playIcon(5));

        // A second tap on the playing row stops and releases its track and restores the play icon.
        row(2).findViewById(R.id.imageView2).performClick();

        assertEquals(AudioTrack.PLAYSTATE_STOPPED, activity.audioTrack.getPlayState());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, activity.audioTrack.getState());
        assertEquals(R.drawable.play, playIcon(2));
    }

    @Test
    public void recordingWithAnOddByteLoadsAndPlaysItsWholeSamples() throws Exception {
        // The file now has nine bytes; the trailing zero cannot form a sample, yet the four whole
        // samples must still load and play.
        byte[] odd = Arrays.copyOf(BIG_ENDIAN, BIG_ENDIAN.length + 1);
        Files.write(new File(dir, "myrecording.pcm").toPath(), odd);

        openList();
        play(0);

        assertArrayEquals(SAMPLES, WrittenAudioTrack.written);
    }

    @Test
    public void savesPresetAsWav() throws Exception {
        Dialog dialog = openSaveDialog(3, "myvoice");

        dialog.findViewById(R.id.mTxtOk).performClick();

        // The expected file is a 44-byte little-endian header followed by the data. It holds RIFF
        // size 36 + 8 = 44 and a 16-byte PCM fmt chunk with format 1 and one channel. Row 3 gives
        // 14900 Hz, so the byte rate is 14900 × 2 = 29800, the block align is 2 and the sample
        // size is 16 bits. The data size is 8, followed by the bytes of myrecordingshare.pcm
        // unchanged.
        byte[] expected = ByteBuffer.allocate(44 + SWAPPED.length).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + SWAPPED.length)
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(14900).putInt(29800)
                .putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(SWAPPED.length).put(SWAPPED).array();
        assertArrayEquals(expected, Files.readAllBytes(new File(dir, "myvoice.wav").toPath()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyNameOrCancelSavesNothing() {
        Dialog dialog = openSaveDialog(0, "");
        dialog.findViewById(R.id.mTxtOk).performClick();
        // An empty title must be refused with this toast.
        assertEquals("Enter recording title", ShadowToast.getTextOfLatestToast());

        dialog = openSaveDialog(0, "kept");
        // A second dialog gets a name and is then cancelled: it must close, and no .wav file may
        // appear in the folder.
        dialog.findViewById(R.id.mTxtCancel).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(0, dir.list((d, name) -> name.endsWith(".wav")).length);
    }
}

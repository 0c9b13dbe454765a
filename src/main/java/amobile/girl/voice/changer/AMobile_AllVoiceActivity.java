/*
 * Shows a grid of nine voice presets, each of which plays or saves one stored recording at a
 * preset sample rate. On creation the activity builds the grid items from static parallel arrays
 * and starts a background task that reads the recording named in shared preferences into a short
 * array. A play tap goes through playPreset, which picks a rate by index and streams the loaded
 * samples through a new AudioTrack at that rate, so the pitch and speed change. An edit tap opens
 * a name dialog whose OK button goes through saveVoice and exportWav into convertPcmToWav, which
 * writes a mono 16-bit WAV header and then the raw bytes of the source file. sampleCount and
 * audioData are set only by the load task, so playback uses whatever that task has loaded.
 */
package amobile.girl.voice.changer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.VoiceItem;

public class AMobile_AllVoiceActivity extends AppCompatActivity {
	/**
	 * Holds the last rate chosen by playPreset or saveVoice; it is static, so every instance
	 * shares it.
	 */
	static int sampleRate = 0;
	String marketUrlPrefix = "market://details?id=";
	boolean isLoaded = false;
	String webUrlPrefix = "https://play.google.com/store/apps/details?id=";
	VoiceListAdapter adapter;
	/**
	 * With selectedIndex this drives the play toggle: 1 means the selected item is playing, 2
	 * means it was stopped.
	 */
	int playState = 1;
	/**
	 * Sized one longer than sampleCount, but only the first sampleCount entries are filled and
	 * played.
	 */
	short audioData[];
	File audioFile = null;
	/**
	 * Source file for export, taken from the intent extra or the stored file_nameshare name; it
	 * keeps its previous value when neither branch in exportWav applies.
	 */
	File shareFile = null;
	GridView gridView;
	private boolean isReady = false;
	/**
	 * The starting value lies outside the indices 0 to 8, so the first tap on any item starts
	 * playback.
	 */
	int selectedIndex = 100;
	AudioTrack audioTrack;
	int sampleCount;
	ArrayList<VoiceItem> objects;
	AlertDialog dialog;

	static SharedPreferences prefs;
	static String lastFileName;
	SharedPreferences.Editor prefsEditor;
	/**
	 * These arrays are indexed by grid position 0 to 8, and that order must match the rate tables
	 * in playPreset and saveVoice; playIcons is changed at run time to mark the playing item.
	 */
	final static int[] voiceImages = { R.drawable.baby, R.drawable.ten_years, R.drawable.sixteen_years,
			R.drawable.eighteen_years, R.drawable.twentyfive_years, R.drawable.thirtyfive_years, R.drawable.original, R.drawable.prank,
			R.drawable.scary };
	final static int[] playIcons = { R.drawable.play, R.drawable.play, R.drawable.play, R.drawable.play,
			R.drawable.play, R.drawable.play, R.drawable.play, R.drawable.play, R.drawable.play };
	final static String[] voiceNames = { "Baby", "10 Years girl ", "16 Years girl", "18 Years girl", "25 Years girl",
			"35 Years girl", "Original Voice", "Prank voice", "Scary voice " };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allvoice_amobile);

		gridView = findViewById(R.id.gridview);
		prefs = getSharedPreferences("GirlVoiceChanger", MODE_PRIVATE);

		lastFileName = prefs.getString("filename", "");
		objects = new ArrayList<VoiceItem>();
		for (int i = 0; i < voiceNames.length; i++) {
			objects.add(new VoiceItem(playIcons[i], voiceNames[i], voiceImages[i]));
		}
		adapter = new VoiceListAdapter(this, R.layout.custom_list, objects);
		gridView.setAdapter(adapter);
		// Loads the samples off the UI thread while a progress dialog blocks the screen.
		new LoadAudioTask().execute();
	}

	/**
	 * * THis Function is responsible for play according to pitch selected
	 * 
	 * @param selection
	 */
	public void playPreset(int selection) {
		// Index to rate table: a higher rate plays the same samples faster and higher, for example
		// 22000 Hz for index 7 and 8000 Hz for index 8; any index outside 0 to 8 plays nothing.
		if (selection == 0) {
			sampleRate = 20500;
			playAudioTrack(sampleRate);
			Log.d("TAG", "beep");
		}
		if (selection == 1) {
			sampleRate = 18300;
			playAudioTrack(sampleRate);
		}
		if (selection == 2) {
			sampleRate = 16000;
			playAudioTrack(sampleRate);
		}
		if (selection == 3) {
			sampleRate = 14900;
			playAudioTrack(sampleRate);
		}
		if (selection == 4) {
			sampleRate = 14000;
			playAudioTrack(sampleRate);
		}
		if (selection == 5) {
			sampleRate = 13100;
			playAudioTrack(sampleRate);
		}
		if (selection == 6) {
			sampleRate = 12000;
			playAudioTrack(sampleRate);
		}
		if (selection == 7) {
			sampleRate = 22000;
			playAudioTrack(sampleRate);
		}
		if (selection == 8) {
			sampleRate = 8000;
			playAudioTrack(sampleRate);
		}
	}

	/**
	 * * THis Function is responsible for saving the editing audio
	 * 
	 * @param selection
	 * @param fileName
	 */
	public void saveVoice(int selection, String fileName) {

		// Same table as playPreset, and an edit to either must be mirrored in the other. Here the
		// rate only goes into the WAV header, so the saved file plays at the preset speed while
		// its samples stay unchanged.
		if (selection == 0) {
			sampleRate = 20500;
			exportWav(sampleRate, fileName);
			Log.d("TAG", "beep");
		}
		if (selection == 1) {
			sampleRate = 18300;
			exportWav(sampleRate, fileName);
		}
		if (selection == 2) {
			sampleRate = 16000;
			exportWav(sampleRate, fileName);
		}
		if (selection == 3) {
			sampleRate = 14900;
			exportWav(sampleRate, fileName);
		}
		if (selection == 4) {
			sampleRate = 14000;
			exportWav(sampleRate, fileName);
		}
		if (selection == 5) {
			sampleRate = 13100;
			exportWav(sampleRate, fileName);
		}
		if (selection == 6) {
			sampleRate = 12000;
			exportWav(sampleRate, fileName);
		}
		if (selection == 7) {
			sampleRate = 22000;
			exportWav(sampleRate, fileName);
		}
		if (selection == 8) {
			sampleRate = 8000;
			exportWav(sampleRate, fileName);
		}
	}

	/**
	 * * THis Function is responsible for function for formating to save file
	 * with selected pitch
	 * 
	 * @param mSampleRate
	 * @param fileName
	 */
	public void exportWav(int mSampleRate, String fileName) {
		// When the activity was started with any extras, their file_nameshare entry names the
		// source; otherwise the file_nameshare preference is used.
		prefs = getSharedPreferences("GirlVoiceChanger", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		String fileName1 = prefs.getString("file_nameshare", "");
		String fileNameshare = "";
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			shareFile = null;
			fileNameshare = extras.getString("file_nameshare");
			Log.d("TAG", "we are in extra and file name:" + fileNameshare);
			shareFile = new File(new File(Environment.getExternalStorageDirectory().getAbsoluteFile()
					+ "/GirlVoiceChanger/"), fileNameshare);
		} else if (fileName1 != "") {
			Log.d("TAG", "we are in if");
			shareFile = new File(new File(Environment.getExternalStorageDirectory().getAbsoluteFile()
					+ "/GirlVoiceChanger/"), fileName1);
		}
		// The output is written next to the source, in the same folder, as fileName plus ".wav".
		File folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/GirlVoiceChanger/");
		try {
			convertPcmToWav(shareFile, new File(folder, fileName + ".wav"), mSampleRate);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}

	/**
	 * * THis Function is responsible for Dialog box for saving the file with
	 * name
	 * 
	 * @param position
	 */
	void showSaveDialog(final int position) {
		int icon = voiceImages[position];
		final AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);

		View mView = getLayoutInflater().inflate(R.layout.filename_dialog, null);
		mBuilder.setView(mView);

		final EditText mEditTextFileName = mView.findViewById(R.id.mEditTextFileName);
		TextView mTxtCancel = mView.findViewById(R.id.mTxtCancel);
		TextView mTxtOk = mView.findViewById(R.id.mTxtOk);
		// The default name is a timestamp with second resolution, so two saves within the same
		// second get the same suggestion.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
		String currentDateandTime = sdf.format(new Date());
		mEditTextFileName.setText(currentDateandTime);
		dialog = mBuilder.show();

		mTxtCancel.setOnClickListener(new DismissClickListener());
		mTxtOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty name shows a toast and saves nothing; the dialog closes in both cases,
				// and saving runs on the UI thread.
				if (mEditTextFileName.getText().toString().length() > 0) {
					saveVoice(position, mEditTextFileName.getText().toString());
				} else {
					Toast.makeText(AMobile_AllVoiceActivity.this, "Enter recording title", Toast.LENGTH_SHORT).show();
				}

				dialog.dismiss();
			}
		});
	}

	/**
	 * * THis Function is responsible for play pitch of audio
	 * 
	 * @param mSampleRate
	 */
	public void playAudioTrack(int mSampleRate) {
		// The track of the voice tapped before is released first, so two never play at once.
		// The buffer size passed is sampleCount. play() comes before write(), so output starts as
		// soon as data is queued. In stream mode write() blocks the calling thread until all
		// samples are queued, so it runs on a thread of its own, off the UI thread; stopping or
		// releasing the track ends it.
		if (audioTrack != null) {
			audioTrack.release();
		}
		audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, AudioFormat.CHANNEL_CONFIGURATION_MONO,
				AudioFormat.ENCODING_PCM_16BIT, sampleCount, AudioTrack.MODE_STREAM);
		audioTrack.play();
		// The thread writes to this local copy, so it keeps feeding the track it was started for
		// even after a later tap replaces the audioTrack field.
		final AudioTrack track = audioTrack;
		new Thread(new Runnable() {
			public void run() {
				track.write(audioData, 0, sampleCount);
			}
		}).start();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private void convertPcmToWav(File rawFile, File waveFile, int SampleRate) throws IOException {
		int AUDIO_FORMAT_WAVE = 1;
		int AUDIO_CHANNELS_MONO = 1;
		short BITS_PER_SAMPLE = 16;
		int SAMPLE_RATE = SampleRate;

		// This buffer is used only for the header's size fields; the body is read again through
		// readFileBytes.
		byte[] rawData = new byte[(int) rawFile.length()];

		// errors while reading or writing are only logged
		try {
			DataInputStream input = null;

			try {
				input = new DataInputStream(new FileInputStream(rawFile));
				input.read(rawData);
			} finally {
				if (input != null) {
					input.close();
				}
			}
			DataOutputStream output = null;

			try {
				output = new DataOutputStream(new FileOutputStream(waveFile));
				writeAscii(output, "RIFF");
				// RIFF size is the data length plus 36: 4 for "WAVE", 24 for the fmt chunk with
				// its tag and size, and 8 for the data tag and size.
				writeLeInt(output, 36 + rawData.length);
				writeAscii(output, "WAVE");
				writeAscii(output, "fmt ");
				// A 16-byte fmt chunk with format code 1 marks uncompressed PCM.
				writeLeInt(output, 16);
				writeLeShort(output, (short) AUDIO_FORMAT_WAVE);
				writeLeShort(output, (short) AUDIO_CHANNELS_MONO);
				writeLeInt(output, SAMPLE_RATE);

				// Byte rate is channels × rate × 2 bytes, so 16000 Hz gives 32000 bytes per
				// second; the block align that follows is 2.
				writeLeInt(output, (AUDIO_CHANNELS_MONO * SAMPLE_RATE * (BITS_PER_SAMPLE / 8)));
				writeLeShort(output, (short) (AUDIO_CHANNELS_MONO * (BITS_PER_SAMPLE / 8)));
				writeLeShort(output, BITS_PER_SAMPLE);
				writeAscii(output, "data");
				writeLeInt(output, rawData.length);
				output.write(readFileBytes(rawFile));

			} finally {
				if (output != null) {
					output.close();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * * Reads the whole file into a byte array
	 * 
	 * @param file
	 */
	byte[] readFileBytes(File file) throws IOException {
		// The file length is cast to int. When the first read returns fewer bytes, the loop reads
		// the rest into tmpBuff and copies each chunk to the offset still unfilled.
		int finalSize = (int) file.length();
		byte fileBytes[] = new byte[finalSize];
		byte tmpBuff[] = new byte[finalSize];
		FileInputStream fis = new FileInputStream(file);
		try {

			int read = fis.read(fileBytes, 0, finalSize);
			if (read < finalSize) {
				int remain = finalSize - read;
				while (remain > 0) {
					read = fis.read(tmpBuff, 0, remain);
					System.arraycopy(tmpBuff, 0, fileBytes, finalSize - remain, read);
					remain -= read;
				}
			}
			fis.close();
		} catch (IOException e) {
			fis.close();
			throw e;
		} catch (Throwable e) {
			fis.close();
		}

		return fileBytes;
	}

	/**
	 * * Writes an int in little-endian order
	 * 
	 * @param output
	 * @param value
	 */
	private void writeLeInt(DataOutputStream output, int value) throws IOException {
		// write(int) keeps only the low 8 bits, so these shifts emit the bytes least significant
		// first; 1036 (0x40C) becomes 0C 04 00 00.
		output.write(value >> 0);
		output.write(value >> 8);
		output.write(value >> 16);
		output.write(value >> 24);
	}

	/**
	 * * Writes a short in little-endian order
	 * 
	 * @param output
	 * @param value
	 */
	private void writeLeShort(DataOutputStream output, short value) throws IOException {
		// Same scheme for two bytes: 16 is written as 10 00.
		output.write(value >> 0);
		output.write(value >> 8);
	}

	/**
	 * * Writes each character of the string as one byte
	 * 
	 * @param output
	 * @param s
	 */
	private void writeAscii(DataOutputStream output, String s) throws IOException {
		for (int i = 0; i < s.length(); i++) {
			// Each char is written as its low byte, which keeps ASCII chunk tags such as "RIFF" at
			// one byte per letter.
			output.write(s.charAt(i));
		}
	}

	/**
	 * Grid adapter: it inflates a fresh row on every call, binds the name and the play icon from
	 * the item, and takes the picture from voiceImages by position.
	 */
	public class VoiceListAdapter extends ArrayAdapter<VoiceItem> {

		Context context;

		public VoiceListAdapter(Context context, int resourceId, List<VoiceItem> vc_list) {
			super(context, resourceId, vc_list);
			this.context = context;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			VoiceItem model = getItem(position);
			LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.custom_list, null);

			TextView title = convertView.findViewById(R.id.textView1);
			ImageView play = convertView.findViewById(R.id.imageView2);
			ImageView image = convertView.findViewById(R.id.imageView1);
			ImageView edit = convertView.findViewById(R.id.imageView3);
			play.setImageResource(model.getPlayIcon());
			image.setImageResource(voiceImages[position]);

			// The font is loaded from assets again for each row that is built.
			Typeface plain = Typeface.createFromAsset(getAssets(), "AYearWithoutRain.ttf");

			title.setTypeface(plain);
			title.setText(model.getName());

			play.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// All icons are reset before one is set, so at most one row shows pause. A
					// second tap on the playing item stops and releases its track; any other tap
					// marks that item and plays it.
					for (int counter = 0; counter < playIcons.length; counter++) {
						playIcons[counter] = R.drawable.play;
					}
					if (selectedIndex == position && playState == 1) {
						playIcons[position] = R.drawable.play;
						playState = 2;
						if (audioTrack != null) {
							audioTrack.flush();
							audioTrack.stop();
							audioTrack.release();
						}
						// The list is rebuilt before playback begins, so the pause icon appears at
						// once.
						refreshItems();
					} else {
						playIcons[position] = R.drawable.pause;
						selectedIndex = position;
						playState = 1;

						refreshItems();
						playPreset(position);
					}
				}
			});
			edit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showSaveDialog(position);
				}
			});
			return convertView;
		}

		/**
		 * VoiceItem takes its icon when constructed, so the items are recreated from playIcons;
		 * notifyDataSetChanged then redraws the grid.
		 */
		void refreshItems() {
			objects.clear();

			for (int i = 0; i < voiceNames.length; i++) {
				objects.add(new VoiceItem(playIcons[i], voiceNames[i], voiceImages[i]));
			}

			notifyDataSetChanged();
		}
	}

	class LoadAudioTask extends AsyncTask<Void, Void, Void> {
		/**
		 * The dialog cannot be cancelled, which keeps the grid unreachable until loading ends.
		 */
		ProgressDialog progressDialog = new ProgressDialog(AMobile_AllVoiceActivity.this);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("\tPlease wait...");
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			loadSamples(params);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Calls the base onPostExecute and then closes the progress dialog.
			dismissProgress(result);
		}

		protected void dismissProgress(Void result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
		}

		protected Void loadSamples(Void... params) {

			prefs = getSharedPreferences("GirlVoiceChanger", MODE_PRIVATE);
			prefsEditor = prefs.edit();
			// Playback reads the file_name key, which is not the file_nameshare key that export
			// uses.
			String fileName = prefs.getString("file_name", "");
			File folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/GirlVoiceChanger/");
			audioFile = new File(folder, fileName);
			// Two bytes per 16-bit sample; an odd trailing byte is left out.
			sampleCount = (int) (audioFile.length() / 2);
			audioData = new short[sampleCount + 1];

			try {
				DataInputStream dis = new DataInputStream(new BufferedInputStream(new FileInputStream(audioFile)));
				int i = 0;

				// readShort joins each byte pair high byte first. The loop ends when sampleCount
				// samples are read or when available reports nothing left; read errors are only
				// logged.
				while (dis.available() > 0 && i < sampleCount) {
					audioData[i] = dis.readShort();
					i++;
				}
				dis.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Shared by the cancel buttons; it closes whichever dialog is currently stored in the dialog
	 * field.
	 */
	class DismissClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			dialog.dismiss();
		}
	}

}

/*
 * Records microphone audio into two headerless PCM files and runs a chain of ad networks around
 * the main screen. The record toggle checks permissions, then starts a worker thread whose loop in
 * recordAudio reads until the shared volatile recording flag is set false from the UI thread;
 * unchecking the toggle also opens the voice list screen. Native ads fall from Facebook to the
 * AdMob loader to StartApp, each step called from the previous step's failure callback. The save
 * button shows a loaded interstitial, whose close opens the save screen, or else opens that screen
 * directly. A zoom animation restarts itself through the listener methods, so three images pulse
 * continuously.
 */
package amobile.girl.voice.changer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd.Image;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AdLoaderOptions;

public class AMobile_MainActivity extends AppCompatActivity implements Animation.AnimationListener {
	/**
	 * Set from the first ad returned to loadNativeAd's callback; stays null until one arrives and
	 * keeps its last value afterwards.
	 */
	private NativeAdDetails nativeAdDetails;
	private ImageView freeAppImage;
	private TextView freeAppTitle;
	/**
	 * Panel for the StartApp fallback ad: hidden in onCreate, made visible only when loadNativeAd
	 * runs, and hidden again if that load fails.
	 */
	private LinearLayout nativeAdLayout;

	Context activityContext;
	static int mode = 1;
	Animation zoomInAnimation;

	/**
	 * Written on the UI thread and read by the worker loop in recordAudio; volatile so the loop
	 * sees the false that ends it. It starts as null and is set true on the worker thread just
	 * before recordAudio runs.
	 */
	volatile Boolean recording;
	int count = 0;
	ImageView firstImage, secondImage, thirdImage, saveButton;
	ToggleButton recordToggle;
	/**
	 * Created anew by each recordAudio call on the worker thread and released in onResume once
	 * recording is false.
	 */
	AudioRecord audioRecord;
	File recordingDir, recordingFile, shareFile, outputFile = null;
	String fileName, shareFileName;
	String packageName;
	public static boolean enabled = false;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	private InterstitialAd interstitialAd;
	private NativeAd facebookAd;
	private LinearLayout adUnitView;
	private LinearLayout adContainer;
	private Animation fadeInAnimation;
	/**
	 * Built at field initialisation with this activity, before onCreate runs, and reused by every
	 * loadNativeAd call.
	 */
	private StartAppNativeAd startAppAd = new StartAppNativeAd(this);
	String label = "";
	boolean stopRequested = false;

	/**
	 * Last step of the native ad chain, reached only from the AdMob loader's failure listener. The
	 * panel is shown before the request so the callback can fill its image and title in place.
	 */
	private void loadNativeAd() {		
		nativeAdLayout.setVisibility(View.VISIBLE);		
		AdEventListener nativeAdListener = new AdEventListener() {
			@Override
			public void onReceiveAd(Ad ad) {
				// Three ads are requested below, but only the first is displayed; an empty list
				// leaves any earlier nativeAdDetails in use.
				ArrayList<NativeAdDetails> ads = startAppAd.getNativeAds(); // get
																			// NativeAds
																			// list
				if (ads.size() > 0) {
					nativeAdDetails = ads.get(0); // take the first ad
				}

				// The impression is sent once an ad is chosen; image and title are set only when
				// both views were found in onCreate.
				if (nativeAdDetails != null) {

					// Send an impression for the shown ad.
					nativeAdDetails.sendImpression(AMobile_MainActivity.this);

					if (freeAppImage != null && freeAppTitle != null) {
						freeAppImage.setEnabled(true);
						freeAppTitle.setEnabled(true);

						freeAppImage
								.setImageBitmap(nativeAdDetails.getImageBitmap());
						freeAppTitle.setText(nativeAdDetails.getTitle());
					}
				}
			}

			// Hide the layout and log the error
			@Override
			public void onFailedToReceiveAd(Ad ad) {
				nativeAdLayout.setVisibility(View.GONE);
				Log.e("MyApplication", "Error while loading Ad");
			}
		};

		NativeAdPreferences nativePrefs = new NativeAdPreferences()
				.setAdsNumber(3) // Number of requested ads.
				.setAutoBitmapDownload(true) // Retrieve image bitmaps.
				.setPrimaryImageSize(3); // Primary image size.

		startAppAd.loadAd(nativePrefs, nativeAdListener);
	}

	/**
	 * Second step of the chain, called from the Facebook ad's error callback. One AdLoader accepts
	 * either an app-install or a content ad; whichever arrives is inflated into its own layout and
	 * placed in the placeholder frame. If neither loads, the listener falls through to
	 * loadNativeAd.
	 */
	private void loadAppInstallAd() {
		nativeAdLayout.setVisibility(View.GONE);
		AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.gNativeAdId1);
		builder.forAppInstallAd(new NativeAppInstallAd.NativeAppInstallAdListener() {
			@Override
			public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
				FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
				NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
						.inflate(R.layout.ad_app_install, null);
				populateAppInstallAd(ad, adView);
				// Clearing the frame before adding keeps only the most recent ad in it.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});
		builder.forContentAd(new NativeContentAd.NativeContentAdListener() {
			@Override
			public void onContentAdLoaded(NativeContentAd ad) {
				FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
				NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
						.inflate(R.layout.ad_content, null);
				populateContentAd(ad, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
		builder.withAdLoaderOptions(new AdLoaderOptions.Builder().setNativeAdOptions(adOptions).build());
		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				loadNativeAd();
			}
		}).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Registers each asset view with the ad view before filling it, and passes the ad to the view
	 * last, once every asset is set. Only the first image is shown; without a logo the logo view
	 * is made INVISIBLE, so it keeps its space in the layout.
	 */
	private void populateContentAd(NativeContentAd ad,
			NativeContentAdView adView) {
		adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
		adView.setImageView(adView.findViewById(R.id.contentad_image));
		adView.setBodyView(adView.findViewById(R.id.contentad_body));
		adView.setCallToActionView(adView
				.findViewById(R.id.contentad_call_to_action));
		adView.setLogoView(adView.findViewById(R.id.contentad_logo));
		adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

		((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
		((TextView) adView.getBodyView()).setText(ad.getBody());
		((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
		((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());

		List<Image> images = ad.getImages();

		if (images.size() > 0) {
			((ImageView) adView.getImageView()).setImageDrawable(images.get(0)
					.getDrawable());
		}

		Image logoImage = ad.getLogo();

		if (logoImage == null) {
			adView.getLogoView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
			adView.getLogoView().setVisibility(View.VISIBLE);
		}

		adView.setNativeAd(ad);
	}

	/**
	 * Same binding pattern for app-install ads. Video and image share one slot: with video content
	 * the MediaView is registered and the image view removed from the layout; otherwise the first
	 * image fills the image view and the MediaView is removed. Price, store and rating are each
	 * shown only when the ad supplies them, and become INVISIBLE rather than GONE so the layout
	 * does not shift.
	 */
	private void populateAppInstallAd(NativeAppInstallAd ad,
			NativeAppInstallAdView adView) {
		VideoController vc = ad.getVideoController();
		vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
			@Override
			public void onVideoEnd() {
				super.onVideoEnd();
			}
		});

		adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
		adView.setBodyView(adView.findViewById(R.id.appinstall_body));
		adView.setCallToActionView(adView
				.findViewById(R.id.appinstall_call_to_action));
		adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
		adView.setPriceView(adView.findViewById(R.id.appinstall_price));
		adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
		adView.setStoreView(adView.findViewById(R.id.appinstall_store));

		((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
		((TextView) adView.getBodyView()).setText(ad.getBody());
		((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
		((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());

		MediaView mediaView = adView.findViewById(R.id.appinstall_media);
		ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

		if (vc.hasVideoContent()) {
			adView.setMediaView(mediaView);
			mainImageView.setVisibility(View.GONE);
		} else {
			adView.setImageView(mainImageView);
			mediaView.setVisibility(View.GONE);
			mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
		}

		if (ad.getPrice() == null) {
			adView.getPriceView().setVisibility(View.INVISIBLE);
		} else {
			adView.getPriceView().setVisibility(View.VISIBLE);
			((TextView) adView.getPriceView()).setText(ad.getPrice());
		}

		if (ad.getStore() == null) {
			adView.getStoreView().setVisibility(View.INVISIBLE);
		} else {
			adView.getStoreView().setVisibility(View.VISIBLE);
			((TextView) adView.getStoreView()).setText(ad.getStore());
		}

		if (ad.getStarRating() == null) {
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating()
					.floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}
		adView.setNativeAd(ad);

	}

	/**
	 * First step of the native chain, called from onCreate when ads are enabled. On success it
	 * inflates an ad unit into native_ad_container, fills its text, icon and media, adds the
	 * AdChoices icon and registers the container with the title and button as the clickable views.
	 * On error it moves on to loadAppInstallAd, but only while ads are still enabled.
	 */
	private void loadFacebookAd() {
		nativeAdLayout.setVisibility(View.GONE);

		facebookAd = new NativeAd(this, AppConfig.fNativeAdId1);

		facebookAd.setAdListener(new com.facebook.ads.AdListener() {
			@Override
			public void onError(com.facebook.ads.Ad arg0, AdError arg1) {
				if(AppConfig.adsEnabled) {
					loadAppInstallAd();
				}
			}

			@Override
			public void onAdLoaded(com.facebook.ads.Ad ad) {

				// Drops any earlier view registration for this ad before the views are registered
				// again at the end of this callback.
				if (facebookAd.isAdLoaded()) {
					facebookAd.unregisterView();
				}

				adContainer = findViewById(R.id.native_ad_container);

				LayoutInflater inflater = LayoutInflater
						.from(AMobile_MainActivity.this);
				adUnitView = (LinearLayout) inflater.inflate(
						R.layout.ad_unit, adContainer, false);
				adContainer.addView(adUnitView);

				ImageView nativeAdIcon = adUnitView.findViewById(R.id.native_ad_icon);
				TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
				com.facebook.ads.MediaView nativeAdMedia = adUnitView.findViewById(R.id.native_ad_media);
				TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
				TextView nativeAdBody = adUnitView.findViewById(R.id.native_ad_body);
				Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

				// Setting the Text
				nativeAdTitle.setText(facebookAd.getAdTitle());
				nativeAdSocialContext.setText(facebookAd.getAdSocialContext());
				nativeAdBody.setText(facebookAd.getAdBody());
				nativeAdCallToAction.setText(facebookAd.getAdCallToAction());

				// Downloading and setting the ad icon.
				NativeAd.downloadAndDisplayImage(facebookAd.getAdIcon(), nativeAdIcon);

				// Setting the media view.
				nativeAdMedia.setNativeAd(facebookAd);

				// Add the AdChoices icon
				LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
				AdChoicesView adChoicesView = new AdChoicesView(
						AMobile_MainActivity.this, facebookAd, true);
				adChoicesContainer.addView(adChoicesView);

				// Views that respond to clicks
				List<View> clickableViews = new ArrayList<View>();
				clickableViews.add(nativeAdTitle);
				clickableViews.add(nativeAdCallToAction);

				facebookAd.registerViewForInteraction(adContainer, clickableViews);

			}

			@Override
			public void b(com.facebook.ads.Ad arg0) {

			}

			@Override
			public void c(com.facebook.ads.Ad arg0) {

			}

		});

		facebookAd.loadAd();

	}

	/**
	 * Requests the next interstitial; called once from onCreate and again from onAdClosed, so a
	 * new request follows every ad that is shown and closed.
	 */
	private void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Order matters here: nativeAdLayout and the free-app views must be found before any ad load,
	 * because the ad callbacks write to them. The three images and the zoom animation must also
	 * exist before onAnimationEnd is called by hand to start the pulse.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_amobile);
		activityContext = this;
		packageName = this.getApplicationContext().getPackageName();
		nativeAdLayout = findViewById(R.id.ll_native);
		nativeAdLayout.setVisibility(View.GONE);
		freeAppImage = findViewById(R.id.imgFreeApp);
		freeAppTitle = findViewById(R.id.txtFreeApp);

		if (AppConfig.adsEnabled) {
			loadFacebookAd();
			nativeAdLayout.setVisibility(View.GONE);
		}

		// Created even when ads are disabled, because the save button calls isLoaded on it in
		// every case; with no ad unit or request it simply never loads.
		interstitialAd = new InterstitialAd(this);
		if(AppConfig.adsEnabled) {
			try {

				interstitialAd.setAdUnitId(AppConfig.gInterstitialAdId1);

				interstitialAd.setAdListener(new AdListener() {
					// Each time an interstitial closes, the save screen opens and another
					// interstitial is requested.
					@Override
					public void onAdLoaded() {

					}

					@Override
					public void onAdClosed() {
						startActivity(new Intent(AMobile_MainActivity.this,
								AMobile_ShowSaveActivity.class));
						loadInterstitialAd();
					}

				});

				loadInterstitialAd();

			} catch (Exception e) {

			}
		}

		firstImage = findViewById(R.id.imageView1);
		secondImage = findViewById(R.id.imageView2);
		thirdImage = findViewById(R.id.imageView3);
		zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.zoom_in);
		fadeInAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.abc_fade_in);
		zoomInAnimation.setAnimationListener(this);
		// Calling the listener method directly starts the first run; from then on each end of
		// zoomInAnimation calls it again.
		onAnimationEnd(zoomInAnimation);
		recordToggle = findViewById(R.id.Toglbtn_Record);
		saveButton = findViewById(R.id.btnsave);
		saveButton.setOnClickListener(new SaveClickListener());

		// Checking the toggle starts recording on a new thread; unchecking clears the flag, which
		// ends the worker's loop, and opens the voice list. When permissions are missing, nothing
		// happens here and onRequestPermissionsResult starts the recording instead.
		recordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				if (checkPermissions()) {
					if (recordToggle.isChecked()) {
						recordToggle
								.setBackgroundResource(R.drawable.no_recording);
						Thread thread = new Thread(new RecordingTask());
						thread.start();
					} else {
						recording = false;
						prefs = PreferenceManager
								.getDefaultSharedPreferences(getApplicationContext());
						prefsEditor = prefs.edit();
						recordToggle
								.setBackgroundResource(R.drawable.recording);
						startActivity(new Intent(AMobile_MainActivity.this,
								AMobile_AllVoiceActivity.class));

					}
				}
			}

			// The constructor runs on the UI thread inside the listener, so the toast appears
			// there before the thread starts; run sets the flag before recordAudio so the loop's
			// first check passes.
			class RecordingTask implements Runnable {
				RecordingTask() {
					Toast.makeText(getApplicationContext(), "Recording Start",
							Toast.LENGTH_LONG).show();
				}

				public void run() {
					recording = true;
					try {
						recordAudio();
					} catch (Exception e) {
					}
				}
			}
		});
	}

	/**
	 * Returns true when recording may start at once: below API 23, or with RECORD_AUDIO and
	 * WRITE_EXTERNAL_STORAGE already granted. Otherwise it requests them with code 4 and returns
	 * false, and recording is started from onRequestPermissionsResult instead.
	 */
	public boolean checkPermissions() {
		boolean permissionsGranted = true;
		// LOLLIPOP_MR1 is API 22, so the runtime check applies from API 23 on. Read access is
		// requested together with the two checked permissions but does not affect the result.
		if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
				&& ((PermissionChecker.checkSelfPermission(getBaseContext(),
				"android.permission.RECORD_AUDIO") != PermissionChecker.PERMISSION_GRANTED)
				|| (PermissionChecker.checkSelfPermission(this,
				"android.permission.WRITE_EXTERNAL_STORAGE") != PermissionChecker.PERMISSION_GRANTED))) {
			permissionsGranted = false;
			ActivityCompat.requestPermissions(this, new String[] {
					"android.permission.RECORD_AUDIO",
					"android.permission.WRITE_EXTERNAL_STORAGE",
					"android.permission.READ_EXTERNAL_STORAGE" }, 4);
		}
		return permissionsGranted;
	}

	/**
	 * Handles only request code 4 from checkPermissions. grantResults follows the order of the
	 * requested array, so index 0 is RECORD_AUDIO and index 1 is WRITE_EXTERNAL_STORAGE; read
	 * access is not checked. When both are granted, recording starts on its own thread as it does
	 * from the toggle, but without the toast.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
		case 4:
			if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
					&& (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
				recordToggle.setBackgroundResource(R.drawable.no_recording);
				new Thread(new Runnable() {
					public void run() {
						recording = true;
						try {
							recordAudio();
						} catch (Exception e) {
						}
					}
				}).start();
			} else {
				Toast.makeText(getApplicationContext(), "Some Features may not work properly, manully grant permissions in Settings.",
						Toast.LENGTH_LONG).show();
			}
			break;
		}
	}

	class SaveClickListener implements View.OnClickListener {
		SaveClickListener() {

		}

		@Override
		public void onClick(View v) {

			// When the interstitial is shown, the save screen is not opened from here; onAdClosed
			// opens it.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();

			} else {
				startActivity(new Intent(AMobile_MainActivity.this,
						AMobile_ShowSaveActivity.class));
				// The StartApp interstitial goes on top of the save screen just started, and only
				// when AppConfig.startAppId is not empty.
				if (!AppConfig.startAppId.equals("")) {
					StartAppAd.showAd(AMobile_MainActivity.this);
				}
			}
		}
	}

	/**
	 * Runs on a worker thread and blocks until recording becomes false. Each call stores the fixed
	 * file names and reopens both files from the start, so a new recording replaces the previous
	 * one. The main file holds each sample high byte first, as DataOutputStream writes it; the
	 * share file holds the same samples low byte first. If a file cannot be opened, the
	 * IOException is printed and nothing is recorded.
	 */
	private void recordAudio() {
		prefs = getSharedPreferences("GirlVoiceChanger", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		recordingDir = new File(
				Environment.getExternalStorageDirectory().getAbsolutePath()
						+ "/GirlVoiceChanger/");
		// The boolean result is ignored; a directory that cannot be created surfaces as the
		// failure to open the file below.
		recordingDir.mkdirs();
		fileName = "myrecording.pcm";
		shareFileName = "myrecordingshare.pcm";
		// The names go into the private "GirlVoiceChanger" preferences under "file_name"
		// and "file_nameshare". commit() writes synchronously on this worker thread.
		prefsEditor.putString("file_name", fileName);
		prefsEditor.putString("file_nameshare", shareFileName);
		prefsEditor.commit();
		recordingFile = new File(recordingDir, fileName);
		shareFile = new File(recordingDir, shareFileName);
		try {
			FileOutputStream fos = new FileOutputStream(recordingFile);
			FileOutputStream shareFos = new FileOutputStream(shareFile);
			BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(
					fos);
			BufferedOutputStream shareBufferedOutputStream = new BufferedOutputStream(
					shareFos);
			DataOutputStream dos = new DataOutputStream(
					bufferedOutputStream);
			DataOutputStream shareDos = new DataOutputStream(
					shareBufferedOutputStream);
			// The format is 11025 Hz, mono, 16-bit PCM.
			// Both files are headerless PCM in this format, so any reader must assume the same
			// rate, channel count and sample width. The result is a byte count, but the array
			// below is sized in shorts, so a read of bufferSize samples always fits. A negative
			// error result makes the allocation throw, and the caller's catch ends the thread.
			int bufferSize = AudioRecord.getMinBufferSize(11025, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT);
			short[] buffer = new short[bufferSize];
			// The arguments after the source must match the format passed to getMinBufferSize.
			audioRecord = new AudioRecord(
					MediaRecorder.AudioSource.MIC, 11025, AudioFormat.CHANNEL_IN_MONO,
					AudioFormat.ENCODING_PCM_16BIT, bufferSize);
			audioRecord.startRecording();
			while (recording) {
				// read blocks until samples arrive and returns a count of shorts, so only that
				// many are written; a negative error code skips the inner loop for that pass.
				int bufferReadResult = audioRecord.read(buffer, 0, bufferSize);
				for (int i = 0; i < bufferReadResult; i++) {
					dos.writeShort(buffer[i]);

					// byte-swapped copy for sharing
					int highByte = buffer[i] << 8;
					shareDos.writeShort(
							((buffer[i] >> 8) & 0xFF) | highByte);
				}
			}
			// Stop and close run only after the loop ends; closing flushes the buffered streams,
			// so both files are complete only from then on. The recorder is released later in
			// onResume, not here.
			audioRecord.stop();
			dos.close();
			shareDos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	 @Override
	 protected void onResume(){
		 super.onResume();
		 // Releases the recorder left from the last recording whenever the activity returns to the
		 // foreground, unless it is still recording (as after the permission result started it).
		 // The field keeps its reference after release.
		 if(audioRecord !=null && !recording){
			 audioRecord.release();
		 }
	 }

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	/**
	 * Restarts the same zoom animation on all three images each time it ends, which keeps them
	 * pulsing; all three share one Animation object and its listener.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		firstImage.startAnimation(zoomInAnimation);
		secondImage.startAnimation(zoomInAnimation);
		thirdImage.startAnimation(zoomInAnimation);
	}
	 
	@Override
	public void onAnimationRepeat(Animation animation) {

	}
	@Override
	public void onAnimationStart(Animation animation) {
	}
}

/*
 * Lists the .wav files in the GirlVoiceChanger folder on external storage as a grid whose rows can
 * play, share or delete a recording. Share and delete go through the interstitial: a tap stores
 * the action and row in pendingAction and pendingPosition and shows the ad if one is loaded. The
 * ad's close listener then runs the action and loads the next ad. With no ad loaded, the action
 * runs at once. Banners fall back from Facebook to AdMob to StartApp, and the grid and every click
 * handler share the fileNames list.
 */
package amobile.girl.voice.changer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.util.ArrayList;

import unnamed.AppConfig;

public class AMobile_ShowSaveActivity extends Activity {

    GridView gridView;
    String lastFileName = null;
    /**
     * Gets the URI string of every folder entry, not only .wav files, each time loadRecordings
     * runs.
     */
    ArrayList<String> fileUris = new ArrayList<String>();
    ArrayList<String> savedPaths = new ArrayList<String>();
    ArrayList<String> pendingPaths = new ArrayList<String>();
    /**
     * The names shown in the grid; the adapter reads this list directly, so changes show only
     * after the adapter is reset or notified.
     */
    ArrayList<String> fileNames = new ArrayList<String>();
    int currentIndex = 0;
    String currentName = null;
    String currentPath = null;

    RecordingAdapter adapter;


    // Action to run once the interstitial closes: 0 = share, 1 = delete
    private int pendingAction;
    /**
     * Row index of the tapped item, read later by onAdClosed; it must still be a valid index into
     * fileNames when the ad closes.
     */
    private int pendingPosition;
    private InterstitialAd interstitialAd;

    private Banner bannerAd;

    /**
     * Loads the next interstitial; called at setup and again after each close, since a shown
     * interstitial is used up and isLoaded stays false until a new load succeeds.
     */
    private void requestAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(
                        "SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_amobile);

        gridView = findViewById(R.id.listView_play);
        // The adapter must exist before loadRecordings, which attaches it to the grid at its end.
        adapter = new RecordingAdapter(this, fileNames);

        loadRecordings(AMobile_ShowSaveActivity.this);


        // Taps on a row itself do nothing; the actions come from the buttons inside each row.
        gridView.setOnItemClickListener(new ItemClickListener());


        if (AppConfig.adsEnabled) {
            // Banner facebook:
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(AMobile_ShowSaveActivity.this,
                    AppConfig.fBannerAdId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(adView);
            adView.loadAd();
            // The StartApp banner from the layout is hidden as soon as either the Facebook or the
            // AdMob banner loads.
            bannerAd = findViewById(R.id.startAppBanner);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(com.facebook.ads.Ad ad, AdError error) {
                    LinearLayout adContainer = findViewById(R.id.banner_container);
                    final AdView adView = new AdView(AMobile_ShowSaveActivity.this);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(AppConfig.gBannerAdId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    adContainer.addView(adView);
                    bannerAd.hideBanner();
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            bannerAd.hideBanner();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            if (!AppConfig.startAppId.equals(""))
                                bannerAd.showBanner();
                        }
                    });
                }

                @Override
                public void onAdLoaded(com.facebook.ads.Ad ad) {
                    bannerAd.hideBanner();
                }

                @Override
                public void b(com.facebook.ads.Ad ad) {
                }

                @Override
                public void c(com.facebook.ads.Ad ad) {
                }
            });
        }

        // Created even when ads are off so the click handlers can call isLoaded; with no unit id
        // and no load it never reports loaded, so share and delete run directly.
        interstitialAd = new InterstitialAd(this);

        if (AppConfig.adsEnabled) {
            // Any exception during ad setup is swallowed, leaving the ad unloaded so actions run
            // without it.
            try {
                interstitialAd.setAdUnitId(AppConfig.gInterstitialAdId1);

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Example: tapping share on row 2 sets pendingAction 0 and pendingPosition
                        // 2, so closing the ad shares fileNames.get(2).
                        if (pendingAction == 0) {
                            adapter.shareRecording(fileNames.get(pendingPosition));
                        } else if (pendingAction == 1) {
                            adapter.confirmDelete(fileNames.get(pendingPosition), pendingPosition);
                        }
                        requestAd();
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                });
                requestAd();
            } catch (Exception ignore) {
            }
        }

    }

    /**
     * Clears and refills fileNames from the folder, detaching the adapter during the refill and
     * reattaching it afterwards so the grid redraws from the new list.
     */
    public void loadRecordings(Context context) {

        fileNames.clear();
        gridView.setAdapter(null);

        try {
            File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/GirlVoiceChanger/");

            // listFiles returns null if the folder is missing or unreadable; the
            // NullPointerException at files.length is caught below, and the grid is reattached
            // with an empty list.
            File[] files = path.listFiles();
            Log.d("TAG", "befor k:" + files);

            for (int i = 0; i < files.length; i++) {
                Uri fileUri = Uri.fromFile(files[i]);
                fileUris.add(fileUri.toString());
                Log.d("TAG", "uri:" + fileUri);

                // Only names ending in "wav" are listed; other entries still got a URI above.
                if (files[i].getName().endsWith("wav"))
                    fileNames.add(files[i].getName());
            }
        } catch (Exception e) {
        }

        gridView.setAdapter(adapter);

    }

    class ItemClickListener implements GridView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position,
                                long id) {

        }
    }

    public class RecordingAdapter extends BaseAdapter {
        ArrayList<String> items;
        private Context context;

        public RecordingAdapter(Context c, ArrayList<String> v) {
            context = c;
            items = v;
        }

        @Override
        public int getCount() {
            // Reads fileNames rather than items; both refer to the same list passed in onCreate.
            return fileNames.size();
        }

        @Override
        public Object getItem(int position) {
            return fileNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View r, ViewGroup parent) {
            // Each call inflates a fresh row, ignoring the recycled view r, and loads the font
            // from assets again.
            System.gc();
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.saved_list_item, parent,
                    false);

            ImageView playButton = rowView.findViewById(R.id.imageView2);
            ImageView shareButton = rowView.findViewById(R.id.imageView3);
            ImageView deleteButton = rowView.findViewById(R.id.imageView4);

            TextView text = rowView.findViewById(R.id.textView1);
            Typeface ft = Typeface.createFromAsset(getAssets(), "AYearWithoutRain.ttf");
            text.setTypeface(ft);

            // position is captured per row; after a delete, notifyDataSetChanged redraws the rows
            // so captured positions match the shortened list.
            text.setText(fileNames.get(position));


            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playRecording(fileNames.get(position));
                }
            });
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    pendingAction = 0;
                    pendingPosition = position;
                    // With an ad ready, the share waits for onAdClosed; otherwise it runs now and
                    // a StartApp ad is shown too if a StartApp id is set.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        shareRecording(fileNames.get(position));
                        if (!AppConfig.startAppId.equals(""))
                            StartAppAd.showAd(AMobile_ShowSaveActivity.this);
                    }


                }
            });
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pendingAction = 1;
                    pendingPosition = position;
                    // Same deferral as share, with pendingAction 1 sending onAdClosed to
                    // confirmDelete instead.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        confirmDelete(fileNames.get(position), position);
                        if (!AppConfig.startAppId.equals(""))
                            StartAppAd.showAd(AMobile_ShowSaveActivity.this);

                    }

                }
            });

            return rowView;
        }

        /**
         * Opens the recording with an ACTION_VIEW intent typed audio/x-wav; if the file no longer
         * exists nothing happens.
         */
        void playRecording(String file) {
            File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/GirlVoiceChanger/");

            File audiofile = new File(path, file);

            if (audiofile.exists()) {
                Uri uri = Uri.parse("file://" + path + "/" + file);
                Intent myIntent = new Intent();

                myIntent.setAction(Intent.ACTION_VIEW);

                myIntent.setDataAndType(uri, "audio/x-wav");

                startActivity(myIntent);
            }
        }

        /**
         * Sends the recording through a chooser with its name as subject and empty text.
         */
        void shareRecording(String file) {
            File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/GirlVoiceChanger/");

            File audiofile = new File(path, file);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, file);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "");

            // The stream extra is added only if the file exists, so a missing file still opens the
            // chooser but with no attachment.
            if (audiofile.exists()) {
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + path + "/" + file));
            }


            sendIntent.setType("audio/x-wav");
            startActivity(Intent.createChooser(sendIntent,
                    "Share Recording"));

        }

        /**
         * Asks before deleting; the file is removed only on the positive button and only if it
         * still exists.
         */
        void confirmDelete(final String file, final int position) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.confirm_delete_title)
                    .setMessage(R.string.confirm_delete_text)
                    .setPositiveButton(R.string.confirm_delete_yes,
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {


                                    File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                            "/GirlVoiceChanger/");

                                    File audiofile = new File(path, file);

                                    if (audiofile.exists()) {
                                        audiofile.delete();
                                        // Removes by the index captured when the row was drawn,
                                        // not by name, then notifies the adapter so the grid drops
                                        // that row.
                                        fileNames.remove(position);
                                        notifyDataSetChanged();
                                    }
                                }
                            })
                    .setNegativeButton(R.string.confirm_delete_no,
                            new DialogCancelListener()).show();
        }

        /**
         * Listener for the negative button that does nothing, so the dialog just closes and the
         * file is kept.
         */
        class DialogCancelListener implements
                DialogInterface.OnClickListener {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }
    }

}

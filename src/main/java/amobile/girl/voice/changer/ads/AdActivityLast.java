/*
 * Exit screen for leaving the app: the yes button sends the user to the home screen and the no
 * button returns to AdActivityFirst, with ads around them. When AppConfig.hasAds is set, onCreate
 * prepares an interstitial that onBackPressed shows, and a horizontal native ad strip. If the
 * strip fails, a StartApp native ad takes its place. Otherwise the static banner stays visible. A
 * grid of promoted apps comes from AdCache when it holds items; if not, LoadAdsTask fetches the
 * list in the background, caches it and then builds the grid, and tapping a cell opens that app's
 * store page.
 */
package amobile.girl.voice.changer.ads;

import amobile.girl.voice.changer.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.m;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCache;
import unnamed.AdItemViewHolder;
import unnamed.AppConfig;
import unnamed.RecyclerClickHelper;

public class AdActivityLast extends Activity implements View.OnClickListener {

    /**
     * Asks for up to five native ads; its listener builds nativeAdScrollView only after they
     * arrive.
     */
    private NativeAdsManager nativeAdsManager;
    private NativeAdScrollView nativeAdScrollView;

    /**
     * Shown from onBackPressed once loaded; closing it finishes this screen.
     */
    private InterstitialAd interstitialAd2;
    private ImageView bannerImage;
    /**
     * Set to this activity in onCreate and used by the adapter and openMarketLink to start
     * activities.
     */
    private Context context;
    /**
     * Container for the StartApp free-app ad: hidden in onCreate and shown only by
     * loadFreeAppNativeAd.
     */
    private LinearLayout startUpNativeLayout;


    // Start App Native Ad
    private StartAppNativeAd startAppNativeAd    = new StartAppNativeAd(this);
    /**
     * First ad delivered to adEventListener; stays null until onReceiveAd gets a non-empty list.
     */
    private NativeAdDetails nativeAdDetails      = null;
    /**
     * These two views stay null until loadFreeAppNativeAd looks them up, so the listener checks
     * them before writing.
     */
    private ImageView freeAppImage               = null;
    private TextView freeAppTitle                = null;



    TextView yesButton, noButton;
    RecyclerView adRecyclerView;

    // Start App native ad listener
    private AdEventListener adEventListener	= new AdEventListener() {
        // Reports an impression for the first ad and, when the free-app views exist, fills them
        // with its bitmap and title. On an empty list nativeAdDetails keeps its earlier value,
        // which is null on a first load, and nothing is shown.
        @Override
        public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad arg0) {
            // Get all the native ads returned from the call
            ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
            // Take the first ad from the list
            if (ads.size() > 0) {
                nativeAdDetails = ads.get(0);
            }
            if (nativeAdDetails != null) {
                nativeAdDetails.sendImpression(AdActivityLast.this);
                if(freeAppImage != null && freeAppTitle != null) {
                    freeAppImage.setEnabled(true);
                    freeAppTitle.setEnabled(true);
                    freeAppImage.setImageBitmap(nativeAdDetails.getImageBitmap());
                    freeAppTitle.setText(nativeAdDetails.getTitle());
                }
            }
        }
        // freeAppTitle is non-null only after loadFreeAppNativeAd has run, so the banner comes
        // back only when that fallback was tried.
        @Override
        public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad arg0) {
            // No ad could be loaded: show the banner image instead
            if(freeAppTitle != null) {
                bannerImage.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Builds a request marked for a test device and starts loading into interstitialAd2; it is
     * called during setup and again after each close.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd2.loadAd(adRequest);


    }

    /**
     * Fallback when the native strip fails: it swaps the banner for the free-app container and
     * asks StartApp for three ads with bitmaps downloaded up front, so onReceiveAd can set the
     * image directly.
     */
    private void loadFreeAppNativeAd() {
        bannerImage.setVisibility(View.GONE);
        startUpNativeLayout.setVisibility(View.VISIBLE);

        // The views are looked up here rather than in onCreate, and the listener's null checks
        // rely on that.
        freeAppImage = findViewById(R.id.imgFreeApp);
        freeAppTitle = findViewById(R.id.txtFreeApp);
        // Initiate ads buffering
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(3)                 // Load 3 ads
                .setAutoBitmapDownload(true)     // Download the ad images automatically
                .setPrimaryImageSize(3),         // Primary image size 3
                adEventListener);                // Listener notified when the ads are ready
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.adview_layout_last);

        context = this;

        startUpNativeLayout = findViewById(R.id.start_up_native);
        // Hidden until the StartApp fallback is needed; the banner starts visible as the no-ads
        // default.
        startUpNativeLayout.setVisibility(View.GONE);

        bannerImage = findViewById(R.id.img_banner);
        bannerImage.setVisibility(View.VISIBLE);

        // Created even when ads are off, so onBackPressed never sees a null field.
        interstitialAd2 = new InterstitialAd(this);
        if(AppConfig.hasAds) {
            try {
                interstitialAd2.setAdUnitId(AppConfig.gInterstitialAdId2);
                interstitialAd2.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // finish() only schedules teardown, so the reload on the next line still
                        // runs.
                        finish();
                        loadInterstitialAd();

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                });
                loadInterstitialAd();
            } catch (Exception e){
            }

        }


        if (AppConfig.hasAds)
        {
            // With ads on, the native strip replaces the banner; the fallback path may show the
            // banner again.
            bannerImage.setVisibility(View.GONE);
            nativeAdsManager = new NativeAdsManager(AdActivityLast.this, AppConfig.fNativeAdId2, 5);
            nativeAdsManager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    // Wraps the manager's loaded ads in a horizontally scrolling view using the
                    // HEIGHT_120 template and appends it to hscrollContainer.
                    nativeAdScrollView = new NativeAdScrollView(AdActivityLast.this, nativeAdsManager,
                            NativeAdView.Type.HEIGHT_120);
                    LinearLayout container = findViewById(R.id.hscrollContainer);
                    container.addView(nativeAdScrollView);
                }

                @Override
                public void onAdError(AdError adError) {
                    loadFreeAppNativeAd();
                }
            });

            // Starts the request; the result or error arrives in the listener set above.
            nativeAdsManager.loadAds(m.b.e);

        }



        setupButtons();
    }

    private void setupButtons() {
        noButton = findViewById(R.id.btn_no);
        noButton.setOnClickListener(this);

        yesButton = findViewById(R.id.btn_yes);
        yesButton.setOnClickListener(this);

        // A non-empty cache builds the grid at once; otherwise the list is fetched in the
        // background and the grid is built in onPostExecute.
        adItems = AdCache.AdItem.load();
        if(adItems.size()>0){
            setupAdGrid();
        } else {
            LoadAdsTask loadAdsTask = new LoadAdsTask();
            loadAdsTask.execute();
        }


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Yes leaves the app: it launches the home screen with the NEW_TASK and CLEAR_TASK
            // flags, then closes this screen.
            case R.id.btn_yes:

                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory( Intent.CATEGORY_HOME );
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
                finish();

                break;
            case R.id.btn_no:
                // No goes back to AdActivityFirst, removing activities above it when it is already
                // in the stack.
                Intent intent = new Intent(this, AdActivityFirst.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When an interstitial is ready it is shown, and its onAdClosed finishes the screen.
        // Otherwise StartApp gets its back-press hook and the screen closes at once.
        if (interstitialAd2.isLoaded()) {
            interstitialAd2.show();
        } else {
            StartAppAd.onBackPressed(this);
            finish();
        }
    }




    /**
     * Written by the fetch on a background thread and read on the UI thread; setupAdGrid replaces
     * it with the cached list before use.
     */
    ArrayList<AdCache.AdItem> adItems = new ArrayList<>();
    /**
     * Last success value from the server; only 1 makes the data array be read.
     */
    int adSuccess = 0;

    /**
     * Runs on LoadAdsTask's background thread. It posts the package name as a form field and
     * expects JSON with success and a data array whose entries hold app_name, app_icon and
     * package_name. Each entry is appended to adItems, and the list is saved to AdCache after
     * every append. A network or JSON error ends the method, keeping whatever was appended and
     * saved up to that point.
     */
    private void fetchAdsFromServer() {
        // Create a new HttpClient and Post Header
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost("http://adservice.example/prank_adservice/getalladswithadid.php");

        try {
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", AppConfig.packageName));

            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            // Execute HTTP Post Request
            HttpResponse response = httpClient.execute(httpPost);

            String resp = EntityUtils.toString(response.getEntity());
            Log.i("Response AdPopup: ", ""+resp);

            JSONObject jsObject = new JSONObject(resp);

            adSuccess = jsObject.getInt("success");

            if(adSuccess==1) {

                JSONArray jsAppsArray = jsObject.getJSONArray("data");
                // AppConfig.hasAds is turned off when the server lists no apps and turned on
                // otherwise.
                if(jsAppsArray.length()==0){
                    AppConfig.hasAds = false;
                } else {
                    AppConfig.hasAds = true;
                }
                for(int i=0;i<jsAppsArray.length();i++){
                     JSONObject jsApp = jsAppsArray.getJSONObject(i);
                    String appName   = jsApp.getString("app_name");
                    String appIcon   = jsApp.getString("app_icon");
                    String packageName = jsApp.getString("package_name");

                    AdCache.AdItem item = new AdCache.AdItem();
                    item.setAppName(appName);
                    item.setPackageName(packageName);
                    item.setIconUrl(appIcon);
                    adItems.add(item);
                    AdCache.AdItem.save(adItems);

                 }
            }

        } catch (ClientProtocolException e) {
        } catch (IOException | JSONException e) {
        }
    }

    private void showEmptyState() {

    }

    private void setupAdGrid() {

        // Reloads from AdCache, so the grid shows what the fetch saved rather than the list in
        // memory.
        adItems = AdCache.AdItem.load();

        if (adItems.size() > 0) {
            adRecyclerView = findViewById(R.id.ad_inter_recycle_view);
            adRecyclerView.setHasFixedSize(true);
            // Freezing blocks the RecyclerView's own layout requests and scrolling.
            adRecyclerView.setLayoutFrozen(true);

            // Three columns filled row by row; for example, seven apps take three rows, and the
            // last row holds one.
            GridLayoutManager layoutManager = new GridLayoutManager(AdActivityLast.this, 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);

            adRecyclerView.setLayoutManager(layoutManager);

            AdItemAdapter adItemAdapter = new AdItemAdapter(context, adItems);
            adRecyclerView.setAdapter(adItemAdapter);

            // position indexes the same list the adapter was given, so a tap maps to the cell that
            // was shown.
            RecyclerClickHelper.of(adRecyclerView).setOnItemClickListener(new RecyclerClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, int position, View view) {
                    openMarketLink(adItems.get(position).getAppName(), adItems.get(position).getPackageName());
                }
            });
        } else {
            showEmptyState();
        }
    }



    /**
     * Tries the store app's market URI first and, if no activity handles it, falls back to the
     * store's web page for the same package.
     */
    private void openMarketLink(String referrer, String packageName){
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Binds each cached AdItem to a row inflated from adview_listitem: the icon is loaded from its
     * URL and the name becomes a 12sp title.
     */
    public class AdItemAdapter extends RecyclerView.Adapter {

        ArrayList<AdCache.AdItem> adItems = new ArrayList<>();
        Context context;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createAdItemViewHolder is the only source of holders for this
            // adapter.
            bindAdItem((AdItemViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createAdItemViewHolder(parent, viewType);
        }

        // data is passed into the constructor
        public AdItemAdapter(Context ctx, ArrayList<AdCache.AdItem> data) {
            super();
            adItems = data;
            context = ctx;
        }



        public AdItemViewHolder createAdItemViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.adview_listitem, parent, false);
            return new AdItemViewHolder(row);
        }


        public void bindAdItem(AdItemViewHolder viewHolder, int position) {
            AdCache.AdItem singleRow = adItems.get(position);

            // Picasso loads the icon asynchronously, using the activity's context field rather
            // than the adapter's own.
            Picasso.with(AdActivityLast.this.context).load(singleRow.getIconUrl()).into(viewHolder.icon);
            viewHolder.title.setText(singleRow.getAppName());
            viewHolder.title.setTextSize(12);
        }


        @Override
        public int getItemCount() {
            return adItems.size();
        }
    }

    /**
     * Keeps the network fetch off the UI thread. onPostExecute runs on the UI thread after the
     * fetch returns, whether it succeeded or not, and builds the grid there.
     */
    class LoadAdsTask extends AsyncTask<Void, Void, Void> {
        private LoadAdsTask(){}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Fetches the ad list from the server
         * */
        @Override
        protected Void doInBackground(Void... params) {

            fetchAdsFromServer();

            return null;
        }

        /**
         * Shows the ad grid once the ads are fetched
         * **/
        @Override
        protected void onPostExecute(Void args) {
            super.onPostExecute(args);
            onAdsLoaded(args);
        }

        protected void onAdsLoaded(Void args){

            setupAdGrid();

        }


    }



}

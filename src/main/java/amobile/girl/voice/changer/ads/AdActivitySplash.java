/*
 * Splash screen that loads the ad configuration before moving on. onCreate starts
 * FetchAdConfigTask, which posts the package name to the ad service in the background, copies the
 * returned ad unit IDs into AppConfig and initialises the StartApp SDK. onPostExecute then calls
 * openNextScreen, which waits two seconds and opens AdActivityFirst when the server enabled the ad
 * screen, or the main activity otherwise. The next screen opens even if the fetch fails, using
 * whatever AppConfig already held.
 */
package amobile.girl.voice.changer.ads;

import amobile.girl.voice.changer.AMobile_MainActivity;
import amobile.girl.voice.changer.R;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.os.Handler;
import android.util.Log;

import com.startapp.android.publish.adsCommon.StartAppSDK;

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
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;

public class AdActivitySplash extends AppCompatActivity {

    private AdActivitySplash activity;
    private int adSuccess = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adsactivity_splash);
        activity = this;

                // get ad configuration details
                FetchAdConfigTask fetchAdConfigTask = new FetchAdConfigTask();
                fetchAdConfigTask.execute();

    }

    /**
     * The Handler binds to the calling thread's looper; this runs from onPostExecute, so the
     * Runnable runs on the UI thread. The destination is chosen when the delay ends, and only the
     * exact, case-sensitive string YES opens the ad screen.
     */
    public void openNextScreen(){
        // Open the next screen after a 2 second delay
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if(AppConfig.isAdScreenActive.equals("YES")){
                    Intent i = new Intent(AdActivitySplash.this, AdActivityFirst.class);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(AdActivitySplash.this, AMobile_MainActivity.class);
                    startActivity(i);
                    finish();
                }

            }

        }, 2000);

    }


    public class FetchAdConfigTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Fetches the ad configuration from the server
         * */
        @Override
        protected Void doInBackground(Void... params) {

            fetchAdConfig();

            return null;
        }

        /**
         * Opens the next screen once the configuration is fetched
         * **/
        @Override
        protected void onPostExecute(Void args) {
            // Runs on the UI thread after doInBackground returns, whatever the outcome of the
            // fetch.
            super.onPostExecute(args);
            onConfigFetched(args);
        }

        protected void onConfigFetched(Void args){

            openNextScreen();
        }


        /**
         * Expects JSON with success and is_ad_screen_active; when success is 1 it also expects an
         * ad_data object with each network's ad unit IDs and the StartApp app ID.
         * is_ad_screen_active is stored before the success check, so it updates even on a failure
         * response. A missing key throws JSONException, which ends the method with only the fields
         * read so far applied.
         */
        private void fetchAdConfig() {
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
                Log.i("getAdDataExit:", ""+ activity.getPackageName());
                Log.i("Response AdPopup: ", ""+resp);

                JSONObject jsObject = new JSONObject(resp);

                adSuccess = jsObject.getInt("success");

                AppConfig.isAdScreenActive = jsObject.getString("is_ad_screen_active");

                if(adSuccess==1) {

                    JSONObject jsAppsObject = jsObject.getJSONObject("ad_data");
                    AppConfig.fNativeAdId1 = jsAppsObject.getString("f_native_ad_id1");
                    AppConfig.fNativeAdId2 = jsAppsObject.getString("f_native_ad_id2");
                    AppConfig.fInterstitialAdId1 = jsAppsObject.getString("f_interstial_ad_id1");
                    AppConfig.fInterstitialAdId2 = jsAppsObject.getString("f_interstial_ad_id2");
                    AppConfig.fBannerAdId = jsAppsObject.getString("f_banner_ad_id");

                    AppConfig.gRewardAdId = jsAppsObject.getString("g_reward_ad_id");
                    AppConfig.gNativeAdId1 = jsAppsObject.getString("g_native_ad_id1");
                    AppConfig.gNativeAdId2 = jsAppsObject.getString("g_native_ad_id2");
                    AppConfig.gInterstitialAdId1 = jsAppsObject.getString("g_interstial_ad_id1");
                    AppConfig.gInterstitialAdId2 = jsAppsObject.getString("g_interstial_ad_id2");
                    AppConfig.gBannerAdId = jsAppsObject.getString("g_banner_ad_id");

                    AppConfig.startAppId = jsAppsObject.getString("start_app_id");
                    // Initialised here, on the task's background thread, only when success is 1
                    // and every earlier key was present.
                    StartAppSDK.init(AdActivitySplash.this, AppConfig.startAppId, true);


                }

            } catch (ClientProtocolException e) {
            } catch (IOException | JSONException e) {
            }
        }

    }


}

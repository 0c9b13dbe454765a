/*
 * Shows the page at AppConfig.privacyPolicyUrl in a WebView with JavaScript enabled. A progress
 * dialog covers loading until a page finishes. Clicked links load inside the same WebView, and a
 * load error appears in an alert whose OK button only closes it.
 */
package amobile.girl.voice.changer.ads;

import amobile.girl.voice.changer.R;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.AppConfig;

public class AdActivityPrivacyPolicy extends Activity {

    private WebView webView;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ads_privacy_policy);
        webView = findViewById(R.id.webview);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Created once and reused for every error, so repeated errors update the same dialog.
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        progressDialog = ProgressDialog.show(AdActivityPrivacyPolicy.this, "Please Wait...", "Loading...");
        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL into this view keeps navigation in the app
            // instead of passing links to a browser.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("Main", "Processing webview url click...");
                view.loadUrl(url);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i("Main", "Finished loading URL: " + url);
                // Guarded because onPageFinished also fires for later pages, after the dialog is
                // already gone.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("Main", "Error: " + description);

                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();
            }
        });

        webView.loadUrl(AppConfig.privacyPolicyUrl);
    }

}

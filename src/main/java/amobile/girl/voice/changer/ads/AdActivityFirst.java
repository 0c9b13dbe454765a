package amobile.girl.voice.changer.ads;

import amobile.girl.voice.changer.AMobile_MainActivity;
import amobile.girl.voice.changer.R;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The first ad screen, opened by the splash when the ad service sets is_ad_screen_active to YES:
 * Start opens the main screen, Privacy policy the privacy page, and Back the exit screen.
 */
public class AdActivityFirst extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adsactivity_first);

        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdActivityFirst.this, AMobile_MainActivity.class));
            }
        });
        findViewById(R.id.btn_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdActivityFirst.this, AdActivityPrivacyPolicy.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AdActivityLast.class));
        finish();
    }
}

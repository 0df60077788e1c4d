/*
 * Help screen that plays a tutorial video in an embedded WebView and offers a button that opens
 * the same video in a YouTube app or in the browser. The video id is read from the "Minigame"
 * preferences. Leaving the screen goes through an interstitial: back or the action bar's home
 * button sets backPressedFlag and asks AdManager to show the ad. Of the AdActions callbacks this
 * screen implements, release returns to FirstActivity once the flag is set, onAdReady opens the
 * more-apps link, and refresh opens the privacy policy page.
 */
package com.landera.true_name.true_theme.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import app.ads.view.AdActions;
import app.ads.view.AdManager;
import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

import androidx.appcompat.app.AppCompatActivity;

public class HelpActivity extends AppCompatActivity implements AdActions {

    public WebView videoView;
    public Button openYoutubeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_help);
        try {
            this.getSupportActionBar().setTitle(this.getResources().getString(R.string.txtHelp));
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);

            this.videoView = this.findViewById(R.id.videoview);
            this.openYoutubeButton = this.findViewById(R.id.btnOpenYoutube);
            // videoUrl and youtubeId both come from the same preference; youtubeId is also
            // captured by the button's click handler.
            String videoUrl = "https://www.youtube.com/embed/" + this.getSharedPreferences("Minigame", MODE_PRIVATE).getString("youtubeid", "");
            String youtubeId = this.getSharedPreferences("Minigame", MODE_PRIVATE).getString("youtubeid", "");

            videoView.setWebChromeClient(new WebChromeClient());
            WebSettings webSettings = videoView.getSettings();
            // The embedded player needs JavaScript, and turning off the gesture requirement lets
            // the video start without a tap.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            videoView.loadUrl(videoUrl);

            this.openYoutubeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The vnd.youtube: intent opens the YouTube app; when no app can handle it,
                    // the watch URL is opened in the browser instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeId));
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + youtubeId));
                    try {
                        HelpActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        HelpActivity.this.startActivity(webIntent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An interstitial is loaded on every resume so that one is ready when the user presses
        // back.
        AdManager.loadInterstitial(this, this.getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_interstitial_back_id3", ""), AppUtils.getInterstitialBannerUrl(this), AppUtils.isBackInterstitialEnabled(this));
    }

    @Override
    public void onAdReady() {
        AppUtils.openUrl(this, AppUtils.getMoreAppsLink(this));
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the ad is requested so that release can tell this was a back
        // press; super is not called, so the screen closes only through release.
        this.backPressedFlag = 1;
        AdManager.showInterstitial(this, AppUtils.isBackInterstitialEnabled(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is routed through onBackPressed so it follows the same interstitial path.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 0 until onBackPressed sets it to 1; the code shown never resets it.
     */
    public int backPressedFlag = 0;

    @Override
    public void release() {
        // Goes to FirstActivity and finishes this screen only after a back press, so the help
        // screen does not stay on the back stack.
        if (this.backPressedFlag == 1) {
            Intent intent = new Intent(this, FirstActivity.class);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public void refresh() {
        AppUtils.openUrl(this, AppUtils.getPrivacyPolicyUrl(this));
    }
}

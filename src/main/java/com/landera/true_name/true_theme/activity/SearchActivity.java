/*
 * Shows details for a looked-up caller, read from the static AppState.callerName and
 * AppState.callerNumber, and offers actions on that number: dial it, add it as a contact, open a
 * map, open a configured web tab, or rate. onCreate binds the views and wires the listeners inside
 * one try block, so any failure there shows a toast and runs the back path. onResume re-reads the
 * name and number and requests a back interstitial each time the screen returns. Going back does
 * not finish directly: onBackPressed sets backPressedFlag and calls AdManager.showInterstitial,
 * and release(), one of the AdActions callbacks, navigates to FirstActivity only when that flag is
 * 1.
 */
package com.landera.true_name.true_theme.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.view.AdActions;
import app.ads.view.AdManager;
import app.ads.view.AppUtils;
import app.ads.view.RateDialog;
import app.ui.flow.SearchRatingListener;
import app.ui.dialog.AppState;

import com.google.android.play.core.review.ReviewManager;
import com.bumptech.glide.Glide;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.google.android.play.core.review.ReviewInfo;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class SearchActivity extends AppCompatActivity implements AdActions {

    /**
     * The view fields are assigned once in onCreate; onResume writes to nameText, mobileText and
     * customTabLayout, so it relies on onCreate having reached those findViewById calls.
     */
    public TextView nameText, mobileText, addressText;
    public LinearLayout callLayout, addContactLayout, customTabLayout;
    public RatingBar ratingBar;
    public ImageView userImage, backButton;
    public LinearLayout adContainer;
    public ImageView tabImage;
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public TextView playText;
    public LinearLayout addressLayout, ratingLayout;
    /**
     * Only onBackPressed sets this to 1, and nothing here resets it; release() checks it so
     * navigation happens only after a back action.
     */
    public int backPressedFlag=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_search);

            ActionBar ab = getSupportActionBar();
            // requireNonNull throws NullPointerException when the theme provides no support action
            // bar; the catch at the end of onCreate then shows the toast and runs the back path.
            Objects.requireNonNull(ab).hide();
            backButton = findViewById(R.id.btnBack);
            userImage = findViewById(R.id.ivUser);
            nameText = findViewById(R.id.txtName);
            mobileText = findViewById(R.id.txtMobileNo);
            addressText = findViewById(R.id.txtAddress);
            callLayout = findViewById(R.id.layoutCall);
            addContactLayout = findViewById(R.id.layoutAddContact);
            customTabLayout = findViewById(R.id.layoutCustomTab);
            addressLayout = findViewById(R.id.layoutAddress);
            ratingLayout = findViewById(R.id.layoutRating);
            ratingBar = findViewById(R.id.rating_bar);
            adContainer = findViewById(R.id.my_template);
            tabImage = findViewById(R.id.tabimg);
            playText = findViewById(R.id.tv_play);

            // The tab image URL comes from the "tab_image" preference, which the splash screen's
            // config response stores; Glide skips its memory cache for this load, so the image is
            // neither read from nor kept in that cache.
            Glide.with(this)
                    .load(getSharedPreferences("Minigame", MODE_PRIVATE).getString("tab_image", ""))
                    .skipMemoryCache(true)
                    .into(tabImage);

            /*-----------------------Native Ads-----------------------------------------*/
            if (AppUtils.isSecondNativeAdEnabled(this)) {
                // The second native unit id and the native banner from AppUtils are passed to
                // AdManager, which places the ad in adContainer; the ad is requested only when the
                // second native ad is enabled.
                AdManager.loadNativeAd(SearchActivity.this,
                        getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_native_id2", ""),AppUtils.getNativeAdBanner(this), adContainer, false);
            }


            // A null name shows "Unknown". The number is shown as it is, and the address always
            // reads "Unknown" because nothing here looks it up.
            if (AppState.callerName == null)
                nameText.setText("Unknown");
            else
                nameText.setText(AppState.callerName);
            userImage.setVisibility(View.GONE);

            mobileText.setText(AppState.callerNumber);
            addressText.setText("Unknown");

            // An empty configured label falls back to "Play"; otherwise getPlayButtonText is
            // called a second time to set the text.
            if (AppUtils.getPlayButtonText(SearchActivity.this).equals("")){
                playText.setText("Play");
            }else{
                playText.setText(AppUtils.getPlayButtonText(SearchActivity.this));
            }
            addressLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The map query is the fixed word "unknown", not the caller's location, which
                    // matches the address text set above.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.co.in/maps?q=" + "unknown"));
                    startActivity(intent);

                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routing through onBackPressed gives this button the same path as the system
                    // back key: set the flag, then the interstitial.
                    onBackPressed();
                }
            });

            Log.e("Msg", "Number Search: " + AppState.callerNumber + " Name: " + AppState.callerName);

            addContactLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the system insert-contact screen with the caller's number and name
                    // filled in; the user confirms there, and this activity saves nothing itself.
                    Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                    intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, AppState.callerNumber);
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, AppState.callerName);
                    startActivity(intent);
                }
            });
            callLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // callAdPending is cleared before dialing. ACTION_CALL places the call
                    // directly, so startActivity throws SecurityException without the CALL_PHONE
                    // permission.
                    AppState.callAdPending = false;
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + AppState.callerNumber));
                    startActivity(callIntent);
                }
            });
            customTabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the URL stored for the custom tab; onResume shows or hides this layout
                    // depending on whether the custom tab is enabled.
                    AppUtils.openUrl(SearchActivity.this, AppUtils.getCustomTabUrl(SearchActivity.this));
                }
            });
            // Only one path keeps ratingLayout visible with a listener: rate status 0, rating
            // enabled and not rated yet. If rating is disabled, it returns before the
            // hide below, so the layout keeps its XML visibility. Rate status nonzero or already
            // rated falls through and hides it.
            if (RateDialog.getRateStatus(this) == 0) {
                if (!AppUtils.isRatingEnabled(this))return;
                if (!AppUtils.isRated(SearchActivity.this)) {
                ratingBar.setOnRatingBarChangeListener(new SearchRatingListener(this));
                return;}
            }
            ratingLayout.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(SearchActivity.this, "sorry,No data found!", Toast.LENGTH_SHORT).show();
            onBackPressed();

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("Msg", "Number Resume Search: " + AppState.callerNumber + " Name: " + AppState.callerName);
        // onResume runs after onCreate and again whenever the activity returns, for example from
        // the dialer or the contact screen, so the name and number show what AppState holds at
        // that moment.
        if (AppState.callerName == null)
            nameText.setText("Unknown");
        else
            nameText.setText(AppState.callerName);
        mobileText.setText(AppState.callerNumber);
        // A back interstitial is requested on every resume, using the
        // "admob_interstitial_back_id1" unit, the interstitial banner URL and the
        // back-interstitial switch.
        AdManager.loadInterstitial(SearchActivity.this,getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_interstitial_back_id1", ""),AppUtils.getInterstitialBannerUrl(SearchActivity.this),AppUtils.isBackInterstitialEnabled(this));
        // Visibility is recomputed on each resume, so a changed setting shows or hides the tab
        // without recreating the screen.
        if (AppUtils.isCustomTabEnabled(this))
            customTabLayout.setVisibility(View.VISIBLE);
        else {
            customTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdReady() {
        // AdActions callback that opens the configured play-game URL, the same as in
        // SplashScreenActivity.
        AppUtils.openUrl(SearchActivity.this, AppUtils.getPlayGameUrl(SearchActivity.this));
    }

    @Override
    public void release() { if (backPressedFlag ==1) {
        Intent intent = new Intent(SearchActivity.this, FirstActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();}
    }

    @Override
    public void refresh() {
        // AdActions callback that opens the configured play-win URL.
        AppUtils.openUrl(SearchActivity.this, AppUtils.getPlayWinUrl(SearchActivity.this));
    }


    public void rateApp() {
        // Tries the Play Store app through the market scheme first. If no activity can handle it,
        // ActivityNotFoundException falls back to the store web page for the same package name.
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the interstitial call so a later release() knows to navigate;
        // super.onBackPressed is not called, so the activity stays until release() finishes it.
        backPressedFlag =1;
        AdManager.showInterstitial(SearchActivity.this,AppUtils.isBackInterstitialEnabled(SearchActivity.this));
    }
}

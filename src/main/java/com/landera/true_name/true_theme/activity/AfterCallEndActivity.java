/*
 * Shows a full-screen card after a call with the caller's name and number, action buttons and a
 * native ad. onCreate reads the number, a search flag and a country code from the intent extras.
 * If search is on and no lookup is pending, it queues a contact request whose response and error
 * listeners receive this activity; otherwise it fills the card at once through bindCallData.
 * bindCallData takes the caller data from the shared AppState, wires the buttons and, after half a
 * second, reveals the card and may offer a rating dialog. Most steps sit inside catch blocks that
 * log the error and go on.
 */
package com.landera.true_name.true_theme.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import callerid.app.core.common.AppConstants;
import app.ui.flow.AfterCallRatingListener;
import app.ui.flow.ContactErrorListener;
import app.ui.flow.ContactRequest;
import app.ui.flow.ContactResponseListener;
import app.ui.dialog.AppState;
import app.ads.view.AdManager;
import app.ads.view.AppUtils;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.android.volley.RequestQueue;
import app.ads.view.RateDialog;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.google.android.play.core.review.ReviewInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

public class AfterCallEndActivity extends AppCompatActivity {
    public ImageView closeButton;
    public ImageView searchButton;
    public TextView nameText;
    public TextView mobileNoText;
    public ConstraintLayout mainLayout;
    public ConstraintLayout rootLayout;
    /**
     * Filled from the "Search" extra, which defaults to false when absent; it chooses between the
     * contact lookup and direct binding, and whether a rating prompt may appear.
     */
    public Boolean searchEnabled = false;
    public String displayNumber = "";
    public String displayName = "";
    /**
     * Created in onCreate and used to send the contact lookup request.
     */
    public RequestQueue requestQueue;
    public String mobileNo;
    public ImageView tabButton;
    public ImageView addButton, callButton;
    public View searchDivider;
    public String countryCode;
    public ReviewInfo reviewInfo;
    public ReviewManager reviewManager;
    /**
     * Holds the native ad; it is hidden when there is no network.
     */
    public LinearLayout templateLayout;

    /**
     * Must run after setContentView, or every lookup returns null; an exception is only logged,
     * and the affected fields stay null.
     */
    public final void initViews() {
        try {
            closeButton = findViewById(R.id.btnClose);
            searchButton = findViewById(R.id.btnSearch);
            nameText = findViewById(R.id.txtName);
            mobileNoText = findViewById(R.id.txtMobileNo);
            rootLayout = findViewById(R.id.root_layout);
            mainLayout = findViewById(R.id.layout_main);
            addButton = findViewById(R.id.btnAdd);
            callButton = findViewById(R.id.btnCall);
            searchDivider = findViewById(R.id.dividerSearch);
            tabButton = findViewById(R.id.btnTab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Tries the store app's market: link first and falls back to the web page when no app can open
     * it.
     */
    public void openAppStorePage()
    {
        String packageName = getPackageName();

        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_after_call_end);



            requestQueue = Volley.newRequestQueue(this);
            // Stretches the window to the full screen so that rootLayout covers the whole display
            // and a tap outside the card can close it.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            initViews();

            templateLayout=findViewById(R.id.my_template);
            // The ad unit id comes from the "Minigame" preferences, and an ad is requested only
            // when the network is available.
            if (AppUtils.isNetworkAvailable(this)) {
                AdManager.loadNativeAd(this,
                        this.getSharedPreferences("Minigame", MODE_PRIVATE).getString("admob_native_id3", ""),
                        AppUtils.getNativeAdBanner(this),
                        templateLayout,
                        false);
            } else {
                templateLayout.setVisibility(View.GONE);
            }

            // skipMemoryCache(true) keeps the tab image out of Glide's in-memory cache, so each
            // time the screen opens the image is loaded again from the stored URL.
            com.bumptech.glide.Glide.with(this).load(this.getSharedPreferences("Minigame", this.MODE_PRIVATE).getString("tab_image", "")).skipMemoryCache(true).into(tabButton);


            // When the intent carries no extras, getExtras() returns null and this throws; the
            // outer catch only logs it, so the card is left without data or button handlers.
            mobileNo = getIntent ().getExtras ().getString ("MobileNo");
            searchEnabled = getIntent ().getExtras ().getBoolean ("Search");
            countryCode = getIntent ().getExtras ().getString ("countryCode");
            if (searchEnabled)
            {
                searchButton.setVisibility (View.VISIBLE);
                searchDivider.setVisibility (View.VISIBLE);
            }
            else
            {
                searchButton.setVisibility (View.GONE);
                searchDivider.setVisibility (View.GONE);
            }
            Log.d ("CallEndReceiver",searchEnabled+".......................search ");
            // A lookup is sent only when none is pending; bindCallData clears
            // AppState.searchPending, so a later screen can send a new request.
            if (searchEnabled && !AppState.searchPending)
            {
                com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
                ContactRequest request = new ContactRequest (AfterCallEndActivity.this, com.android.volley.Request.Method.POST,AppConstants.CONTACT_URL, new ContactResponseListener (this), new ContactErrorListener (this));

                requestQueue.add(request);
            }
            else
            {
                bindCallData ();
            }
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AfterCallEndActivity.this.finish();
                }
            });

            // The empty listener makes the card itself clickable, so a tap on it is consumed there
            // and does not close the screen the way a tap on rootLayout does.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        } catch (Exception e) {
            Log.e("TAG", "............................................. " + e.toString());
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindCallData() {
        // Cleared before anything else, so the pending state is reset even if binding fails below.
        AppState.searchPending = false;
        try {

            if (searchEnabled)
            {
                // A null AppState.callerName would throw here; the catch below then shows a toast
                // and closes the screen.
                if (AppState.callerName.isEmpty()) {
                    this.nameText.setText("Name: No Name Found");
                    this.mobileNoText.setText("Number: No Number Found");
                } else {
                    this.nameText.setText("Name: " + AppState.callerName);
                    this.mobileNoText.setText("Number: " + AppState.callerNumber);
                }
            }else {
                this.nameText.setText("Name: No Name Found");
                this.mobileNoText.setText("Number: No Number Found");
            }
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AfterCallEndActivity.this.finish();
                }
            });
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AfterCallEndActivity.this, FirstActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    AfterCallEndActivity.this.finish();
                }
            });
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the system form for a new contact, pre-filled with the number and name
                    // from AppState.
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, AppState.callerNumber);
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, AppState.callerName);
                    startActivity(intent);
                    AfterCallEndActivity.this.finish();
                }
            });
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_CALL places the call directly instead of opening the dialer, which
                    // requires the CALL_PHONE permission.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + AppState.callerNumber));
                    startActivity(intent);
                    AfterCallEndActivity.this.finish();
                }
            });
            tabButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.openUrl(AfterCallEndActivity.this, AppUtils.getPlayWinUrl(AfterCallEndActivity.this));
                    AfterCallEndActivity.this.finish();
                }
            });
            // The card becomes visible only when this runs, 500 ms after binding.
            new Handler (Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mainLayout.setVisibility (View.VISIBLE);
                    // Ask for a rating only after a call without search, when not rated yet
                    if (!searchEnabled && AppUtils.isRatingEnabled(AfterCallEndActivity.this)) {
                        if (!AppUtils.isRated(AfterCallEndActivity.this)) {
                            int ratingState = RateDialog.getRateStatus(AfterCallEndActivity.this);
                            // Any nonzero status from RateDialog means the prompt has already been
                            // handled, so the dialog is skipped.
                            if (ratingState != 0) {
                                return;
                            }
                            showRatingDialog (AfterCallEndActivity.this);
                        }
                    }
                }
            },500);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "setValue0:................................................. " + e.toString());
            Toast.makeText(this,"Sorry, No data found!",Toast.LENGTH_SHORT).show();
            finish();
        }
    }




    public static void showRatingDialog(AfterCallEndActivity activity) {

        View ratingView = LayoutInflater.from(activity).inflate(R.layout.rating_dialog_layout, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme);

        // The inflated view is set directly on the builder's parameters, so it becomes the
        // dialog's whole content.
        builder.P.mView = ratingView;
        AlertDialog dialog = builder.create();
        dialog.show();
        // The rating bar can only be found after show(), because the dialog builds its content
        // views when it is first shown.
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);
        ratingBar.setOnRatingBarChangeListener ( new AfterCallRatingListener (activity , dialog ));

    }




}

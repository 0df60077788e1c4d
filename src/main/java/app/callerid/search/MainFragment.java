/*
 * Runs the caller-lookup screen. ContactLoader fills the autocomplete list, and a number of at
 * least nine characters is posted to the lookup service with Volley; the returned name goes into
 * AppState before SearchActivity opens. A progress bar shows five permissions at 20% each, while
 * OverlayPermissionCheck, OverlayDialogListener and overlayPermissionLauncher lead the user to the
 * overlay settings and then to a vendor autostart screen. Each onResume loads an interstitial ad,
 * which two navigation cards show before opening their activities. The public fields are state
 * shared with those helpers, so onCreate and onViewCreated must create the queue, the list and the
 * dialog before anything uses them.
 */
package app.callerid.search;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import callerid.app.core.common.AppConstants;
import app.ads.view.AdManager;
import app.ads.view.AppUtils;
import app.ads.view.TintFilterFactory;
import app.ui.dialog.AppState;
import com.airbnb.lottie.LottieProperty;
import com.android.volley.VolleyError;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.KeyPath;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.landera.true_name.true_theme.Constant;
import com.landera.true_name.true_theme.activity.SearchActivity;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.landera.true_name.true_theme.callertheme.SelectThemeActivity;
import com.hbb20.CountryCodePicker;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class MainFragment extends Fragment {

    public LinearLayout templateLayout;
    public ImageView searchButton;
    public AutoCompleteTextView searchBox;
    /**
     * Created in onViewCreated just before ContactLoader starts, which appends to it from a
     * background thread. It also backs the search box adapter.
     */
    public List<String> contacts;
    /**
     * Set only when a response is non-null. The null branch writes "Unknown" to AppState instead,
     * so this field keeps its earlier value in that case.
     */
    public String callerName = "";
    /**
     * Created in onCreate; lookupNumber adds every request to this queue.
     */
    public com.android.volley.RequestQueue requestQueue;
    public CardView callCard,callThemeCard,adCard;
    public TextView playButton;
    public CountryCodePicker countryCodePicker;
    /**
     * Created in onViewCreated. lookupNumber shows it, and both response listeners dismiss it.
     */
    public ProgressDialog progressDialog;
    /**
     * Set by the load callback in onResume and cleared to null when a load fails. The card
     * handlers show the ad only while this is non-null.
     */
    public AdManagerInterstitialAd interstitialAd;
    public ProgressView progressView;

    public static final int defaultIndex = 0;

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, which is before it starts, as the Activity Result API requires.
     * OverlayDialogListener and OverlayPermissionCheck both launch the overlay settings page
     * through it.
     */
    public ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object result) {
                    // The result object is not read; the overlay grant is checked directly
                    // instead.
                    if (!Settings.canDrawOverlays(requireContext())) {
                        // The dialog cannot be cancelled, so the user can leave it only through
                        // Allow. That reopens the settings page while overlay drawing is still
                        // denied.
                        new AlertDialog.Builder(requireContext()).setTitle("Permission")
                                .setMessage("This app required Draw Overlay Permission please allow.")
                                .setPositiveButton("Allow", new OverlayDialogListener(MainFragment.this))
                                .setCancelable(false).show();
                    }else{
                        // Once overlay drawing is granted, the bar is refreshed and a vendor
                        // autostart screen is offered.
                        updatePermissionProgress();
                        try {
                            Intent intent = new Intent();
                            String manufacturer = Build.MANUFACTURER;
                            // Manufacturers are matched case-insensitively. For any other
                            // manufacturer the intent gets no component and no action.
                            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
                            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
                            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                            }

                            // The intent is started only when at least one activity resolves for
                            // it, so a vendor screen missing on a device is skipped instead of
                            // being launched. Any other exception is only logged.
                            List<ResolveInfo> list = requireContext().getPackageManager().queryIntentActivities(intent,
                                    PackageManager.MATCH_DEFAULT_ONLY);
                            if (list.size() > 0) startActivity(intent);
                        } catch (Exception e) {
                            Log.e("exc", String.valueOf(e));
                        }
                    }
                }
            });

    public MainFragment() { }

    /**
     * Posts the number to AppConstants.LOOKUP_URL. On a response it stores the name and number in
     * AppState and opens SearchActivity. Without a network connection only a toast is shown and
     * nothing is queued. An answer that arrives after the fragment has left its activity is dropped.
     */
    public void lookupNumber(final String number) {
        // Without a network nothing is shown but the toast in the else branch.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The dialog is shown only when onViewCreated has already created it.
            if (progressDialog != null) {
                progressDialog.show();
            }
            final com.android.volley.Request stringRequest = new com.android.volley.toolbox.StringRequest(
                    com.android.volley.Request.Method.POST,
                    AppConstants.LOOKUP_URL,
                    new com.android.volley.Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (getContext() == null) return;
                            try {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                if (response != null) {
                                    // StringTokenizer treats each '|' as its own delimiter and
                                    // skips empty tokens. For example, "9876543210||Office||x"
                                    // yields "9876543210", "Office" and "x": the first token is
                                    // dropped and "Office" becomes the name. With fewer than two
                                    // tokens, nextToken throws, and the catch below shows the
                                    // toast.
                                    final StringTokenizer stringTokenizer = new StringTokenizer(response, "||");
                                    stringTokenizer.nextToken();
                                    callerName = stringTokenizer.nextToken();
                                    AppState.callerName = callerName ;
                                } else AppState.callerName = "Unknown";
                                // set data
                                AppState.callerNumber = number;
                                Log.e("Msg", "Number: " + number + " Name: " + callerName);
                                // start activity
                                startActivity(new Intent(requireContext(), SearchActivity.class));
                            } catch (Exception exc) {
                                // Any parse failure, or a failure to start SearchActivity, ends
                                // with the dialog dismissed and the same toast the error listener
                                // shows.
                                exc.printStackTrace();
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(requireContext(), "Sorry, No data found!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (getContext() == null) return;
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(requireContext(), "Sorry, No data found!", Toast.LENGTH_SHORT).show();
                        }
                    }
            ) {

                @Override
                public String getBodyContentType() {
                    return Constant.gettype();
                }

                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("secure_number", number);
                    params.put("country_code", String.valueOf(countryCodePicker.getSelectedCountryCodeAsInt()));
                    params.put("app_version", AppConstants.APP_VERSION);
                    params.put("app", "1");
                    params.put("api_key", AppConstants.API_KEY);
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content_type", AppConstants.CONTENT_TYPE);
                    params.put("User-Agent", AppConstants.USER_AGENT);
                    return params;
                }
            };

            // The first attempt may wait 30000 ms. Retries use Volley's default count and backoff
            // multiplier, so each retry waits longer than the one before.
            stringRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(stringRequest);
        } else {
            Toast.makeText(requireContext(), "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds 20 for each of five checks: four runtime permissions and the overlay grant. The result
     * ranges from 0 to 100. For example, phone state, call log and contacts granted, but call
     * phone and overlay not, gives 60, and the label ends in "60.00%". String.format uses the
     * device locale, so the decimal separator may differ.
     */
    public void updatePermissionProgress() {
        // requireContext throws when the fragment is detached. This method also runs from
        // OverlayPermissionCheck callbacks and the overlay launcher callback.
        final Context context = requireContext();
        float progress = 0.0f;
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) progress += 20f;
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) progress += 20f;
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) progress += 20f;
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) progress += 20f;
        if(Settings.canDrawOverlays(context)) progress += 20f;
        progressView.setProgress(progress);
        progressView.setLabelText(
                getResources().getString(com.landera.true_name.true_theme.R.string.app_working)+String.format("%.2f",progress)+"%"
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One queue is created per fragment instance, before any view exists, so it is ready by
        // the time a search can be made.
        requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.landera.true_name.true_theme.R.layout.fragment_main,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Context context = getContext();
        // The ad unit ID comes from the "Minigame" preferences, with an empty string as the
        // default.
        final String interstitialId = getContext().getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("admob_interstitial_id2", "");
        final AdManagerInterstitialAdLoadCallback interstitialAdLoadCallback = new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                Log.e("LLL_ad_laod-->", "true");
                // Keeps the loaded ad for the two card handlers in onViewCreated.
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.e("LLL_ad_not_laod-->", "false");
                interstitialAd = null;
            }
        };
        // prepare the loader dialog, then load the interstitial ad
        AdManager.context = context;
        // AdManager's static context, loader view and loader dialog are replaced on every resume,
        // so they always belong to the current context.
        LottieAnimationView loaderView = new LottieAnimationView(AdManager.context);
        AdManager.loaderView = loaderView;
        // The key path "**" matches every layer of the animation, so TintFilterFactory's colour
        // filter applies to all of it.
        loaderView.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new TintFilterFactory());
        AdManager.loaderView.setAnimation("loader.json");
        AdManager.loaderView.loop(true);
        AdManager.loaderDialog = new Dialog(AdManager.context);
        AdManager.loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        AdManager.loaderDialog.setContentView(AdManager.loaderView);
        AdManager.loaderDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AdManager.loaderDialog.setCancelable(false);
        if (AdManager.loaderDialog.isShowing()) {
            AdManager.loaderDialog.dismiss();
        }
        AdManagerInterstitialAd.load(AdManager.context, interstitialId,
                new AdManagerAdRequest.Builder().build(), interstitialAdLoadCallback);
        // When the view is null, the method stops here, but the ad load above is already under way.
        if (getView() == null) return ;
        // set admob
        if (AppUtils.isCustomTabEnabled(getContext())) {
            ((TextView) getActivity().findViewById(com.landera.true_name.true_theme.R.id.btn_ply)).setVisibility(View.VISIBLE);
            // The small ad button stays visible unless the "enable_small_ad_button" preference is
            // set to false.
            if (getContext().getSharedPreferences("Minigame", Context.MODE_PRIVATE).getBoolean("enable_small_ad_button", true)) {
                ((ImageView) getActivity().findViewById(com.landera.true_name.true_theme.R.id.tiny_ad)).setVisibility(View.VISIBLE);
            } else ((ImageView) getActivity().findViewById(com.landera.true_name.true_theme.R.id.tiny_ad)).setVisibility(View.GONE);
        } else {
            ((CardView) getActivity().findViewById(com.landera.true_name.true_theme.R.id.cad)).setVisibility(View.GONE);
        }
        // The root view must be focusable and focused for the key listener below to receive the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one back press acts once. Returning true
                // consumes it; finishAffinity also closes the activities below this one that share
                // its affinity.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().finishAffinity();
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // If any step throws, the exception is printed and every step after it is skipped, which
        // can leave later listeners unset.
        try {
            templateLayout = requireView().findViewById(com.landera.true_name.true_theme.R.id.my_template);
            ImageView recentCall = requireView().findViewById(com.landera.true_name.true_theme.R.id.btnCallTheme);
            callCard = requireView().findViewById(com.landera.true_name.true_theme.R.id.btnCall);
            callThemeCard = requireView().findViewById(com.landera.true_name.true_theme.R.id.btnCallerTheme);
            adCard = requireView().findViewById(com.landera.true_name.true_theme.R.id.cad);
            playButton = requireView().findViewById(com.landera.true_name.true_theme.R.id.btn_ply);
            RelativeLayout adButton = requireView().findViewById(com.landera.true_name.true_theme.R.id.adies);
            ImageView tinyAd = requireView().findViewById(com.landera.true_name.true_theme.R.id.tiny_ad);
            searchBox = requireView().findViewById(com.landera.true_name.true_theme.R.id.searchBox);
            searchButton = requireView().findViewById(com.landera.true_name.true_theme.R.id.btnSearch);
            countryCodePicker = requireView().findViewById(com.landera.true_name.true_theme.R.id.countryCode_picker);
            progressView = requireView().findViewById(com.landera.true_name.true_theme.R.id.app_work_progress);

            // The list must exist before ContactLoader runs, because the loader adds to it without
            // creating it.
            contacts = new ArrayList<>();
            // show native ad
            AdManager.loadNativeAd(getContext(),  getContext().getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("admob_native_id1", ""), AppUtils.getNativeAdBanner(getContext()), templateLayout, false);

            // The dialog must exist before any lookup, because the response listeners call
            // isShowing on it.
            progressDialog = new ProgressDialog(requireContext(), com.landera.true_name.true_theme.R.style.ProgressBar);
            progressDialog.setMessage("Getting Info...");
            progressDialog.setCancelable(false);
            Context context = requireContext();

            // async contact loader
            AsyncTask.execute(new ContactLoader(this,context));

            // check overlay permission
            com.nabinbhandari.android.permissions.Permissions.check(requireContext(), null, null, null, new OverlayPermissionCheck(this));

            // update permission progress
            updatePermissionProgress();
            // setup progress to request permission
            progressView.setOnClickListener(new View.OnClickListener() {
                // Tapping the bar runs the same check again with a new OverlayPermissionCheck,
                // which refreshes the progress and can reopen the overlay settings.
                @Override
                public void onClick(View v) {
                    com.nabinbhandari.android.permissions.Permissions.check(requireContext(), null, null, null, new OverlayPermissionCheck(MainFragment.this));
                }
            });

            // Suggestions appear after one character. ArrayAdapter's filter also matches the start
            // of each space-separated word, so typing "98" matches "Office  9876543210".
            searchBox.setThreshold(1);
            searchBox.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // The hint is hidden while there is text and comes back when the box is
                    // emptied.
                    if (!s.toString().equals("")) {
                        searchBox.setHint("");
                    } else {
                        searchBox.setHint(getString(com.landera.true_name.true_theme.R.string.txtSearchHint));
                    }
                }
            });
            searchBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Every non-digit is removed from the chosen suggestion, so "Office
                    // 9876543210" becomes "9876543210" and a leading "+" is dropped too. The
                    // cursor is then moved to the end.
                    String item = searchBox.getAdapter().getItem(position).toString().replaceAll("[^0-9]", "");
                    searchBox.setText(item);
                    searchBox.setSelection(searchBox.getText().length());
                }
            });
            searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. The trimmed text must be at least
                // nine characters long, counting any character and not just digits, so "12345678"
                // is rejected with a toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String number = v.getText().toString().trim();
                    if(number.equals("") || number.length() < 9 ){
                       Toast.makeText(requireContext(), "Please Enter Valid Mobile Number!", Toast.LENGTH_SHORT).show();
                    }
                    else lookupNumber(number);
                    // The search action is consumed whether or not the number was valid.
                    return true;
                }
                return false;
            }
        });
            searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same nine-character rule as the keyboard search action, applied to the
                // trimmed text.
                if(searchBox.getText().toString().trim().equals("") || searchBox.getText().toString().trim().length() < 9 ){
                   Toast.makeText(requireContext(), "Please Enter Valid Mobile Number!", Toast.LENGTH_SHORT).show();
                }
                else lookupNumber(searchBox.getText().toString().trim());
            }
        });
            callCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When an ad is loaded, FirstActivity opens only after the ad is dismissed;
                // otherwise it opens at once.
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(requireContext(), FirstActivity.class));
                        }
                    });
                } else startActivity(new Intent(requireContext(), FirstActivity.class));
            }
        });
            callThemeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the call card, but opens SelectThemeActivity.
                if (interstitialAd != null) {
                    interstitialAd.show(getActivity());
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                             startActivity(new Intent(requireContext(), SelectThemeActivity.class));
                        }
                    });
                } else startActivity(new Intent(requireContext(), SelectThemeActivity.class));
            }
        });
            // Falls back to "Play" when AppUtils returns an empty string.
            if (AppUtils.getPlayButtonText(getContext()).equals("")) playButton.setText("Play");
            else playButton.setText(AppUtils.getPlayButtonText(getContext()));
            adCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the configured custom-tab URL through AppUtils.
                AppUtils.openUrl(getContext(), AppUtils.getCustomTabUrl(getContext()));
            }
        });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

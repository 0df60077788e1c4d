/*
 * Runs a first-launch onboarding: a ViewPager of four slide layouts with a row of dot indicators,
 * followed by a chain of permission steps that ends by opening FirstActivity. On the last slide,
 * Next is hidden and Skip is shown. requestPermissions is reached from Next past the last page or
 * from a slide's perm handler; if the app is not the default dialer it asks to become one, and
 * otherwise it runs the runtime permission check, with OverlayPermissionRequester as the
 * follow-up. Overlay results arrive through overlayPermissionLauncher or request code 111, and
 * both paths lead to showAutoStartGuide. The two launchers are registered as field initializers,
 * before onCreate runs.
 */
package com.landera.true_name.true_theme.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.dialog.AutoStartPermissionDialog;
import app.ui.dialog.TwoPanelPermissionDialog;
import app.ui.flow.DefaultDialerRequester;
import app.ui.flow.OverlayPermissionRequester;
import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;
import com.landera.true_name.true_theme.utils.ActAutoStartGuildPermission;

public class IntroActivity extends AppCompatActivity {

  /**
   * Shown only on the last page, where it replaces Next; tapping it goes straight to
   * FirstActivity.
   */
  public  TextView skipButton;

  public  Button nextButton;


    /**
     * The runtime permissions checked in requestPermissions and again when onActivityResult sees
     * request code 1001.
     */
    public String[] permissions = new String[]{
            Manifest.permission.INSTALL_SHORTCUT,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public ViewPager viewPager;
    public IntroPagerAdapter pagerAdapter;
    public LinearLayout dotsLayout;
    /**
     * Replaced with a new array on every updateDots call, one TextView per page.
     */
    public TextView[] dots;
    /**
     * Drives the adapter's page count, the dot count and the last-page test. It must be assigned
     * before updateDots or the adapter first read it.
     */
    public int[] layoutIds;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            updateDots(position);
            // With four layouts, position 3 is the last page. Selecting it hides Next and shows
            // Skip; selecting any earlier page reverses that.
            if (position == layoutIds.length - 1) {
                // last page
                nextButton.setText("Allow");
                nextButton.setVisibility(View.GONE);
                skipButton.setVisibility(View.VISIBLE);
            } else {
                // still pages are left
                nextButton.setText("next");
                nextButton.setVisibility(View.VISIBLE);
                skipButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public final void requestPermissions() {
        // The runtime check is deferred while another package is the default dialer. Instead the
        // two-panel dialog is shown with DefaultDialerRequester as its callback, and the method
        // returns.
        if (!getPackageName().equals(getSystemService(TelecomManager.class).getDefaultDialerPackage())) {
            TwoPanelPermissionDialog twoPanelPermissionDialog = new TwoPanelPermissionDialog(this, 1);
            twoPanelPermissionDialog.show();
            twoPanelPermissionDialog.callback = new DefaultDialerRequester(this);
            return;
        }
        // Reached only when this app already is the default dialer. Rationale and options are
        // null, and OverlayPermissionRequester handles the outcome.
        com.nabinbhandari.android.permissions.Permissions.check(this, permissions, null, null, new OverlayPermissionRequester(IntroActivity.this));
    }

    /**
     * The View parameter matches the signature a layout's android:onClick attribute needs.
     */
    public void perm(View view) {
        requestPermissions();
    }

    public void terms(View view) {
        AppUtils.openUrl(this, AppUtils.getPrivacyPolicyUrl(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout extend under the status bar, which is made transparent further down.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        // The flag is cleared as soon as the intro is created, so it stays cleared even if the
        // user leaves before finishing.
        AppUtils.editor.putBoolean("isFirstLaunch", false);
        AppUtils.editor.apply();
        viewPager = findViewById(R.id.view_pager);
        dotsLayout = findViewById(R.id.layoutDots);
        skipButton = findViewById(R.id.btn_skip);
        nextButton = findViewById(R.id.btn_next);
        // Page 0's dots are drawn by hand just below because the page listener is attached later
        // and only fires on later selections.
        layoutIds = new int[]{
                R.layout.welcome_slide_1,
                R.layout.welcome_slide_2,
                R.layout.welcome_slide_3,
                R.layout.activity_intro
        };

        // adding bottom dots
        updateDots(0);
        Window window = getWindow();
        // This flag is needed for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        pagerAdapter = new IntroPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes the intro from the back stack, so Back from FirstActivity does
                // not return here.
                startActivity(new Intent(IntroActivity.this, FirstActivity.class));
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index of the following page. From page 2 this gives 3, which is a valid page, so
                // the pager moves. From page 3 it gives 4, which equals the length, so the
                // permission chain starts instead.
                int current = viewPager.getCurrentItem() + 1;
                if (current < layoutIds.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    requestPermissions();
                }
            }
        });

    }


    /**
     * Rebuilds the whole dot row on each call: old dots are removed, every new bullet gets the
     * inactive colour at index currentPage, then the current bullet is recoloured with the active
     * colour at that index. Both colour arrays are indexed by page. Example: for page 2 there are
     * four bullets coloured colorsInactive[2], and the third becomes colorsActive[2].
     */
    public final void updateDots(int currentPage) {
        dots = new TextView[layoutIds.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setTextSize(35);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }
        // Guards the indexing when there are no pages.
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    /**
     * Each page view is inflated fresh when needed and removed when the pager releases it. The
     * view itself is the page key, which is why isViewFromObject compares by identity.
     */
    public class IntroPagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;

        @Override
        public int getCount() {
            return layoutIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with the activity's context, so the pages' android:onClick handlers
            // (perm, terms) resolve on this activity.
            inflater = LayoutInflater.from(IntroActivity.this);
            // Inflated unattached and added by hand on the next line, so it joins the container
            // exactly once and can be returned as the key.
            View view = inflater.inflate(layoutIds[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view, so the cast recovers the view that instantiateItem added.
            container.removeView((View) object);
        }
    }

    /**
     * The auto-start dialog's callback: its onNext is the step after the dialog's button.
     */
    public interface AutoStartListener extends AutoStartPermissionDialog.AutoStartCallback {
        void onNext();
    }

    /**
     * The step after a held overlay permission: the auto-start guide.
     */
    public void onOverlayPermissionGranted() {
        showAutoStartGuide();
    }

    /**
     * Ignores the result code and rechecks the overlay permission directly. If it is still
     * missing, the system overlay screen opens under request code 111; otherwise the auto-start
     * step follows.
     */
    @NonNull
    public ActivityResultLauncher<Intent> overlayPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            if (!Settings.canDrawOverlays(IntroActivity.this)) {
                // The package URI points the settings screen at this app's own entry.
                Intent overlayIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(overlayIntent, 111);
            } else {
                showAutoStartGuide();
            }
        }

    });

    /**
     * Any return from the auto-start screen, whatever its result, opens FirstActivity and ends the
     * intro.
     */
    public ActivityResultLauncher<Intent> autoStartLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            startActivity(new Intent(IntroActivity.this, FirstActivity.class));
            finish();

        }

    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 moves on to the auto-start guide whether or not overlay was granted. The
        // dialer request (1001) re-runs the runtime request with the same overlay follow-up; the
        // launchers' own results are handled by their callbacks.
        if (requestCode == 111)
            showAutoStartGuide();
        else if (requestCode == 1001)
            com.nabinbhandari.android.permissions.Permissions.check(this, permissions, null, null, new OverlayPermissionRequester(IntroActivity.this));

    }

    /**
     * Builds the auto-start dialog, sets its callback and action, and shows it. Any exception here
     * is swallowed, leaving the user on the intro with no navigation.
     */
    public final void showAutoStartGuide() {
        try {

            AutoStartPermissionDialog autoStartPermissionDialog = new AutoStartPermissionDialog();
            // The cast makes AutoStartListener the lambda's target type, so the lambda implements
            // onNext.
            autoStartPermissionDialog.callback = (AutoStartListener) () -> {
                Intent autoStartIntent;
                try {
                    autoStartIntent = new Intent();
                    // The manufacturer is compared without case against five names. Any other
                    // maker leaves the intent without a component.
                    String manufacturer = Build.MANUFACTURER;
                    ComponentName componentName;
                    // vendor-specific auto-start settings screens
                    if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                        componentName = new ComponentName("com.miui.securitycenter",
                                "com.miui.permcenter.autostart.AutoStartManagementActivity");
                        autoStartIntent.setComponent(componentName);
                    } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                        componentName = new ComponentName("com.coloros.safecenter",
                                "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                        autoStartIntent.setComponent(componentName);
                    } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                        componentName = new ComponentName("com.vivo.permissionmanager",
                                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                        autoStartIntent.setComponent(componentName);
                    } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                        componentName = new ComponentName("com.letv.android.letvsafe",
                                "com.letv.android.letvsafe.AutobootManageActivity");
                        autoStartIntent.setComponent(componentName);
                    } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                        componentName = new ComponentName("com.huawei.systemmanager",
                                "com.huawei.systemmanager.optimize.process.ProtectActivity");
                        autoStartIntent.setComponent(componentName);
                    }
                    // If the intent resolves, the package URI is attached and the screen is
                    // launched below. If it does not, FirstActivity opens, this activity finishes,
                    // and the null intent skips the launch.
                    if (getPackageManager().queryIntentActivities(autoStartIntent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                        autoStartIntent.setData(Uri.parse("package:" + getPackageName()));
                    } else {
                        startActivity(new Intent(IntroActivity.this, FirstActivity.class));
                        finish();
                        autoStartIntent = null;
                    }
                } catch (Exception e) {
                    // Unlike the no-match branch, an exception only cancels the launch and does
                    // not open FirstActivity.
                    Log.e("exc", String.valueOf(e));
                    autoStartIntent = null;
                }
                if (autoStartIntent != null) {
                    autoStartLauncher.launch(autoStartIntent, null);
                }
                // Runs in every case, including after finish() in the no-match branch. The guide
                // activity starts with the overlay settings action as its extra.
                Context context = IntroActivity.this;
                Intent guideIntent = new Intent(context, ActAutoStartGuildPermission.class);
                guideIntent.putExtra("permission name", Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                context.startActivity(guideIntent);
            };
            // The dialog receives the same overlay settings action that the guide activity gets.
            autoStartPermissionDialog.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
            autoStartPermissionDialog.show(getSupportFragmentManager(), AutoStartPermissionDialog.class.getName());
        } catch (Exception ignored) {
        }

    }

}

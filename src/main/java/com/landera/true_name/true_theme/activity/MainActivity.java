/*
 * Hosts the main screen: a navigation drawer, a toolbar whose home button toggles that drawer, and
 * two tabs that switch between a recents frame holding MainFragment and a contacts frame holding
 * ContactFragment by changing visibility. Drawer items open the privacy policy or a URL kept in
 * the Minigame preferences, clear the saved caller theme, or open a dialog for creating a contact
 * shortcut. A VersionChecker runs in onCreate and again on every resume, with this activity as its
 * callback; showUpdateDialog is the only callback method here with a body. Back closes an open
 * drawer, and otherwise finishes the task affinity.
 */
package com.landera.true_name.true_theme.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import callerid.app.core.common.AppConstants;
import com.landera.true_name.true_theme.dialer.ui.base.BaseActivity;
import app.caller.id.theme.caller.ui.contact.ContactFragment;
import app.ui.main.listeners.MessageView;
import app.ui.flow.DismissClickListener;
import app.ui.flow.ShortcutDialogListener;
import app.callerid.search.MainFragment;
import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends BaseActivity implements AppConstants.ViewCallback, MessageView {
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    /**
     * mainFrame holds the recents fragment and contactFrame the contacts fragment. After any tab
     * selection, exactly one of them is visible.
     */
    public FrameLayout mainFrame, contactFrame;

    public NavigationView navigationView;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // If any view setup throws, the remaining setup is skipped and the trace is printed. The
        // version check after the block still runs.
        try {
            drawerLayout = findViewById(R.id.drawer_layout);
            toolbar = findViewById(R.id.toolbar);
            mainFrame = findViewById(R.id.content_frame_main);
            contactFrame = findViewById(R.id.content_frame_main2);

            navigationView = findViewById(R.id.navigationView);
            tabLayout = findViewById(R.id.tabLayout);
            // Both fragments are added up front on the first create; a recreated activity gets them
            // back restored. Tabs only toggle frame visibility, so both stay attached.
            if (savedInstanceState == null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.content_frame_main, new MainFragment())
                        .commit();
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.content_frame_main2, new ContactFragment())
                        .commit();
            }
            // Tab order matters: position 0 (RECENT) maps to mainFrame and position 1 (CONTACT) to
            // contactFrame in onTabSelected.
            tabLayout.addTab(tabLayout.newTab().setText("RECENT"));
            tabLayout.addTab(tabLayout.newTab().setText("CONTACT"));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Only positions 0 and 1 are handled, which matches the two tabs added above.
                    switch (tab.getPosition()) {
                        case 0:
                            mainFrame.setVisibility(View.VISIBLE);
                            contactFrame.setVisibility(View.GONE);
                            break;
                        case 1:
                            contactFrame.setVisibility(View.VISIBLE);
                            mainFrame.setVisibility(View.GONE);
                            break;
                    }
                }
            });

            MenuItem menuItem = navigationView.getMenu().findItem(R.id.menu_tab);
            // The title is the stored tab_text with " Ad" appended. The same preferences file
            // supplies the URL that this item opens.
            menuItem.setTitle(getSharedPreferences("Minigame", MODE_PRIVATE).getString("tab_text", "") + " Ad");

            // The toolbar must be installed first; until then getSupportActionBar has no bar to
            // return.
            setSupportActionBar(toolbar);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The home button shows a menu icon. onOptionsItemSelected maps android.R.id.home to
            // toggleDrawer.
            getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_menu_white));
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // These are separate if checks rather than else-if, but item ids are distinct,
                    // so at most one branch runs per tap.
                    int id = item.getItemId();
                    if (id == R.id.menu_privacy_policy) {
                        AppUtils.openUrl(MainActivity.this, AppUtils.getPrivacyPolicyUrl(MainActivity.this));
                        // The drawer is open when one of its items is tapped, so toggling here
                        // closes it.
                        toggleDrawer();
                    }
                    if (id == R.id.menu_tab) {
                        AppUtils.openUrl(MainActivity.this, getSharedPreferences("Minigame", MODE_PRIVATE).getString("custom_tab_play_win", ""));
                        toggleDrawer();
                    }
                    if (id == R.id.menu_remove_theme) {
                        // Disables the caller theme and blanks its stored path; each edit is
                        // applied on its own.
                        AppUtils.editor.putBoolean("is_theme_enable", false);
                        AppUtils.editor.apply();
                        AppUtils.editor.putString("callertheme_path", "");
                        AppUtils.editor.apply();
                        Toast.makeText(MainActivity.this, "Caller Theme Removed!", Toast.LENGTH_SHORT).show();
                    }
                    if (id == R.id.menu_contact_shortcut) {
                        LayoutInflater inflater = getLayoutInflater();
                        // Inflated without a parent because the AlertDialog supplies the container
                        // once the view is set; the lint warning is suppressed for that reason.
                        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_shortcut, null);
                        AlertDialog alert = new AlertDialog.Builder(MainActivity.this).create();
                        alert.setCancelable(false);
                        EditText nameField = dialogView.findViewById(R.id.et_name);
                        // BUTTON1 and BUTTON2 are the positive and negative slots. The create
                        // listener gets the name field, and the Cancel listener gets this dialog.
                        alert.setButton(DialogInterface.BUTTON1, "create", new ShortcutDialogListener(MainActivity.this, nameField));
                        alert.setButton(DialogInterface.BUTTON2, "Cancel", new DismissClickListener(MainActivity.this, alert));
                        alert.setView(dialogView);
                        alert.show();
                    }
                    // Returning false keeps the tapped item from being shown as the selected one.
                    return false;
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // onResume runs the same check, so a fresh launch checks twice: once here and once when
        // the activity resumes.
        AppConstants.VersionChecker versionChecker = new AppConstants.VersionChecker(this);
        versionChecker.callback = MainActivity.this;
        versionChecker.checkVersion();
    }


    @Override
    public void onResume() {
        super.onResume();
        AppConstants.VersionChecker versionChecker = new AppConstants.VersionChecker(this);
        versionChecker.callback = MainActivity.this;
        versionChecker.checkVersion();
    }

    /**
     * Acts only on the drawer at the START edge: it opens it if closed and closes it if open.
     */
    public final void toggleDrawer() {
        if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.openDrawer(GravityCompat.START);
        } else {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showUpdateDialog(final String quotedUrl) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        alertDialogBuilder
                .setTitle("New version available")
                .setMessage("Please, update app to new version to continue reposting.");

        DialogInterface.OnClickListener updateClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Drops the first and last character, so the incoming URL is expected to be
                // wrapped in quote marks. For example, a 12-character value with quotes at both
                // ends yields the 10 characters between them. A string shorter than two characters
                // makes substring throw.
                String url = quotedUrl.substring(1, quotedUrl.length() - 1);
                Intent updateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Opens the viewer as a separate task and document rather than inside this
                // activity's task.
                updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                MainActivity.this.startActivity(updateIntent);
            }
        };
        DialogInterface.OnClickListener laterClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining the update closes this activity.
                MainActivity.this.finish();
            }
        };
        alertDialogBuilder.setPositiveButton("Update", updateClickListener);
        alertDialogBuilder.setNegativeButton("No, thanks", laterClickListener);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // The flag still takes effect when set after show(). Tapping outside does not dismiss the
        // dialog, so one of the two buttons must be chosen.
        alertDialog.setCanceledOnTouchOutside(false);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onBackPressed() {

        // Back only closes an open drawer; otherwise it leaves.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            toggleDrawer();
        } else {
            // Finishes this activity and the ones below it in the task that share its affinity.
            finishAffinity();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // Adds the help menu to whatever the superclass contributes.
        getMenuInflater().inflate(R.menu.help_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.menu_help) {
            // Finishing here means Back from the help screen does not return to this activity.
            startActivity(new Intent(MainActivity.this, HelpActivity.class));
            finish();

        }
        if (item.getItemId() == android.R.id.home) {
            toggleDrawer();
        }
        // Both handled ids still fall through, so the returned value always comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Handles drawer taps by item id through separate if checks, of which only the one matching the
 * item runs. Link items open their configured URL and close the drawer. Removing the theme and the
 * shortcut dialog leave the drawer as it is. The listener always returns false, so the tapped item
 * is not shown as selected.
 */
package app.caller.dialer.core.phone.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads.view.AppUtils;
import app.ui.main.listeners.CreateShortcutListener;
import app.ui.main.listeners.DismissDialogListener;

import com.google.android.material.navigation.NavigationView;
import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * The home drawer's items: privacy policy, the configured tab link, removing the caller theme and
 * a contacts shortcut.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final FirstActivity activity;

    public NavigationItemListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_privacy_policy) {
            AppUtils.openUrl(activity, AppUtils.getPrivacyPolicyUrl(activity));
            activity.toggleNavigationDrawer();
        }
        if (id == R.id.menu_tab) {
            // Reads the same key as AppUtils.getPlayWinUrl, straight from the preferences file,
            // with an empty string when it is unset.
            AppUtils.openUrl(activity, activity.getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("custom_tab_play_win", ""));
            activity.toggleNavigationDrawer();
        }
        if (id == R.id.menu_remove_theme) {
            // Writes through the shared AppUtils editor, so apply() also saves anything else
            // pending on it; afterwards getCallerThemeEnable() returns false.
            AppUtils.editor.putBoolean("is_theme_enable", false);
            AppUtils.editor.apply();
            AppUtils.editor.putString("callertheme_path", "");
            AppUtils.editor.apply();
            Toast.makeText(activity, "Caller Theme Removed!", Toast.LENGTH_SHORT).show();
        }
        if (id == R.id.menu_contact_shortcut) {
            View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_shortcut, null);
            AlertDialog alert = new AlertDialog.Builder(activity).create();
            // Not cancelable, so only the create or Cancel buttons close it.
            alert.setCancelable(false);
            EditText name = dialogView.findViewById(R.id.et_name);
            // CreateShortcutListener gets the EditText itself rather than its text, so it can see
            // what the user types before tapping create.
            alert.setButton(DialogInterface.BUTTON1, "create", new CreateShortcutListener(activity, name));
            alert.setButton(DialogInterface.BUTTON2, "Cancel", new DismissDialogListener(alert));
            alert.setView(dialogView);
            alert.show();
        }
        return false;
    }
}

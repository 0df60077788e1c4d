/*
 * Creates a home-screen shortcut to FirstActivity, labelled with the text typed in the dialog,
 * when the dialog button is clicked. From Android 8 (API 26) it asks the launcher to pin a
 * ShortcutInfo; earlier versions send the legacy install-shortcut broadcast. An exception or a
 * launcher without pin support ends in a Not created toast; otherwise Created is shown.
 */
package app.ui.flow;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.widget.EditText;
import android.widget.Toast;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.activity.MainActivity;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

public class ShortcutDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final EditText nameInput;

    public ShortcutDialogListener(MainActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {

        // An empty name makes setShortLabel throw. The catch then tells the user nothing was
        // created.
        String name = nameInput.getText().toString();

        try {
            ShortcutManager shortcutManager = null;
            // ShortcutManager exists from API 25, but it is used only in the API 26 branch below,
            // so API 25 devices still take the broadcast path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                shortcutManager = activity.getSystemService(ShortcutManager.class);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If the launcher reports no pin support, nothing is created and the user is told
                // so.
                if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {

                    // The current time in milliseconds is the shortcut id, so each click makes a
                    // new id rather than updating an earlier shortcut; FLAG_ACTIVITY_NEW_TASK is
                    // set because the launcher starts the intent from outside this app's tasks.
                    ShortcutInfo pinShortcutInfo =
                            new ShortcutInfo.Builder(activity, String.valueOf(System.currentTimeMillis())).setShortLabel(name)
                                    .setLongLabel("Open the Contacts").setIcon(Icon.createWithResource(activity, R.mipmap.ic_launcher))
                                    .setIntent(new Intent(activity.getApplicationContext(), FirstActivity.class).setAction(Intent.ACTION_MAIN)
                                            .addCategory(Intent.CATEGORY_LAUNCHER)
                                            .putExtra("duplicate", false)
                                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT))
                                    .build();

                    // With a null callback the app is not told whether the user accepted the
                    // launcher's pin prompt, so the Created toast below reports only that the
                    // request was sent.
                    shortcutManager.requestPinShortcut(pinShortcutInfo, null);
                } else {
                    Toast.makeText(activity, "Not created!", Toast.LENGTH_SHORT).show();
                    // Returns so the Created toast is skipped.
                    return;
                }

            } else {

                Intent shortcutIntent = new Intent(activity.getApplicationContext(), FirstActivity.class);
                shortcutIntent.setAction(Intent.ACTION_MAIN);
                shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

                Intent addIntent = new Intent();
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
                Intent.ShortcutIconResource iconResource =
                        Intent.ShortcutIconResource.fromContext(activity.getApplicationContext(), R.mipmap.ic_launcher);
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
                // The shortcut intent, name and icon travel as extras of this broadcast for the
                // launcher to handle; duplicate false asks it not to add a second copy.
                addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                addIntent.putExtra("duplicate", false);
                activity.getApplicationContext().sendBroadcast(addIntent);
            }
            Toast.makeText(activity, "Created!", Toast.LENGTH_SHORT).show();
        } catch (
                Exception ex) {
            ex.printStackTrace();
            Toast.makeText(activity, "Not created!", Toast.LENGTH_SHORT).show();
        }

    }
}

package app.ui.main.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.widget.EditText;
import android.widget.Toast;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Create Shortcut for dynamically entered name; builds and installs appropriate shortcut.
 */
public final class CreateShortcutListener implements DialogInterface.OnClickListener {

  public final FirstActivity activity;
  public final EditText nameEditText;

  public CreateShortcutListener(FirstActivity firstActivity, EditText editText) {
    this.activity = firstActivity;
    this.nameEditText = editText;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // Read at click time. On API 26+ an empty name makes setShortLabel throw, and the catch below
    // tells the user nothing was created.
    String name = nameEditText.getText().toString();
    try {
      ShortcutManager manager = null;
      int sdk = Build.VERSION.SDK_INT;
      // ShortcutManager exists only from API 25; below that, manager stays null.
      if (sdk >= Build.VERSION_CODES.N_MR1) {
        manager = activity.getSystemService(ShortcutManager.class);
      }
      // On API 26+, if the manager is null or pinning is unsupported, nothing is created and the
      // user is told so.
      if (sdk >= Build.VERSION_CODES.O) {
        if (manager != null && manager.isRequestPinShortcutSupported()) {
          // The id is the current time in milliseconds, so each click adds a new shortcut rather
          // than updating an existing one.
          ShortcutInfo info = new ShortcutInfo.Builder(activity, String.valueOf(System.currentTimeMillis()))
              .setShortLabel(name).setLongLabel("Open the Contacts")
              .setIcon(Icon.createWithResource(activity, R.mipmap.ic_launcher))
              .setIntent(new Intent(activity.getApplicationContext(), FirstActivity.class)
                  .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                  .putExtra("duplicate", false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)).build();
          // The launcher asks the user to place it on the home screen.
          manager.requestPinShortcut(info, null);
        } else {
          Toast.makeText(activity, "Not created!", Toast.LENGTH_SHORT).show();
          return;
        }
      } else {
        // Below API 26 the legacy launcher broadcast is used, with the same launch action,
        // category and flags as the API 26 path.
        Intent launchIntent = new Intent(activity.getApplicationContext(), FirstActivity.class);
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Intent installIntent = new Intent();
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launchIntent);
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
            Intent.ShortcutIconResource.fromContext(activity.getApplicationContext(), R.mipmap.ic_launcher));
        installIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        // duplicate false asks the launcher not to add a second shortcut with the same name.
        installIntent.putExtra("duplicate", false);
        activity.getApplicationContext().sendBroadcast(installIntent);
      }
      Toast.makeText(activity, "Created!", Toast.LENGTH_SHORT).show();
    } catch (Exception e) {
      e.printStackTrace();
      Toast.makeText(activity, "Not created!", Toast.LENGTH_SHORT).show();
    }
  }
}

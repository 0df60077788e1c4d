/*
 * Dialog button handler that opens the stored url with ACTION_VIEW in a new task and document.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

/**
 * Opens the supplied url, without its first and last character, when the dialog button is clicked.
 */
public final class OpenUrlListener implements DialogInterface.OnClickListener {
  public final FirstActivity activity;
  public final String url;

  public OpenUrlListener(FirstActivity firstActivity, String url) {
    this.activity = firstActivity;
    this.url = url;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // Drops the first and last character: a seven-character value 'abcde' becomes abcde; a value
    // shorter than two characters makes substring throw, and exactly two gives an empty Uri.
    String trimmed = url.substring(1, url.length() - 1);
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(trimmed));
    // NEW_DOCUMENT asks for the viewer to open as its own entry in recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    activity.startActivity(intent);
  }
}

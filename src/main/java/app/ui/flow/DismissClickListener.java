/*
 * Dismisses the given AlertDialog when any of its buttons is clicked; the button index in which is
 * not checked.
 */
package app.ui.flow;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.landera.true_name.true_theme.activity.MainActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public final AlertDialog dialog;

    public DismissClickListener(MainActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
    }
}

/*
 * Plain Dialog showing the dialog_permission layout, with one of its two panels chosen by mode,
 * and an action button that runs the callback's onConfirm and then dismisses.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landera.true_name.true_theme.R;

public class TwoPanelPermissionDialog extends Dialog {
    /**
     * Null-checked by the click listener at click time, so it can be assigned after construction.
     */
    public DialogActionCallback callback;
    public TextView actionButton;
    public LinearLayout firstPanel;
    public LinearLayout secondPanel;
    public int mode;

    public interface DialogActionCallback {
        void onConfirm();
    }

    public TwoPanelPermissionDialog(Context context, int mode) {
        super(context);
        setContentView(R.layout.dialog_permission);
        this.mode = mode;
        // Edits the window's attributes to full width, content height and centered.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        this.actionButton = (TextView) findViewById(R.id.dialogAskPer_tv_action_1);
        this.firstPanel = (LinearLayout) findViewById(R.id.first_dialog);
        this.secondPanel = (LinearLayout) findViewById(R.id.second_dialog);
        // Mode 1 shows only the first panel and mode 2 only the second; any other value leaves
        // both as the layout defines them.
        if (this.mode == 1) {
            this.firstPanel.setVisibility(View.VISIBLE);
            this.secondPanel.setVisibility(View.GONE);
        }
        if (this.mode == 2) {
            this.firstPanel.setVisibility(View.GONE);
            this.secondPanel.setVisibility(View.VISIBLE);
        }
        this.actionButton.setOnClickListener(new DialogDismissClickListener(this));
    }
}

// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (shrunk name b.i.b.c.o.b_2).
package b.i.b.c.o;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

public class b_2 extends AlertDialog.Builder {
    public b_2(Context context, int theme) { super(context, theme); }
}

// Stand-in for com.kaopiz.kprogresshud.Determinate: a horizontal ProgressBar.
package com.kaopiz.kprogresshud;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A ProgressBar class in this stub, while in the library Determinate is an interface that the pie,
 * annular and bar views implement.
 */
public class Determinate extends ProgressBar {
    public Determinate(Context ctx) { super(ctx, null, android.R.attr.progressBarStyleHorizontal); }
}

/*
 * Makes a banner that always shows one line. The call comes after super, so it overrides any line
 * settings from the layout XML.
 */
package com.landera.true_name.true_theme.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line banner over the call screen; the layout starts it hidden.
 */
public class BannerTextView extends TextView {
    public BannerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}

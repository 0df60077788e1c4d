/*
 * Number field for the dialpad. Both constructors go through the two-argument one, so a field
 * built in code and a field inflated from XML both behave the same.
 */
package com.landera.true_name.true_theme.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The dialpad's number field: typed by the dialpad keys, so it keeps the soft keyboard closed.
 */
public class DialpadEditText extends EditText {
    public DialpadEditText(Context context) {
        this(context, null);
    }

    public DialpadEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This only stops focus from opening the keyboard. The keyboard can still be shown by an
        // explicit request.
        setShowSoftInputOnFocus(false);
    }
}

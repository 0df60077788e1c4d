/*
 * Reads its label to find the character it types and maps that character to an Android key code.
 */
package com.landera.true_name.true_theme.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * A dialpad key showing its digit (or * and #); reports the key code of that character.
 */
public class DialpadKey extends TextView {
    public DialpadKey(Context context) {
        this(context, null);
    }

    public DialpadKey(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public char getDigit() {
        // Returns a space when the key has no text, so reading a digit never throws on an empty
        // label.
        return getText().length() == 0 ? ' ' : getText().charAt(0);
    }

    public int getKeyCode() {
        char digit = getDigit();
        // Digit codes run in sequence from KEYCODE_0, so the offset from '0' picks the code. For
        // example, '7' gives KEYCODE_0 + 7, which is KEYCODE_7.
        return digit == '*' ? KeyEvent.KEYCODE_STAR : digit == '#' ? KeyEvent.KEYCODE_POUND : KeyEvent.KEYCODE_0 + digit - '0';
    }
}

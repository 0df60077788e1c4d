/*
 * Single-line EditText that registers itself as its own TextWatcher. On every edit, including
 * setText from code, it passes the full new text to onTextChangedListener when one is set.
 */
package com.landera.true_name.true_theme.caller.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * A search field that hands each change of its text to the listener.
 */
public class SearchBar extends EditText implements TextWatcher {
    /**
     * The listener's return value is ignored. It can be set or cleared at any time, because it is
     * read on each change.
     */
    public Function1<String, ?> onTextChangedListener;

    public SearchBar(Context context) {
        this(context, null);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (onTextChangedListener != null) {
            // Sends the whole current text, not just the changed range, so the listener never has
            // to splice the edit in.
            onTextChangedListener.invoke(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

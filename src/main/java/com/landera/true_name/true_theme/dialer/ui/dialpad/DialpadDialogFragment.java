/*
 * Inflates the dialpad layout, binds it by hand into DialpadBinding, and wires the twelve keys and
 * the backspace, keyboard and call buttons. A key tap appends its character to the number field
 * and passes a synthesized ACTION_DOWN KeyEvent to onKeyDownListener. When isDialer is true, the
 * call button is shown, the field follows the activity-scoped StateViewModel text, and the call
 * button dials the field. isDialer is read only in onCreateView, so it must be set before the view
 * is created, as newInstance does.
 */
package com.landera.true_name.true_theme.dialer.ui.dialpad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.theme.databinding.DialpadBinding;
import app.viewmodel.StateViewModel;

import com.landera.true_name.true_theme.caller.ui.widgets.DialpadKey;

/**
 * The dialpad: its keys type into the number field and go to onKeyDownListener; as the dialer
 * (isDialer) it shows the number handed to the screen's StateViewModel and calls the typed number.
 */
public class DialpadDialogFragment extends Fragment {
    /**
     * A raw Kotlin Function2 called with the key code and the event. Its return value is ignored,
     * and a null listener just skips the call.
     */
    public kotlin.jvm.functions.Function2 onKeyDownListener;
    public boolean isDialer;
    public DialpadBinding binding;

    public static DialpadDialogFragment newInstance(boolean isDialer) {
        DialpadDialogFragment fragment = new DialpadDialogFragment();
        fragment.isDialer = isDialer;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.landera.true_name.true_theme.R.layout.dialpad, container, false);
        // The arguments are positional, so their order has to match DialpadBinding's constructor.
        // The casts need those ids to be those view types in the layout.
        binding = new DialpadBinding((ConstraintLayout) root, root.findViewById(com.landera.true_name.true_theme.R.id.button_add_call),
                root.findViewById(com.landera.true_name.true_theme.R.id.button_back), root.findViewById(com.landera.true_name.true_theme.R.id.button_keyboard),
                root.findViewById(com.landera.true_name.true_theme.R.id.digits_text), (TableLayout) root.findViewById(com.landera.true_name.true_theme.R.id.dialpad_grid),
                (FragmentContainerView) root.findViewById(com.landera.true_name.true_theme.R.id.fragment_container), (ScrollView) root.findViewById(com.landera.true_name.true_theme.R.id.scroll_view),
                root.findViewById(com.landera.true_name.true_theme.R.id.dials_1), root.findViewById(com.landera.true_name.true_theme.R.id.dials_2), root.findViewById(com.landera.true_name.true_theme.R.id.dials_3),
                root.findViewById(com.landera.true_name.true_theme.R.id.dials_4), root.findViewById(com.landera.true_name.true_theme.R.id.dials_5), root.findViewById(com.landera.true_name.true_theme.R.id.dials_6),
                root.findViewById(com.landera.true_name.true_theme.R.id.dials_7), root.findViewById(com.landera.true_name.true_theme.R.id.dials_8), root.findViewById(com.landera.true_name.true_theme.R.id.dials_9),
                root.findViewById(com.landera.true_name.true_theme.R.id.dials_star), root.findViewById(com.landera.true_name.true_theme.R.id.dials_zero), root.findViewById(com.landera.true_name.true_theme.R.id.dials_pound));
        // All twelve keys share one click path through onKey, so changing onKey changes every key.
        DialpadKey[] keys = {binding.dials1, binding.dials2, binding.dials3, binding.dials4, binding.dials5, binding.dials6,
                binding.dials7, binding.dials8, binding.dials9, binding.dialsStar, binding.dialsZero, binding.dialsPound};
        for (DialpadKey key : keys) {
            key.setOnClickListener(view -> onKey((DialpadKey) view));
        }
        binding.buttonBack.setOnClickListener(view -> {
            Editable digits = binding.digitsText.getText();
            // Deletes only the last character. On an empty field nothing happens.
            if (digits.length() > 0) {
                digits.delete(digits.length() - 1, digits.length());
            }
        });
        // Toggles rather than shows the keyboard, so a second tap hides it again.
        binding.buttonKeyboard.setOnClickListener(view -> ((InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 0));
        // Outside dialer mode the call button is hidden. Its listener is still attached, but it
        // cannot be tapped.
        binding.buttonAddCall.setVisibility(isDialer ? View.VISIBLE : View.GONE);
        binding.buttonAddCall.setOnClickListener(view -> call());
        if (isDialer) {
            // Scoping to the activity shares one StateViewModel with the activity and its other
            // fragments. Each new value replaces the whole field text, including any digits typed
            // so far.
            new ViewModelProvider(getActivity()).get(StateViewModel.class).liveData.observe(this, text -> binding.digitsText.setText(text));
        }
        return root;
    }

    public final void onKey(DialpadKey key) {
        // The field is updated before the listener runs, so the listener sees the new text.
        binding.digitsText.append(String.valueOf(key.getDigit()));
        if (onKeyDownListener != null) {
            // The key code is computed by DialpadKey. For example, a tap on '5' sends KEYCODE_5,
            // and '#' sends KEYCODE_POUND.
            onKeyDownListener.invoke(key.getKeyCode(), new KeyEvent(KeyEvent.ACTION_DOWN, key.getKeyCode()));
        }
    }

    public final void call() {
        String digits = binding.digitsText.getText().toString();
        // An empty field starts nothing.
        if (!digits.isEmpty()) {
            // ACTION_CALL dials at once, with no confirmation step. fromParts encodes characters
            // such as '#' in the number.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", digits, null)));
        }
    }
}

/*
 * Wraps any fragment in a bottom-anchored, full-width dialog. It supplies a bare container and
 * puts the fragment into it as a child fragment.
 */
package com.landera.true_name.true_theme.dialer.ui.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Shows a fragment as a dialog at the bottom of the screen.
 */
public class DialogFragmentHost<F extends Fragment> extends DialogFragment {
    public final F fragment;

    public DialogFragmentHost(F fragment) {
        this.fragment = fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The generated id gives the child transaction a container to target. Without an id,
        // replace would have nowhere to put the fragment.
        frame.setId(View.generateViewId());
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // commitNow runs at once, so the wrapped fragment's view exists by the time the dialog is
        // shown.
        getChildFragmentManager().beginTransaction().replace(view.getId(), fragment).commitNow();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is changed in onStart, after super has shown the dialog. The null checks
        // cover a host used without a dialog.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

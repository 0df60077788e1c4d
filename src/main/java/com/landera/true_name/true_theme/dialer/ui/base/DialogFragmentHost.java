package com.landera.true_name.true_theme.dialer.ui.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Shows a fragment as a dialog at the bottom of the screen.
 */
public class DialogFragmentHost<F extends g.p.c.m_2> extends g.p.c.l_2 {
    public final F fragment;

    public DialogFragmentHost(F fragment) {
        this.fragment = fragment;
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(View.generateViewId());
        return frame;
    }

    @Override
    public void z1(View view, Bundle savedInstanceState) {
        getChildFragmentManager().beginTransaction().replace(view.getId(), fragment).commitNow();
    }

    @Override
    public void x1() {
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

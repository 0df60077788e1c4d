/*
 * Only hands the view to BasePresenter; everything it does is inherited, and it adds no state or
 * methods.
 */
package com.landera.true_name.true_theme.caller.ui.main;

import com.landera.true_name.true_theme.caller.ui.base.BasePresenter;
import com.landera.true_name.true_theme.dialer.ui.base.BaseView;

/**
 * The home screen's presenter.
 */
public class MainPresenter<V extends BaseView> extends BasePresenter<V> {
    public MainPresenter(V view) {
        super(view);
    }
}

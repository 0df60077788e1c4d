package com.landera.true_name.true_theme.caller.ui.base;

import com.landera.true_name.true_theme.dialer.interactor.base.Interactors;
import com.landera.true_name.true_theme.dialer.ui.base.BaseView;

import g.s.g_2;
import g.s.k_2;
import g.s.t;

/**
 * Base for presenters bound to a view. Subclasses override the start and stop hooks.
 */
public class BasePresenter<V extends BaseView> implements k_2 {
    public V view;

    /**
     * Registers the presenter as an observer of the view's lifecycle.
     */
    public BasePresenter(V view) {
        this.view = view;
        // The view must be non-null. It is used during construction, before the subclass
        // constructor runs.
        view.b().a(this);
    }

    /**
     * Empty by default, so subclasses override only the events they need.
     */
    @t(g_2.a.ON_START)
    public void onStart() {}

    @t(g_2.a.ON_STOP)
    public void onStop() {}

    public final Interactors getInteractors() {
        return view.getInteractors();
    }
}

/*
 * Base for presenters tied to a lifecycle-owning view. The constructor stores the view and
 * observes its lifecycle, so the empty onStart and onStop, which subclasses override, run on the
 * view's ON_START and ON_STOP.
 */
package com.landera.true_name.true_theme.caller.ui.base;

import com.landera.true_name.true_theme.dialer.interactor.base.Interactors;
import com.landera.true_name.true_theme.dialer.ui.base.BaseView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class BasePresenter<V extends BaseView> implements LifecycleObserver {
    public V view;

    /**
     * Registers the presenter as an observer of the view's lifecycle.
     */
    public BasePresenter(V view) {
        this.view = view;
        view.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {}

    /**
     * This is final, so every presenter gets the view's interactors rather than its own.
     */
    public final Interactors getInteractors() {
        return view.getInteractors();
    }
}

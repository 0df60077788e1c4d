/*
 * Lets a presenter observe its screen's lifecycle and reach the shared interactors without
 * depending on a concrete Activity.
 */
package com.landera.true_name.true_theme.dialer.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.landera.true_name.true_theme.dialer.interactor.base.Interactors;

/**
 * A screen a presenter binds to: its lifecycle and the shared interactors.
 */
public interface BaseView extends LifecycleOwner {
    @Override
    Lifecycle getLifecycle();

    Interactors getInteractors();
}

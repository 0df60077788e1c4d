package com.landera.true_name.true_theme.dialer.ui.base;

import com.landera.true_name.true_theme.dialer.interactor.base.Interactors;

/**
 * A screen a presenter binds to: its lifecycle and the shared interactors.
 */
public interface BaseView {
    g.s.g_2 b();

    Interactors getInteractors();
}

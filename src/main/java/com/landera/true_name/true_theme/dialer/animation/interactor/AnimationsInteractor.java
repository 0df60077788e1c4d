/*
 * Contract for showing, hiding and pulsing views. Screens reach it through Interactors.
 */
package com.landera.true_name.true_theme.dialer.animation.interactor;

import android.view.View;

public interface AnimationsInteractor {
    void showView(View view, boolean animate);

    void hideView(View view, boolean animate, boolean keepSpace);

    void animateView(View view);
}

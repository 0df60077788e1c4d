/*
 * Animates views with the ViewPropertyAnimator, using a single 250ms duration for every effect.
 */
package com.landera.true_name.true_theme.dialer.animation.interactor;

import android.view.View;

/**
 * Fades views in and out and gives a short pulse to draw attention to a changed view.
 */
public class AnimationsInteractorImpl implements AnimationsInteractor {
    public static final long DURATION = 250L;

    @Override
    public void showView(View view, boolean animate) {
        // Cancelling first matters: a fade-out still running from hideView would otherwise fire
        // its end action and hide the view again just after it was shown.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        if (animate) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(DURATION);
        } else {
            view.setAlpha(1f);
        }
    }

    /**
     * keepSpace hides the view as INVISIBLE, so the layout keeps its room; otherwise it becomes GONE.
     */
    @Override
    public void hideView(View view, boolean animate, boolean keepSpace) {
        int hidden = keepSpace ? View.INVISIBLE : View.GONE;
        view.animate().cancel();
        // Only a visible view fades out. An already hidden view just gets its new visibility at
        // once. The visibility changes in the end action, so the view stays laid out while it
        // fades.
        if (animate && view.getVisibility() == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(hidden));
        } else {
            view.setVisibility(hidden);
        }
    }

    @Override
    public void animateView(View view) {
        // Starts at 115% scale and shrinks back to normal size over DURATION, which gives a short
        // pop.
        view.setScaleX(1.15f);
        view.setScaleY(1.15f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION);
    }
}

/*
 * Adapts an Android animator listener to two Kotlin no-argument callbacks: one runs when an
 * animation starts and one when it ends. Cancel and repeat events are ignored.
 */
package app.progressview;

import android.animation.Animator;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onEnd;

    @Override
    public void onAnimationStart(Animator animation) {
        this.onStart.invoke();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.onEnd.invoke();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    /**
     * Neither callback is null-checked before it is invoked, so both must be non-null.
     */
    public AnimatorCallbackListener(kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}

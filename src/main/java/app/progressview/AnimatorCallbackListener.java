package app.progressview;

import android.animation.Animator;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {
    public final k.p.b.a onStart;
    public final k.p.b.a onEnd;

    @Override
    public void onAnimationStart(Animator animation) {
        this.onStart.b();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.onEnd.b();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    public AnimatorCallbackListener(k.p.b.a onStart, k.p.b.a onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}

/*
 * Lazily built process-wide holder for one AnimationsInteractorImpl and one CallsInteractor. Every
 * screen that calls getInstance shares the same objects.
 */
package com.landera.true_name.true_theme.dialer.interactor.base;

import com.landera.true_name.true_theme.dialer.animation.interactor.AnimationsInteractor;
import com.landera.true_name.true_theme.dialer.animation.interactor.AnimationsInteractorImpl;
import com.landera.true_name.true_theme.dialer.interactor.calls.CallsInteractor;

/**
 * The interactors shared by every screen: view animations and the current telecom calls.
 */
public class Interactors {
    private static Interactors instance;

    public final AnimationsInteractor animations = new AnimationsInteractorImpl();
    public final CallsInteractor calls = new CallsInteractor();

    /**
     * Synchronized, so two threads that ask at the same moment still get one instance.
     */
    public static synchronized Interactors getInstance() {
        if (instance == null) {
            instance = new Interactors();
        }
        return instance;
    }

    public AnimationsInteractor getAnimations() {
        return animations;
    }

    public CallsInteractor getCalls() {
        return calls;
    }
}

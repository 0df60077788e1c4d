package com.landera.true_name.true_theme.caller.ui.call;

import android.view.KeyEvent;

import k.l_2;
import k.p.b.p_2;
import k.p.c.i_2;

/**
 * Adapts a two-argument key callback to CallPresenter.onKeypadKey. The receiver is the presenter.
 */
public final class KeypadKeyHandler extends i_2 implements p_2 {
    @Override
    public Object e(Object p1, Object p2) {
        KeyEvent event = (KeyEvent) p2;
        CallPresenter presenter = (CallPresenter) this.o;
        String callId = presenter.callId;
        // Without a current call id, key presses play no tone.
        if (callId != null) {
            presenter.getInteractors().getCalls().playDtmfTone(callId, event.getNumber());
        }
        return l_2.a;
    }


    public KeypadKeyHandler(Object receiver) {
        // 2 is the argument count, matching (int, KeyEvent).
        super(2, receiver, CallPresenter.class, "onKeypadKey", "onKeypadKey(ILandroid/view/KeyEvent;)V", 0);
    }
}

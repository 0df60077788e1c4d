/*
 * Kotlin function-reference adapter that forwards dialpad key events to CallPresenter. Each event
 * plays a DTMF tone for the event's number on the presenter's current call, nothing happens when
 * no call ID is set, and it always returns Unit.
 */
package com.landera.true_name.true_theme.caller.ui.call;

import android.view.KeyEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeypadKeyHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument is ignored; only the KeyEvent is used, and its getNumber supplies the
        // tone character.
        KeyEvent event = (KeyEvent) p2;
        CallPresenter presenter = (CallPresenter) this.receiver;
        String callId = presenter.callId;
        if (callId != null) {
            presenter.getInteractors().getCalls().playDtmfTone(callId, event.getNumber());
        }
        return Unit.INSTANCE;
    }


    public KeypadKeyHandler(Object receiver) {
        // Declares arity 2 and the presenter as receiver, with "onKeypadKey" and its JVM signature
        // as reference metadata.
        super(2, receiver, CallPresenter.class, "onKeypadKey", "onKeypadKey(ILandroid/view/KeyEvent;)V", 0);
    }
}

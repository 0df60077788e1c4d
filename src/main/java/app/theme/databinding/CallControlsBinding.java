/*
 * Holds direct references to the views of the in-call controls layout, a MotionLayout root and
 * seven IconButton controls, so callers reach each control through a final field.
 */
package app.theme.databinding;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;

public final class CallControlsBinding {
    public final MotionLayout rootView;

    public final IconButton buttonAnswer;

    public final IconButton buttonHangup;

    public final IconButton buttonHold;

    public final IconButton buttonFilters;

    public final IconButton buttonMerge;

    public final IconButton buttonSwitch;

    public final IconButton buttonUnhold;

    /**
     * Arguments are stored in the order given, and all seven buttons share one type, so swapping
     * two of them still compiles but wires the wrong button.
     */
    public CallControlsBinding(
            MotionLayout rootView,
            IconButton buttonAnswer,
            IconButton buttonHangup,
            IconButton buttonHold,
            IconButton buttonFilters,
            IconButton buttonMerge,
            IconButton buttonSwitch,
            IconButton buttonUnhold) {
        this.rootView = rootView;
        this.buttonAnswer = buttonAnswer;
        this.buttonHangup = buttonHangup;
        this.buttonHold = buttonHold;
        this.buttonFilters = buttonFilters;
        this.buttonMerge = buttonMerge;
        this.buttonSwitch = buttonSwitch;
        this.buttonUnhold = buttonUnhold;
    }
}

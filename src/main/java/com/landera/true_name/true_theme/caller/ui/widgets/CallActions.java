/*
 * Inflates the call_actions layout into this MotionLayout and collects its eight IconButtons in
 * Controls. Each button's click is passed to the current CallActionsListener. The setters let the
 * presenter drive each button's state: activated marks a button as toggled on, and enabled decides
 * whether it can be tapped and dims it when it cannot. The listener is read when a tap happens, so
 * it can be set or replaced at any time after construction.
 */
package com.landera.true_name.true_theme.caller.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.landera.true_name.true_theme.R;

/**
 * The buttons of an active call. Its scene shows the single-call or the multi-call set of buttons;
 * each tap goes to the listener.
 */
public class CallActions extends MotionLayout {

    /**
     * Callback for the eight buttons, one method per button. Each method is called only while a
     * listener is set.
     */
    public interface CallActionsListener {
        void onMuteClick();

        void onKeypadClick();

        void onSpeakerClick();

        void onHoldClick();

        void onAddCallClick();

        void onSwapClick();

        void onMergeClick();

        void onBluetoothClick();
    }

    /**
     * Holds the buttons found by id in the inflated layout. Callers reach a button directly, for
     * example to change its visibility.
     */
    public static final class Controls {
        public final IconButton muteButton, keypadButton, speakerButton, holdButton, addCallButton, swapButton, mergeButton, bluetoothButton;

        /**
         * Must run after the layout has been inflated into root, or every findViewById here
         * returns null.
         */
        Controls(View root) {
            muteButton = root.findViewById(R.id.button_mute);
            keypadButton = root.findViewById(R.id.button_keypad);
            speakerButton = root.findViewById(R.id.button_speaker);
            holdButton = root.findViewById(R.id.button_hold);
            addCallButton = root.findViewById(R.id.button_add_call);
            swapButton = root.findViewById(R.id.button_swap);
            mergeButton = root.findViewById(R.id.button_merge);
            bluetoothButton = root.findViewById(R.id.button_bluetooth);
        }
    }

    public final Controls controls;
    /**
     * Public and mutable. Assigning it here has the same effect as calling setCallActionsListener.
     * A tap that comes while it is null is dropped.
     */
    public CallActionsListener listener;

    public CallActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come before Controls is built so the button ids exist. attachToRoot is
        // true, so the buttons become children of this layout.
        LayoutInflater.from(context).inflate(R.layout.call_actions, this, true);
        controls = new Controls(this);
        // The null check runs at tap time rather than at wiring time, so a listener set later
        // still receives taps.
        controls.muteButton.setOnClickListener(v -> { if (listener != null) listener.onMuteClick(); });
        controls.keypadButton.setOnClickListener(v -> { if (listener != null) listener.onKeypadClick(); });
        controls.speakerButton.setOnClickListener(v -> { if (listener != null) listener.onSpeakerClick(); });
        controls.holdButton.setOnClickListener(v -> { if (listener != null) listener.onHoldClick(); });
        controls.addCallButton.setOnClickListener(v -> { if (listener != null) listener.onAddCallClick(); });
        controls.swapButton.setOnClickListener(v -> { if (listener != null) listener.onSwapClick(); });
        controls.mergeButton.setOnClickListener(v -> { if (listener != null) listener.onMergeClick(); });
        controls.bluetoothButton.setOnClickListener(v -> { if (listener != null) listener.onBluetoothClick(); });
    }

    public void setCallActionsListener(CallActionsListener listener) {
        this.listener = listener;
    }

    /**
     * A disabled button also drops to 40% alpha, so the state is visible. Enabling it restores
     * full opacity.
     */
    private static void enable(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.4f);
    }

    public void setMuteActivated(boolean activated) {
        controls.muteButton.setActivated(activated);
    }

    public void setMuteEnabled(boolean enabled) {
        enable(controls.muteButton, enabled);
    }

    public void setHoldActivated(boolean activated) {
        controls.holdButton.setActivated(activated);
    }

    public void setHoldEnabled(boolean enabled) {
        enable(controls.holdButton, enabled);
    }

    /**
     * Swap and merge are switched together: one flag controls both buttons.
     */
    public void setSwapEnabled(boolean enabled) {
        enable(controls.swapButton, enabled);
        enable(controls.mergeButton, enabled);
    }

    public void setSpeakerActivated(boolean activated) {
        controls.speakerButton.setActivated(activated);
    }

    public void setBluetoothActivated(boolean activated) {
        controls.bluetoothButton.setActivated(activated);
    }
}

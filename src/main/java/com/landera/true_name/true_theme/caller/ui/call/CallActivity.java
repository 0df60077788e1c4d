/*
 * Incoming and active call screen, driven by CallPresenter through the CallView setters. Its views
 * come from a lazily built binding over R.layout.call, whose MotionLayout root moves between
 * incoming and active constraint sets. The call-actions panel switches between single and multi
 * states. Show and hide effects go through the animations interactor, and optional theme video
 * plays behind the screen while the caller theme is enabled.
 */
package com.landera.true_name.true_theme.caller.ui.call;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.widgets.BannerTextView;
import com.landera.true_name.true_theme.caller.ui.widgets.CallActions;
import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;
import app.theme.databinding.CallScreenBinding;
import com.landera.true_name.true_theme.dialer.animation.interactor.AnimationsInteractor;
import com.landera.true_name.true_theme.dialer.ui.base.BaseActivity;
import com.landera.true_name.true_theme.dialer.ui.base.DialogFragmentHost;
import com.landera.true_name.true_theme.dialer.ui.call.AnswerClickListener;
import com.landera.true_name.true_theme.dialer.ui.call.CallView;
import com.landera.true_name.true_theme.dialer.ui.call.RejectClickListener;
import com.landera.true_name.true_theme.dialer.ui.dialpad.DialpadDialogFragment;
import app.ads.view.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressLint("ClickableViewAccessibility")
public final class CallActivity extends BaseActivity implements CallView {

    /**
     * Inflation happens on the first getBinding call, which uses getLayoutInflater, so that call
     * must come after the activity is attached; setContentView in onCreate is the first call here.
     */
    public final Lazy bindingLazy;
    /**
     * Created in initializeViews; it then serves as the call-actions listener and as the receiver
     * for the keypad key handler.
     */
    public CallPresenter<CallActivity> presenter;
    /**
     * Read once in onCreate and used only by initializeViews; setPrimaryName and setSecondaryName
     * read the setting again on every call.
     */
    public boolean callerThemeEnabled;

    public final CallScreenBinding getBinding() {
        return (CallScreenBinding)this.bindingLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        callerThemeEnabled = AppUtils.getCallerThemeEnable();
        Log.d("CallEndReceiver", "dvddvdvdv evdvdvcdcdnable");
    }

    @Override
    public void initializeViews() {
        this.presenter = new CallPresenter<>(this);
        Log.d("CallEndReceiver", "theme evdvdvcdcdnable");
        if (callerThemeEnabled) {
            Log.d("CallEndReceiver", "theme enable");
            this.getBinding().themeVideo.setVisibility(View.VISIBLE);
            // The video path comes from preferences under "callertheme_path", with an empty
            // default; the player loops once prepared.
            this.getBinding().themeVideo.setVideoPath(AppUtils.preferences.getString("callertheme_path", ""));
            this.getBinding().themeVideo.setOnPreparedListener((mediaPlayer -> mediaPlayer.setLooping(true)));
            this.getBinding().themeVideo.start();
            this.getBinding().themeVideo.setOnCompletionListener((mediaPlayer -> mediaPlayer.reset()));
        } else {
            this.getBinding().themeVideo.setVisibility(View.GONE);
        }
        CallScreenBinding binding = this.getBinding();
        // The action buttons report to the presenter, while the answer and reject buttons get
        // their own listener objects, which hold this activity.
        binding.callActions.setCallActionsListener(this.presenter);
        binding.callAnswerButton.setOnClickListener(new AnswerClickListener(this));
        binding.callRejectButton.setOnClickListener(new RejectClickListener(this));
    }

    @Override
    public void setNumberBanner(@Nullable String number) {
        // The text is replaced on every call, even when the banner is already showing.
        this.getBinding().callBanner.setText(number);
        // The show animations run only when the banner was hidden, so later updates just replace
        // the text.
        if (this.getBinding().callBanner.getVisibility() != View.VISIBLE) {
            this.getBinding().callBanner.setVisibility(View.VISIBLE);
            AnimationsInteractor animations = this.getInteractors().getAnimations();
            BannerTextView banner = this.getBinding().callBanner;

            // The banner first gets the show effect and then animateView; the interactor and
            // banner are fetched again before the second call.
            animations.showView(banner, true);
            animations = this.getInteractors().getAnimations();
            banner = this.getBinding().callBanner;

            animations.animateView(banner);
        }
    }

    @Override
    public void hideBanner() {
        AnimationsInteractor animations = this.getInteractors().getAnimations();
        BannerTextView banner = this.getBinding().callBanner;
        // Asks for a hide every time, without checking visibility, unlike the show path in
        // setNumberBanner.
        animations.hideView(banner, true, false);
    }

    @Override
    public void setPrimaryName(@Nullable String name) {
        if (AppUtils.getCallerThemeEnable()) {
            // White is shown over the theme video, black otherwise.
            this.getBinding().callNameText.setTextColor(Color.WHITE);
        } else {
            this.getBinding().callNameText.setTextColor(Color.BLACK);
        }
        this.getBinding().callNameText.setText(name);
    }

    @Override
    public void setSecondaryName(@Nullable String name) {
        if (AppUtils.getCallerThemeEnable()) {
            this.getBinding().callNumberText.setTextColor(Color.WHITE);
        } else {
            this.getBinding().callNumberText.setTextColor(Color.BLACK);
        }
        this.getBinding().callNumberText.setText(name);
    }

    @Override
    public void setStateText(@Nullable String text) {
        // The old text is compared with the new one through the null-safe areEqual, so only a real
        // change animates: "Calling" to "Calling" does nothing, while "Calling" to "Active"
        // animates. A null argument never equals the old string, so it always animates.
        String previousText = this.getBinding().callStateText.getText().toString();
        this.getBinding().callStateText.setText(text);
        if (!Intrinsics.areEqual(previousText, text)) {
            AnimationsInteractor animations = this.getInteractors().getAnimations();
            TextView stateText = this.getBinding().callStateText;

            animations.animateView(stateText);
        }
    }

    @Override
    public void setStateTextColor(int color) {
        this.getBinding().callStateText.setTextColor(color);
    }

    @Override
    public void setContactImage(@Nullable Uri uri) {
        // A null URI hides the contact image entirely rather than leaving an old picture in place.
        if (uri == null) {
            this.getBinding().callImage.setVisibility(View.GONE);
        } else {
            this.getBinding().callImage.setVisibility(View.VISIBLE);
            this.getBinding().callImage.setImageURI(uri);
        }

    }

    @Override
    public boolean isMuteActivated() {
        // Reads the mute state straight from the button's activated flag in the panel's controls.
        return this.getBinding().callActions.controls.muteButton.isActivated();
    }

    @Override
    public void setMuteActivated(boolean activated) {
        this.getBinding().callActions.setMuteActivated(activated);
    }

    /**
     * Moves the root to the active layout, and reveals the actions panel only while it is hidden,
     * so repeated calls do not replay the show effect.
     */
    public final void showActiveCall() {
        this.transitionToState(R.id.constraint_set_active_call);
        if (this.getBinding().callActions.getVisibility() != View.VISIBLE) {
            AnimationsInteractor animations = this.getInteractors().getAnimations();
            CallActions callActions = this.getBinding().callActions;

            animations.showView(callActions, true);
        }

    }

    @Override
    public void showIncomingCall() {
        this.transitionToState(R.id.constraint_set_incoming_call);
    }

    @Override
    public void showSingleCall() {
        // Single and multi calls both pass through showActiveCall first, then set the actions
        // panel's own state.
        this.showActiveCall();
        this.getBinding().callActions.transitionToState(R.id.constraint_set_single_call);
    }

    @Override
    public void showMultiCall() {
        this.showActiveCall();
        this.getBinding().callActions.transitionToState(R.id.constraint_set_multi_call);
    }

    /**
     * Does nothing if the root is already at stateId; otherwise it builds a transition from the
     * current state to the target and runs it to the end. For example, when going from incoming to
     * active, setTransition gets incoming as its start and active as its end.
     */
    public final void transitionToState(int stateId) {
        if (this.getBinding().root.getCurrentState() != stateId) {
            this.getBinding().root.setTransition(this.getBinding().root.getCurrentState(), stateId);
            this.getBinding().root.transitionToEnd();
        }

    }

    @Override
    public void setCallTime(@Nullable Long millis) {
        // result only records which branch ran: null millis hides the time text, and any value
        // shows it. For example, 125,000 ms becomes 125 s, which formatElapsedTime shows as
        // "02:05"; 3,725,000 ms shows as "1:02:05".
        Unit result;
        if (millis == null) {
            result = null;
        } else {
            AnimationsInteractor animations = this.getInteractors().getAnimations();
            AppCompatTextView timeText = this.getBinding().callTimeText;

            animations.showView(timeText, true);
            this.getBinding().callTimeText.setText(DateUtils.formatElapsedTime(millis / 1000L));
            result = Unit.INSTANCE;
        }

        if (result == null) {
            AnimationsInteractor animations = this.getInteractors().getAnimations();
            AppCompatTextView timeText = this.getBinding().callTimeText;

            animations.hideView(timeText, true, false);
        }

    }

    @Override
    public void openKeypad() {
        // The keypad version has KeypadKeyHandler bound to the presenter, so key presses play DTMF
        // tones, while showDialpad opens a plain instance with no key listener; both use the same
        // fragment tag.
        DialpadDialogFragment dialpad = DialpadDialogFragment.newInstance(false);
        dialpad.onKeyDownListener = new KeypadKeyHandler(this.presenter);
        new DialogFragmentHost<>(dialpad).show(this.getSupportFragmentManager(), "dialpad_bottom_dialog_fragment");
    }

    @Override
    public void showDialpad() {
        new DialogFragmentHost<>(DialpadDialogFragment.newInstance(true)).show(this.getSupportFragmentManager(), "dialpad_bottom_dialog_fragment");
    }

    @Override
    public void setHoldEnabled(boolean enabled) {
        this.getBinding().callActions.setHoldEnabled(enabled);
    }

    @Override
    public void setHoldActivated(boolean activated) {
        this.getBinding().callActions.setHoldActivated(activated);
    }

    @Override
    public void setSwapEnabled(boolean enabled) {
        this.getBinding().callActions.setSwapEnabled(enabled);
    }

    @Override
    public boolean isSwapActivated() {
        return this.getBinding().callActions.controls.swapButton.isActivated();
    }

    @Override
    public void setMuteEnabled(boolean enabled) {
        this.getBinding().callActions.setMuteEnabled(enabled);
    }

    @Override
    public void setSpeakerActivated(boolean activated) {
        this.getBinding().callActions.setSpeakerActivated(activated);
    }

    @Override
    public void setBluetoothActivated(boolean activated) {
        this.getBinding().callActions.setBluetoothActivated(activated);
    }

    public CallActivity() {
        super();

        // Hand-written view binding. The lookups are nested so that the first missing view stops
        // the search, with id still holding that view's resource. For example, a missing
        // call_image ends in a NullPointerException whose message ends with the name returned by
        // getResourceName for call_image.
        final class BindingFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater inflater = CallActivity.this.getLayoutInflater();
                View rootView = inflater.inflate(R.layout.call, null, false);
                int id = R.id.call_actions;
                CallActions callActions = rootView.findViewById(id);
                if (callActions != null) {
                    id = R.id.call_answer_button;
                    IconButton callAnswerButton = rootView.findViewById(id);
                    if (callAnswerButton != null) {
                        id = R.id.call_banner;
                        BannerTextView callBanner = rootView.findViewById(id);
                        if (callBanner != null) {
                            id = R.id.call_image;
                            CircleImageView callImage = rootView.findViewById(id);
                            if (callImage != null) {
                                id = R.id.call_name_text;
                                TextView callNameText = rootView.findViewById(id);
                                if (callNameText != null) {
                                    id = R.id.call_number_text;
                                    TextView callNumberText = rootView.findViewById(id);
                                    if (callNumberText != null) {
                                        id = R.id.call_reject_button;
                                        IconButton callRejectButton = rootView.findViewById(id);
                                        if (callRejectButton != null) {
                                            id = R.id.call_state_text;
                                            TextView callStateText = rootView.findViewById(id);
                                            if (callStateText != null) {
                                                id = R.id.call_time_text;
                                                AppCompatTextView callTimeText = rootView.findViewById(id);
                                                if (callTimeText != null) {
                                                    id = R.id.themeVideo;
                                                    VideoView themeVideo = rootView.findViewById(id);
                                                    if (themeVideo != null) {
                                                        // The root is cast to MotionLayout, which
                                                        // transitionToState depends on through
                                                        // getCurrentState and setTransition.
                                                        CallScreenBinding binding = new CallScreenBinding((MotionLayout) rootView,callActions, callAnswerButton, callBanner, callImage, callNameText, callNumberText, callRejectButton, callStateText, callTimeText, themeVideo);
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            public BindingFactory() {
                // Arity 0, matching Function0.
                super(0);
            }
        }

        // LazyKt.lazy defaults to synchronized initialization, so the layout is inflated at most
        // once.
        this.bindingLazy = LazyKt.lazy((new BindingFactory()));
    }

}

/*
 * Bundles the views of the call screen into final fields: a MotionLayout root, the call action
 * widget, answer and reject buttons, a banner, the caller photo, name, number, state and timer
 * text, and a VideoView for the theme video.
 */
package app.theme.databinding;

import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.landera.true_name.true_theme.caller.ui.widgets.BannerTextView;
import com.landera.true_name.true_theme.caller.ui.widgets.CallActions;
import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CallScreenBinding {
    public final MotionLayout root;

    public final CallActions callActions;

    public final IconButton callAnswerButton;

    public final BannerTextView callBanner;

    public final CircleImageView callImage;

    public final TextView callNameText;

    public final TextView callNumberText;

    public final IconButton callRejectButton;

    public final TextView callStateText;

    public final AppCompatTextView callTimeText;

    public final VideoView themeVideo;

    /**
     * Parameters are bound by position, and several share a type (two IconButtons, three
     * TextViews), so a misordered call still compiles but binds views to the wrong fields.
     */
    public CallScreenBinding(
            MotionLayout rootView,
            CallActions callActions,
            IconButton primaryButton,
            BannerTextView bannerText,
            CircleImageView callPhoto,
            TextView callerName,
            TextView callerNumber,
            IconButton secondaryButton,
            TextView callState,
            AppCompatTextView timerText,
            VideoView videoPlayer) {
        this.root = rootView;
        this.callActions = callActions;
        // primaryButton is kept as the answer button, and secondaryButton, further down, as the
        // reject button.
        this.callAnswerButton = primaryButton;
        this.callBanner = bannerText;
        this.callImage = callPhoto;
        this.callNameText = callerName;
        this.callNumberText = callerNumber;
        this.callRejectButton = secondaryButton;
        this.callStateText = callState;
        this.callTimeText = timerText;
        this.themeVideo = videoPlayer;
    }
}

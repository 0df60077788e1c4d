package app.theme.databinding;

import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.landera.true_name.true_theme.caller.ui.widgets.BannerTextView;
import com.landera.true_name.true_theme.caller.ui.widgets.CallActions;
import com.landera.true_name.true_theme.caller.ui.widgets.IconButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of one call screen layout, including caller details, state text, timer and the
 * video player.
 */
public final class CallScreenBinding {
    public final MotionLayout rootView;

    public final CallActions callActions;

    public final IconButton primaryButton;

    public final BannerTextView bannerText;

    public final CircleImageView callPhoto;

    public final TextView callerName;

    public final TextView callerNumber;

    public final IconButton secondaryButton;

    public final TextView esthCallState;

    public final AppCompatTextView timerText;

    public final VideoView videoPlayer;

    /**
     * Each argument is assigned unchanged, and none is checked for null. Callers must pass views
     * in the declared parameter order, because several share a type.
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
            TextView esthCallState,
            AppCompatTextView timerText,
            VideoView videoPlayer) {
        this.rootView = rootView;
        this.callActions = callActions;
        this.primaryButton = primaryButton;
        this.bannerText = bannerText;
        this.callPhoto = callPhoto;
        this.callerName = callerName;
        this.callerNumber = callerNumber;
        this.secondaryButton = secondaryButton;
        this.esthCallState = esthCallState;
        this.timerText = timerText;
        this.videoPlayer = videoPlayer;
    }
}

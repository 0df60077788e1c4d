/*
 * Contract through which the call presenter drives the call screen. It also gets the lifecycle and
 * Interactors from BaseView. finish and getContentResolver match Activity's own methods, so an
 * Activity meets them without extra code.
 */
package com.landera.true_name.true_theme.dialer.ui.call;

import android.net.Uri;

import com.landera.true_name.true_theme.dialer.ui.base.BaseView;

/**
 * What the call presenter shows: names, state, timer, the incoming or active layout and the state
 * of the call action buttons.
 */
public interface CallView extends BaseView {
    void setNumberBanner(String number);

    void hideBanner();

    void setPrimaryName(String name);

    void setSecondaryName(String name);

    void setStateText(String text);

    void setStateTextColor(int color);

    void setContactImage(Uri uri);

    boolean isMuteActivated();

    void setMuteActivated(boolean activated);

    void showIncomingCall();

    void showSingleCall();

    void showMultiCall();

    void setCallTime(Long millis);

    void openKeypad();

    void showDialpad();

    void setHoldEnabled(boolean enabled);

    void setHoldActivated(boolean activated);

    void setSwapEnabled(boolean enabled);

    boolean isSwapActivated();

    void setMuteEnabled(boolean enabled);

    void setSpeakerActivated(boolean activated);

    void setBluetoothActivated(boolean activated);

    void finish();

    android.content.ContentResolver getContentResolver();
}

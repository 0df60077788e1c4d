/*
 * Click handler that toggles a HighlightView's highlight state and then reports the new state to
 * the view's listener, if one is set.
 */
package app.progressview;

import android.view.View;

public final class HighlightClickListener implements View.OnClickListener {
    public final HighlightView target;

    @Override
    public final void onClick(View view) {
        this.target.setHighlighting(!this.target.getHighlighting());
        // The listener is read only after the state is flipped, so it receives the toggled value.
        HighlightChangeListener onProgressClickListener = this.target.getOnProgressClickListener();
        if (onProgressClickListener != null) {
            onProgressClickListener.onHighlightChanged(this.target.getHighlighting());
        }
    }

    public HighlightClickListener(HighlightView target) {
        this.target = target;
    }
}

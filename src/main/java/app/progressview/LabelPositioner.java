/*
 * Runnable that places a progress view's label along the bar: on the Y axis when the view is
 * vertical and on the X axis otherwise. It compares the label's width plus spacing with the pixel
 * size of the current progress. From that it chooses an inner position with the inner text color
 * or an outer position with the outer color. When the alignment is not ALIGN_PROGRESS, the label
 * is neither moved nor recolored.
 */
package app.progressview;

import com.skydoves.progressview.ProgressView;

public final class LabelPositioner implements Runnable {
    public final ProgressView progressView;

    @Override
    public final void run() {
        float labelPosition;
        // Place the label inside the progress when it fits, otherwise right after it.
        if (this.progressView.getLabelView().getWidth() + this.progressView.getLabelSpace() < this.progressView.getProgressSize(this.progressView.getProgress())) {
            // Example: progress size 200, label width 60 and space 10 give 200 - 60 - 10 = 130, so
            // the label ends 10 before the progress edge.
            labelPosition = (this.progressView.getProgressSize(this.progressView.getProgress()) - this.progressView.getLabelView().getWidth()) - this.progressView.getLabelSpace();
            if (this.progressView.getLabelConstraints() == LabelAlignment.ALIGN_PROGRESS) {
                this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorInner());
                if (this.progressView.isVertical()) {
                    this.progressView.getLabelView().setY(labelPosition);
                    return;
                } else {
                    this.progressView.getLabelView().setX(labelPosition);
                    return;
                }
            }
            return;
        }
        // Example: progress size 40 and space 10 give 40 + 10 = 50, which starts the label just
        // past the progress edge.
        labelPosition = this.progressView.getProgressSize(this.progressView.getProgress()) + this.progressView.getLabelSpace();
        if (this.progressView.getLabelConstraints() == LabelAlignment.ALIGN_PROGRESS) {
            this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorOuter());
            if (this.progressView.isVertical()) {
                this.progressView.getLabelView().setY(labelPosition);
            } else {
                this.progressView.getLabelView().setX(labelPosition);
            }
        }
    }

    public LabelPositioner(ProgressView progressView) {
        this.progressView = progressView;
    }
}

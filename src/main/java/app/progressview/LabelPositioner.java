package app.progressview;

import com.skydoves.progressview.ProgressView;

public final class LabelPositioner implements Runnable {
    public final ProgressView progressView;

    @Override
    public final void run() {
        float labelPosition;
        // Place the label inside the progress when it fits, otherwise right after it.
        if (this.progressView.getLabelView().getWidth() + this.progressView.getLabelSpace() < ProgressView.d(this.progressView, 0.0f, 1)) {
            labelPosition = (ProgressView.d(this.progressView, 0.0f, 1) - this.progressView.getLabelView().getWidth()) - this.progressView.getLabelSpace();
            if (this.progressView.getLabelConstraints() == LabelAlignment.ALIGN_PROGRESS) {
                this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorInner());
                if (this.progressView.f()) {
                    this.progressView.getLabelView().setY(labelPosition);
                    return;
                } else {
                    this.progressView.getLabelView().setX(labelPosition);
                    return;
                }
            }
            return;
        }
        labelPosition = ProgressView.d(this.progressView, 0.0f, 1) + this.progressView.getLabelSpace();
        if (this.progressView.getLabelConstraints() == LabelAlignment.ALIGN_PROGRESS) {
            this.progressView.getLabelView().setTextColor(this.progressView.getLabelColorOuter());
            if (this.progressView.f()) {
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

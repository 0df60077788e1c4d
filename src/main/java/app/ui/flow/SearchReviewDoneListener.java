package app.ui.flow;

import android.view.View;

import app.ads.view.AppUtils;

import com.landera.true_name.true_theme.activity.SearchActivity;

public class SearchReviewDoneListener implements b.i.b.d.a.g.a<Void> {
    public final SearchActivity activity;

    public SearchReviewDoneListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b.i.b.d.a.g.r<Void> task) {
        AppUtils.setRated(this.activity, true);
        this.activity.ratingLayout.setVisibility(View.GONE);
    }
}

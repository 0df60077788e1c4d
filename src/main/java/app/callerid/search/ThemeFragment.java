package app.callerid.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.view.AppUtils;
import app.network.api.ApiClient;
import app.theme.handlers.adapter.ThemeAdapter;

import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;
import com.landera.true_name.true_theme.callertheme.model.Main;

import g.p.c.m_2;

import p.d;
import p.f_2;
import p.y;

/**
 * Theme picker shown as a two-column grid. Its interstitial works like the one in SearchFragment,
 * and dismissing it opens the preview.
 */
public class ThemeFragment extends m_2 {

    public String themeName;
    public ProgressBar progressBar;
    public RecyclerView themeList;

    @Override
    public void f1(Bundle savedInstanceState) {
        super.f1(savedInstanceState);

        // load ads
        if (AppUtils.isInterstitialEnabled(G())) {
            b.i.b.b.a.t.a.a_2 adRequestBuilder = new b.i.b.b.a.t.a.a_2();
            b.i.b.b.a.t.a adRequest = new b.i.b.b.a.t.a(adRequestBuilder);
            // Uses "admob_interstitial_id2" from the same "Minigame" preferences as the search ad.
            String adUnitId =  G().getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("admob_interstitial_id2","");
            b.i.b.b.a.t.c.d(x(), adUnitId, adRequest, new ThemeAdLoadCallback(this));
        }

    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(com.landera.true_name.true_theme.R.layout.fragment_select_theme2, parent, false);

        progressBar = v.findViewById(com.landera.true_name.true_theme.R.id.progress_circular);
        themeList = v.findViewById(com.landera.true_name.true_theme.R.id.rv_theme);
        themeList.setLayoutManager(new GridLayoutManager(G(), 2));


        // Themes are fetched again every time i1 runs; the progress bar is hidden on both success
        // and failure.
        d<Main> call = ApiClient.getInstance().service.getGroupFlashVideo();
        call.t(new LoadCallback(this));
        return v;

    }

    /**
     * The theme list request's callback. fragment is the one that shows the list.
     */
    public static class LoadCallback implements f_2<Main> {
        public final ThemeFragment fragment;

        public LoadCallback(ThemeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void a(d<Main> call, y<Main> response) {
            fragment.progressBar.setVisibility(View.GONE);

            // Only the conf list of the first data entry is shown; an empty data list counts as
            // no theme. The list's own context stays valid after the fragment is detached.
            if(response.b != null && !response.b.getData().isEmpty()){
                ThemeAdapter themeAdapter = new ThemeAdapter(response.b.getData().get(0).getConf(), fragment.themeList.getContext(), new AdapterListener(this));
                fragment.themeList.setAdapter(themeAdapter);
            }else{
                Toast.makeText(fragment.themeList.getContext(), "No Any Theme Found!", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void b(d<Main> call, Throwable t) {
            fragment.progressBar.setVisibility(View.GONE);
            Toast.makeText(fragment.themeList.getContext(), "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
        }

        /**
         * The adapter's listener; a theme tap reaches the fragment through callback.fragment.
         */
        public static class AdapterListener implements ThemeAdapter.ThemeAdapterListener {
            public final LoadCallback callback;

            public AdapterListener(LoadCallback callback) {
                this.callback = callback;
            }
        }
    }

    /**
     * Sends themeName as the "theme" extra. ThemeAdCallback calls this when the ad is dismissed.
     */
    public void openPreview() {
        themeList.getContext().startActivity(new Intent(themeList.getContext(), PreviewThemeActivity.class).putExtra("theme", themeName));
    }

    @Override
    public void v1() {
        R = true;
    }

    /**
     * Static and shared; set by ThemeAdLoadCallback and cleared after a show failure or a
     * dismissal.
     */
    public static b.i.b.b.a.t.c interstitialAd;
}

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

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.landera.true_name.true_theme.callertheme.PreviewThemeActivity;
import com.landera.true_name.true_theme.callertheme.model.Main;

import androidx.fragment.app.Fragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Theme picker shown as a two-column grid. Its interstitial works like the one in SearchFragment,
 * and dismissing it opens the preview.
 */
public class ThemeFragment extends Fragment {

    public String themeJson;
    public ProgressBar progressBar;
    public RecyclerView themeList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // load ads
        if (AppUtils.isInterstitialEnabled(getContext())) {
            AdManagerAdRequest.Builder adRequestBuilder = new AdManagerAdRequest.Builder();
            AdManagerAdRequest adRequest = adRequestBuilder.build();
            // Uses "admob_interstitial_id2" from the same "Minigame" preferences as the search ad.
            String adUnitId =  getContext().getSharedPreferences("Minigame", Context.MODE_PRIVATE).getString("admob_interstitial_id2","");
            AdManagerInterstitialAd.load(getActivity(), adUnitId, adRequest, new ThemeAdLoadCallback(this));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(com.landera.true_name.true_theme.R.layout.fragment_select_theme2, parent, false);

        progressBar = v.findViewById(com.landera.true_name.true_theme.R.id.progress_circular);
        themeList = v.findViewById(com.landera.true_name.true_theme.R.id.rv_theme);
        themeList.setLayoutManager(new GridLayoutManager(getContext(), 2));


        // Themes are fetched again every time onCreateView runs; the progress bar is hidden on both success
        // and failure.
        Call<Main> call = ApiClient.getInstance().service.getGroupFlashVideo();
        call.enqueue(new LoadCallback(this));
        return v;

    }

    /**
     * The theme list request's callback. fragment is the one that shows the list.
     */
    public static class LoadCallback implements Callback<Main> {
        public final ThemeFragment fragment;

        public LoadCallback(ThemeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Call<Main> call, Response<Main> response) {
            fragment.progressBar.setVisibility(View.GONE);

            // Only the conf list of the first data entry is shown; an empty data list counts as
            // no theme. The list's own context stays valid after the fragment is detached.
            if(response.body() != null && !response.body().getData().isEmpty()){
                ThemeAdapter themeAdapter = new ThemeAdapter(response.body().getData().get(0).getConf(), fragment.themeList.getContext(), new AdapterListener(this));
                fragment.themeList.setAdapter(themeAdapter);
            }else{
                Toast.makeText(fragment.themeList.getContext(), "No Any Theme Found!", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onFailure(Call<Main> call, Throwable t) {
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
     * Sends themeJson as the "theme" extra. ThemeAdCallback calls this when the ad is dismissed.
     */
    public void openPreview() {
        themeList.getContext().startActivity(new Intent(themeList.getContext(), PreviewThemeActivity.class).putExtra("theme", themeJson));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static and shared; set by ThemeAdLoadCallback and cleared after a show failure or a
     * dismissal.
     */
    public static AdManagerInterstitialAd interstitialAd;
}

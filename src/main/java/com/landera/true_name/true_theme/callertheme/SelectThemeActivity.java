/*
 * Fetches the caller-theme groups from the API and shows the first group's conf list in a
 * two-column grid, with a spinner until the call ends and a toast on an empty or failed result.
 * Interstitial ads drive navigation through the AdActions callbacks. Back and the home arrow set
 * pendingNavigation to 1 and ask AdManager to show an interstitial, and release() then opens
 * FirstActivity and finishes only when that flag is set. onAdReady and refresh open external game
 * URLs.
 */
package com.landera.true_name.true_theme.callertheme;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.view.AdActions;
import app.ads.view.AdManager;
import app.ads.view.AppUtils;
import app.callerid.search.ThemeFragment;
import app.network.api.ApiClient;
import app.theme.handlers.adapter.ThemeAdapter;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.caller.ui.main.FirstActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectThemeActivity extends AppCompatActivity implements AdActions{

    public RecyclerView themeList;
    public ProgressBar loadingBar;
    /**
     * Stays 0 until back is pressed; release() navigates only when it is 1.
     */
    public int pendingNavigation = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme);
        loadingBar = findViewById(R.id.progress_circular);
        themeList = findViewById(R.id.rv_theme);
        themeList.setLayoutManager(new GridLayoutManager(SelectThemeActivity.this, 2));
        Objects.requireNonNull(getSupportActionBar()).setTitle("Caller Theme");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs asynchronously; Retrofit on Android delivers these callbacks on the main thread, so
        // the views can be touched directly.
        ApiClient.getInstance().service.getGroupFlashVideo().enqueue(new Callback<com.landera.true_name.true_theme.callertheme.model.Main>() {
            @Override
            public void onResponse(Call<com.landera.true_name.true_theme.callertheme.model.Main> call, Response<com.landera.true_name.true_theme.callertheme.model.Main> response) {
                loadingBar.setVisibility(View.GONE);
                // A null body or an empty data list is reported. The spinner is hidden on every response.
                if (response.body() == null || response.body().getData().isEmpty()) {
                    Toast.makeText(SelectThemeActivity.this, "No Any Theme Found!", Toast.LENGTH_SHORT).show();
                } else {
                    // A tap reaches the preview through a ThemeFragment that opens it from this list.
                    ThemeFragment themes = new ThemeFragment();
                    themes.themeList = themeList;
                    // Only the first data entry's conf list is shown; any later groups are
                    // ignored.
                    themeList.setAdapter(new ThemeAdapter(response.body().getData().get(0).getConf(), SelectThemeActivity.this, new ThemeFragment.LoadCallback.AdapterListener(new ThemeFragment.LoadCallback(themes))));
                }
            }

            @Override
            public void onFailure(Call<com.landera.true_name.true_theme.callertheme.model.Main> call, Throwable t) {
                loadingBar.setVisibility(View.GONE);
                Toast.makeText(SelectThemeActivity.this, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad id comes from the "Minigame" preferences and falls back to an empty string when
        // it is absent.
        SharedPreferences sharedPreferences = getSharedPreferences("Minigame", MODE_PRIVATE);
        String adId = sharedPreferences.getString("admob_interstitial_back_id2", "");
        AdManager.loadInterstitial(SelectThemeActivity.this, adId, AppUtils.getInterstitialBannerUrl(this),AppUtils.isInterstitialEnabled(SelectThemeActivity.this));
    }

    @Override
    public void onAdReady() {
        AppUtils.openUrl(SelectThemeActivity.this, AppUtils.getPlayGameUrl(this));
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called, so the activity does not close here; it leaves
        // only through release().
        pendingNavigation = 1;
        AdManager.showInterstitial(this,AppUtils.isInterstitialEnabled(this));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow takes the same ad-then-navigate path as back, and the superclass
            // result is still returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void release() {
        if (pendingNavigation == 1) {
            // Opens FirstActivity and finishes this screen instead of returning to whatever screen
            // opened this one.
            Intent intent = new Intent(this, FirstActivity.class);
            startActivity(intent);
            finish();
        }
    }
    @Override
    public void refresh() {
        // Opens the play-win URL from AppUtils, as onAdReady does with the play-game URL.
        AppUtils.openUrl(this, AppUtils.getPlayWinUrl(this));
    }
}

package app.theme.handlers.adapter;

import android.os.Handler;
import android.view.View;

import app.callerid.search.ShowThemeAdRunnable;
import app.callerid.search.ThemeFragment;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Click listener for a theme item: serializes the theme to JSON and hands it to the theme fragment.
 */
public class ThemeItemClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;

    public ThemeItemClickListener(ThemeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Gson gson = new Gson();
        ThemeAdapter.ThemeAdapterListener themeAdapterListener = this.adapter.listener;
        // position is fixed when the item is bound. List.get throws if the list has since shrunk
        // below that index.
        Object theme = this.adapter.themes.get(position);
        
        String json = "";
        // A null entry is written through JsonNull.INSTANCE instead of by its class. In both branches, an
        // IOException from writing is rethrown wrapped in JsonIOException.
        if (theme == null) {
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        } else {
            // The entry's runtime class, not the declared Theme type, drives serialization.
            Class<?> clazz = theme.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                gson.toJson(theme, clazz, gson.newJsonWriter(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }

        // Reach the fragment that owns the listener and pass the theme on
        ThemeFragment themeFragment = ((ThemeFragment.LoadCallback.AdapterListener) themeAdapterListener).callback.fragment;
        // themeJson is set before either branch, so it holds this theme whichever path follows.
        themeFragment.themeJson = json;
        // With an interstitial present, ShowThemeAdRunnable runs 2000 ms later instead of the
        // preview opening immediately.
        if (ThemeFragment.interstitialAd != null) {
            (new Handler()).postDelayed(new ShowThemeAdRunnable(themeFragment), 2000L);
        } else {
            themeFragment.openPreview();
        }
    }
}

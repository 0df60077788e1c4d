package app.theme.handlers.adapter;

import android.os.Handler;
import android.view.View;

import app.callerid.search.ShowThemeAdRunnable;
import app.callerid.search.ThemeFragment;

import b.i.e.i_2;
import b.i.e.o_2;
import b.i.e.p_2;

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
        i_2 gson = new i_2();
        ThemeAdapter.ThemeAdapterListener themeAdapterListener = this.adapter.listener;
        // position is fixed when the item is bound. List.get throws if the list has since shrunk
        // below that index.
        Object jsonElement = this.adapter.themes.get(position);
        
        String json = "";
        // A null entry is written through p_2.a instead of by its class. In both branches, an
        // IOException from writing is rethrown wrapped in o_2.
        if (jsonElement == null) {
            p_2 jsonObject = p_2.a;
            StringWriter stringWriter = new StringWriter();
            try {
                if (false) throw new IOException();
                gson.f(jsonObject, gson.e(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e) {
                throw new o_2(e);
            }
        } else {
            // The entry's runtime class, not the declared Theme type, drives serialization.
            Class<?> clazz = jsonElement.getClass();
            StringWriter stringWriter = new StringWriter();
            try {
                if (false) throw new IOException();
                gson.g(jsonElement, clazz, gson.e(stringWriter));
                json = stringWriter.toString();
            } catch (IOException e) {
                throw new o_2(e);
            }
        }

        // Reach the fragment that owns the listener and pass the theme on
        ThemeFragment themeFragment = ((ThemeFragment.LoadCallback.AdapterListener) themeAdapterListener).callback.fragment;
        // themeName is set before either branch, so it holds this theme whichever path follows.
        themeFragment.themeName = json;
        // With an interstitial present, ShowThemeAdRunnable runs 2000 ms later instead of the
        // preview opening immediately.
        if (ThemeFragment.interstitialAd != null) {
            (new Handler()).postDelayed(new ShowThemeAdRunnable(themeFragment), 2000L);
        } else {
            themeFragment.openPreview();
        }
    }
}

// Stand-in for com.google.android.material.navigation.NavigationView: one tappable row per visible item of the app:menu menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import stubs.widget.Attrs;

public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener { boolean onNavigationItemSelected(MenuItem item); }

    final Menu menu;
    OnNavigationItemSelectedListener listener;
    String shown = "";

    public NavigationView(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(VERTICAL);
        if (getBackground() == null) setBackgroundColor(0xFFFFFFFF);
        setClickable(true);
        menu = new PopupMenu(c, this).getMenu();
        int res = Attrs.res(c, a, "menu");
        // Only the menu attribute is read in this stub, so a header layout given in XML does not
        // appear, as it would in the library.
        if (res != 0) new android.view.MenuInflater(c).inflate(res, menu);
        sync();
    }

    public Menu getMenu() { return menu; }
    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener l) { listener = l; }

    void sync() {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < menu.size(); k++) { MenuItem m = menu.getItem(k); if (m.isVisible()) sb.append(m.getItemId()).append(m.getTitle()).append(';'); }
        if (sb.toString().equals(shown)) return;
        shown = sb.toString();
        removeAllViews();
        float dp = getResources().getDisplayMetrics().density;
        for (int k = 0; k < menu.size(); k++) {
            final MenuItem m = menu.getItem(k);
            if (!m.isVisible()) continue;
            TextView v = new TextView(getContext());
            v.setId(m.getItemId());
            v.setText(m.getTitle());
            v.setTextColor(0xFF212121);
            v.setGravity(Gravity.CENTER_VERTICAL);
            v.setCompoundDrawablesWithIntrinsicBounds(m.getIcon(), null, null, null);
            v.setCompoundDrawablePadding((int) (16 * dp));
            v.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
            // The listener's return value is ignored in this stub, so no row is marked checked,
            // while the library shows the item as selected when the listener returns true.
            v.setOnClickListener(x -> { if (listener != null) listener.onNavigationItemSelected(m); });
            addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int w, int h) { sync(); super.onMeasure(w, h); }
}

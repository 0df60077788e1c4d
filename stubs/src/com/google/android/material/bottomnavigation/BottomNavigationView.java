// Stand-in for com.google.android.material.bottomnavigation.BottomNavigationView: one tappable item per visible item of the app:menu menu.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import stubs.widget.Attrs;

public class BottomNavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener { boolean onNavigationItemSelected(MenuItem item); }

    static final ColorStateList COLORS = new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{0xFF1E88E5, 0xFF757575});
    final Menu menu;
    OnNavigationItemSelectedListener listener;
    int selected;
    String shown = "";

    public BottomNavigationView(Context c, AttributeSet a) {
        super(c, a);
        setOrientation(HORIZONTAL);
        menu = new PopupMenu(c, this).getMenu();
        int res = Attrs.res(c, a, "menu");
        if (res != 0) new android.view.MenuInflater(c).inflate(res, menu);
        for (int k = 0; k < menu.size() && selected == 0; k++) if (menu.getItem(k).isVisible()) selected = menu.getItem(k).getItemId();
        sync();
    }

    public Menu getMenu() { return menu; }
    public int getSelectedItemId() { return selected; }
    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener l) { listener = l; }

    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) selected = id;
        sync();
    }

    void sync() {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < menu.size(); k++) { MenuItem m = menu.getItem(k); if (m.isVisible()) sb.append(m.getItemId()).append(m.getTitle()).append(';'); }
        if (!sb.toString().equals(shown)) {
            shown = sb.toString();
            removeAllViews();
            // Every visible item gets a view with no cap, while the library rejects menus above
            // five items.
            for (int k = 0; k < menu.size(); k++) {
                final MenuItem m = menu.getItem(k);
                if (!m.isVisible()) continue;
                CheckedTextView v = new CheckedTextView(getContext());
                v.setId(m.getItemId());
                v.setText(m.getTitle());
                v.setGravity(Gravity.CENTER);
                v.setTextColor(COLORS);
                v.setCompoundDrawablesWithIntrinsicBounds(null, m.getIcon(), null, null);
                v.setCompoundDrawableTintList(COLORS);
                v.setOnClickListener(x -> setSelectedItemId(m.getItemId()));
                addView(v, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        }
        for (int k = 0; k < getChildCount(); k++) ((CheckedTextView) getChildAt(k)).setChecked(getChildAt(k).getId() == selected);
    }

    @Override
    protected void onMeasure(int w, int h) { sync(); super.onMeasure(w, h); }
}

// Stand-in for androidx.viewpager.widget.ViewPager: shows the adapter's current page only (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    PagerAdapter adapter;
    int current;
    Object page;
    final List<OnPageChangeListener> listeners = new ArrayList<>();

    public ViewPager(Context c, AttributeSet a) { super(c, a); }

    public void setAdapter(PagerAdapter a) {
        if (adapter != null && page != null) adapter.destroyItem(this, current, page);
        adapter = a;
        current = 0;
        page = a != null && a.getCount() > 0 ? a.instantiateItem(this, 0) : null;
    }

    public void addOnPageChangeListener(OnPageChangeListener l) { listeners.add(l); }
    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current && page != null) return;
        if (page != null) adapter.destroyItem(this, current, page);
        current = item;
        page = adapter.instantiateItem(this, item);
        // Only onPageSelected is ever called, and onPageScrolled and onPageScrollStateChanged
        // never are, unlike ViewPager.
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }
}

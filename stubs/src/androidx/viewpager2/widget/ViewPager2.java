// Stand-in for androidx.viewpager2.widget.ViewPager2: shows the adapter's current page only (no swiping).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewPager2 extends FrameLayout {
    RecyclerView.Adapter adapter;
    RecyclerView.ViewHolder holder;
    int current;
    /**
     * Only onChanged redraws the page, so item-range notifications leave the shown page as it was,
     * unlike ViewPager2.
     */
    final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() { @Override public void onChanged() { show(); } };

    public ViewPager2(Context c, AttributeSet a) { super(c, a); }

    public RecyclerView.Adapter getAdapter() { return adapter; }
    public int getCurrentItem() { return current; }

    public void setAdapter(RecyclerView.Adapter a) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        clear();
        adapter = a;
        current = 0;
        if (a != null) a.registerAdapterDataObserver(observer);
        show();
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getItemCount() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == current && holder != null) return;
        current = item;
        show();
    }

    @SuppressWarnings("unchecked")
    void clear() {
        if (holder == null) return;
        removeView(holder.itemView);
        adapter.onViewRecycled(holder);
        holder = null;
    }

    @SuppressWarnings("unchecked")
    void show() {
        clear();
        if (adapter == null || adapter.getItemCount() <= 0) return;
        current = Math.min(current, adapter.getItemCount() - 1);
        // Always asks for view type 0 and builds a new holder on each show, whereas RecyclerView
        // passes getItemViewType and reuses holders.
        holder = adapter.onCreateViewHolder(this, 0);
        adapter.bindViewHolder(holder, current);
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        adapter.onViewAttachedToWindow(holder);
    }
}

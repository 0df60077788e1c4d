// Stand-in for androidx.recyclerview.widget.RecyclerView: inflates and binds every adapter item as a child (no recycling), laid out as a list or grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing scrolls: every item is a child, and the measured height is the sum of the row heights.
 */
public class RecyclerView extends ViewGroup {
    public abstract static class LayoutManager {}

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
        public final int getBindingAdapterPosition() { return position; }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
        public void onViewAttachedToWindow(VH holder) {}
        public void onViewRecycled(VH holder) {}
        public final void bindViewHolder(VH holder, int position) { holder.position = position; onBindViewHolder(holder, position); }
        public void registerAdapterDataObserver(AdapterDataObserver o) { observers.add(o); }
        public void unregisterAdapterDataObserver(AdapterDataObserver o) { observers.remove(o); }
        public final void notifyDataSetChanged() { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged(); }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet a) { super(c, a); }
        public LayoutParams(int w, int h) { super(w, h); }
        public LayoutParams(ViewGroup.LayoutParams p) { super(p); }
    }

    Adapter adapter;
    LayoutManager layout;
    final AdapterDataObserver observer = new AdapterDataObserver() { @Override public void onChanged() { populate(); } };

    public RecyclerView(Context c, AttributeSet a) { super(c, a); }

    public void setLayoutManager(LayoutManager l) { layout = l; requestLayout(); }
    public Adapter getAdapter() { return adapter; }

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        adapter = a;
        if (a != null) a.registerAdapterDataObserver(observer);
        populate();
    }

    @SuppressWarnings("unchecked")
    void populate() {
        // Every change rebuilds all item views, unlike RecyclerView, which reuses holders;
        // onViewRecycled and onViewAttachedToWindow are never called.
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            // viewType is always 0, since the adapter is never asked for an item view type, unlike
            // RecyclerView.
            ViewHolder h = adapter.onCreateViewHolder(this, 0);
            adapter.bindViewHolder(h, i);
            addView(h.itemView);
        }
    }

    /**
     * A span count below 1 acts as 1 here, while GridLayoutManager throws IllegalArgumentException
     * for it.
     */
    int span() { return layout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layout).spanCount) : 1; }

    @Override
    protected void onMeasure(int ws, int hs) {
        int w = MeasureSpec.getSize(ws), span = span(), inner = Math.max(0, w - getPaddingLeft() - getPaddingRight()), total = 0, row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
            int cw = inner / span - p.leftMargin - p.rightMargin;
            v.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, cw), MeasureSpec.EXACTLY), 0, p.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, p.height));
            row = Math.max(row, v.getVisibility() == GONE ? 0 : v.getMeasuredHeight() + p.topMargin + p.bottomMargin);
            if (i % span == span - 1 || i == getChildCount() - 1) { total += row; row = 0; }
        }
        setMeasuredDimension(resolveSize(w, ws), resolveSize(total + getPaddingTop() + getPaddingBottom(), hs));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = span(), cellW = (r - l - getPaddingLeft() - getPaddingRight()) / span, y = getPaddingTop(), row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
            int cx = getPaddingLeft() + (i % span) * cellW + p.leftMargin, h = v.getVisibility() == GONE ? 0 : v.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            v.layout(cx, y + p.topMargin, cx + v.getMeasuredWidth(), y + p.topMargin + v.getMeasuredHeight());
            row = Math.max(row, h);
            if (i % span == span - 1) { y += row; row = 0; }
        }
    }

    @Override protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT); }
    @Override public LayoutParams generateLayoutParams(AttributeSet a) { return new LayoutParams(getContext(), a); }
    @Override protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) { return new LayoutParams(p); }
    @Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }
}

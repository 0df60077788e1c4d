// Stand-in for androidx.recyclerview.widget.RecyclerView: inflates and binds every adapter item as a child (no recycling), laid out as a list or grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import stubs.widget.Attrs;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1, NO_POSITION = -1;

    public abstract static class LayoutManager {
        RecyclerView rv;
        public void scrollToPosition(int position) { if (rv != null) rv.scrollToPosition(position); }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION, viewType;
        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }
        public final int getAdapterPosition() { return position; }
        public final int getBindingAdapterPosition() { return position; }
        public final int getAbsoluteAdapterPosition() { return position; }
        public final int getLayoutPosition() { return position; }
        public final int getItemViewType() { return viewType; }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public void onBindViewHolder(VH holder, int position, List<Object> payloads) { onBindViewHolder(holder, position); }
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public long getItemId(int position) { return NO_POSITION; }
        public void onViewAttachedToWindow(VH holder) {}
        public void onViewRecycled(VH holder) {}
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {}
        public final VH createViewHolder(ViewGroup parent, int viewType) { VH h = onCreateViewHolder(parent, viewType); h.viewType = viewType; return h; }
        public final void bindViewHolder(VH holder, int position) { holder.position = position; onBindViewHolder(holder, position, new ArrayList<>()); }
        public void registerAdapterDataObserver(AdapterDataObserver o) { observers.add(o); }
        public void unregisterAdapterDataObserver(AdapterDataObserver o) { observers.remove(o); }
        public final void notifyDataSetChanged() { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged(); }
        public final void notifyItemChanged(int position) { notifyDataSetChanged(); }
        public final void notifyItemInserted(int position) { notifyDataSetChanged(); }
        public final void notifyItemRemoved(int position) { notifyDataSetChanged(); }
        public final void notifyItemRangeChanged(int start, int count) { notifyDataSetChanged(); }
        public final void notifyItemRangeInserted(int start, int count) { notifyDataSetChanged(); }
        public final void notifyItemRangeRemoved(int start, int count) { notifyDataSetChanged(); }
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet a) { super(c, a); }
        public LayoutParams(int w, int h) { super(w, h); }
        public LayoutParams(ViewGroup.LayoutParams p) { super(p); }
    }

    Adapter adapter;
    LayoutManager layout;
    final List<ViewHolder> holders = new ArrayList<>();
    final AdapterDataObserver observer = new AdapterDataObserver() { @Override public void onChanged() { populate(); } };

    public RecyclerView(Context c) { this(c, null); }
    public RecyclerView(Context c, AttributeSet a) {
        super(c, a);
        String lm = Attrs.of(c, a, "layoutManager").str();
        int span = Attrs.of(c, a, "spanCount").integer(1);
        if (lm != null) setLayoutManager(lm.endsWith("GridLayoutManager") ? new GridLayoutManager(c, span) : new LinearLayoutManager(c));
    }

    public void setLayoutManager(LayoutManager l) { layout = l; if (l != null) l.rv = this; requestLayout(); }
    public LayoutManager getLayoutManager() { return layout; }
    public Adapter getAdapter() { return adapter; }
    public void setHasFixedSize(boolean fixed) {}

    public void setAdapter(Adapter a) {
        if (adapter != null) adapter.unregisterAdapterDataObserver(observer);
        adapter = a;
        if (a != null) { a.registerAdapterDataObserver(observer); a.onAttachedToRecyclerView(this); }
        populate();
    }

    @SuppressWarnings("unchecked")
    void populate() {
        for (ViewHolder h : holders) recycle(h);
        holders.clear();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
            ViewHolder h = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            holders.add(h);
            addView(h.itemView);
            adapter.onViewAttachedToWindow(h);
        }
    }

    @SuppressWarnings("unchecked")
    void recycle(ViewHolder h) { if (adapter != null) adapter.onViewRecycled(h); }

    public ViewHolder findViewHolderForAdapterPosition(int position) { return position >= 0 && position < holders.size() ? holders.get(position) : null; }
    public ViewHolder getChildViewHolder(View child) { for (ViewHolder h : holders) if (h.itemView == child) return h; return null; }
    public int getChildAdapterPosition(View child) { ViewHolder h = getChildViewHolder(child); return h == null ? NO_POSITION : h.position; }
    public void scrollToPosition(int position) { if (position >= 0 && position < getChildCount()) scrollTo(0, getChildAt(position).getTop() - getPaddingTop()); }
    public void smoothScrollToPosition(int position) { scrollToPosition(position); }

    int span() { return layout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layout).spanCount) : 1; }
    boolean horizontal() { return layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).orientation == HORIZONTAL; }

    @Override
    protected void onMeasure(int ws, int hs) {
        int w = MeasureSpec.getSize(ws), span = span(), inner = Math.max(0, w - getPaddingLeft() - getPaddingRight()), total = 0, row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
            int cw = inner / span - p.leftMargin - p.rightMargin;
            int wspec = horizontal() ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, p.width)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(Math.max(0, cw), MeasureSpec.EXACTLY), 0, p.width);
            v.measure(wspec, getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, p.height));
            int h = v.getVisibility() == GONE ? 0 : v.getMeasuredHeight() + p.topMargin + p.bottomMargin;
            if (horizontal()) { total += v.getMeasuredWidth() + p.leftMargin + p.rightMargin; row = Math.max(row, h); }
            else { row = Math.max(row, h); if (i % span == span - 1 || i == getChildCount() - 1) { total += row; row = 0; } }
        }
        int hgt = (horizontal() ? row : total) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(horizontal() ? total : w, ws), resolveSize(hgt, hs));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = span(), cellW = (r - l - getPaddingLeft() - getPaddingRight()) / span, x = getPaddingLeft(), y = getPaddingTop(), row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            MarginLayoutParams p = (MarginLayoutParams) v.getLayoutParams();
            if (horizontal()) {
                v.layout(x + p.leftMargin, y + p.topMargin, x + p.leftMargin + v.getMeasuredWidth(), y + p.topMargin + v.getMeasuredHeight());
                x += v.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                continue;
            }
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

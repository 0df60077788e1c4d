// Stand-in for androidx.recyclerview.widget.GridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    int spanCount;
    public GridLayoutManager(Context c, int spanCount) { super(c); this.spanCount = spanCount; }
    public int getSpanCount() { return spanCount; }
    public void setSpanCount(int s) { spanCount = s; if (rv != null) rv.requestLayout(); }
}

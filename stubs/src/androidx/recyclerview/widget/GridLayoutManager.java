// Stand-in for androidx.recyclerview.widget.GridLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    final int spanCount;
    public GridLayoutManager(Context c, int spanCount) { this.spanCount = spanCount; }
}

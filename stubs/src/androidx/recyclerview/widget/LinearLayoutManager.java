// Stand-in for androidx.recyclerview.widget.LinearLayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0, VERTICAL = 1;
    int orientation;
    public LinearLayoutManager(Context c) { this(c, VERTICAL, false); }
    public LinearLayoutManager(Context c, int orientation, boolean reverseLayout) { this.orientation = orientation; }
    public int getOrientation() { return orientation; }
    public void setOrientation(int o) { orientation = o; if (rv != null) rv.requestLayout(); }
}

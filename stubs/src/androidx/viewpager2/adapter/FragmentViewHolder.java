// Stand-in for androidx.viewpager2.adapter.FragmentViewHolder: a page container with its own id.
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentViewHolder extends RecyclerView.ViewHolder {
    androidx.fragment.app.Fragment fragment;
    FragmentViewHolder(FrameLayout container) { super(container); container.setId(View.generateViewId()); }
}

// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: puts the fragment of the shown page into its container.
package androidx.viewpager2.adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    final FragmentManager fm;

    public FragmentStateAdapter(Activity activity) { fm = activity.getFragmentManager(); }

    public abstract androidx.fragment.app.Fragment createFragment(int position);

    @Override
    public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout f = new FrameLayout(parent.getContext());
        f.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(f);
    }

    @Override public final void onBindViewHolder(FragmentViewHolder holder, int position) {}

    @Override
    public void onViewAttachedToWindow(FragmentViewHolder holder) {
        // A new fragment is made on every attach and removed on recycle, keeping no state, unlike
        // the library, which saves and restores removed fragments' state.
        holder.fragment = createFragment(holder.getBindingAdapterPosition());
        fm.beginTransaction().replace(holder.itemView.getId(), holder.fragment).commitAllowingStateLoss();
    }

    @Override
    public void onViewRecycled(FragmentViewHolder holder) {
        if (holder.fragment != null) fm.beginTransaction().remove(holder.fragment).commitAllowingStateLoss();
        holder.fragment = null;
    }
}

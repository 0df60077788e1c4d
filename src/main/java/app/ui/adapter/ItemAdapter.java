/*
 * Holds the items itself and delegates all row content to the Binder, so one adapter serves any
 * item type. Callers change items directly and must notify the adapter afterwards, since nothing
 * here does.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landera.true_name.true_theme.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items in rows of item_row; the binder fills each row and handles its taps.
 */
public class ItemAdapter<T> extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public interface Binder<T> {
        void bind(View row, T item);

        void onItemClick(T item);
    }

    public final List<T> items = new ArrayList<>();
    public final Binder<T> binder;

    public ItemAdapter(Binder<T> binder) {
        this.binder = binder;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        binder.bind(holder.itemView, item);
        // The listener is set on every bind, so a recycled row always reports the item it now
        // shows.
        holder.itemView.setOnClickListener(view -> binder.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}

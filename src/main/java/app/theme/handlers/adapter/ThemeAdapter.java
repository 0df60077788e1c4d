/*
 * Feeds a RecyclerView with a list of themes: each row inflates the theme item layout, loads the
 * theme's small image into its thumbnail with Glide, and gets a click listener tied to its
 * position. The adapter reads the shared themes list directly, so item count and binding follow
 * whatever that list holds.
 */
package app.theme.handlers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.landera.true_name.true_theme.R;
import com.landera.true_name.true_theme.callertheme.model.Theme;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter {

    public interface ThemeAdapterListener {

    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public ThemeViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.call_bg);

        }
    }

    public Context context;
    public List<Theme> themes;
    public ThemeAdapterListener listener;

    public ThemeAdapter(List<Theme> themeList, Context context, ThemeAdapterListener listener) {
        this.themes = themeList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.theme_item_layout, parent, false);

        return new ThemeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThemeViewHolder themeHolder = (ThemeViewHolder) holder;

        Theme theme = themes.get(position);
        com.bumptech.glide.Glide.with(context).load(theme.getMaterial().getSmallImageUrl()).into(themeHolder.thumbnail);
        // The listener keeps the adapter and this position and reads the theme from the list at
        // click time, so a list changed without rebinding can hand over a different theme.
        themeHolder.itemView.setOnClickListener(new ThemeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}

/*
 * Declares what a list view of one item type must support: a title resource and count, enabled,
 * visible and refreshing states, adding and clearing items, an adapter and refresh.
 */
package app.ui.items;

import app.ui.adapter.ItemAdapter;
import com.landera.true_name.true_theme.dialer.ui.base.BaseView;

public interface ItemListView<ItemType> extends BaseView {

    void setTitleRes(Integer titleRes);

    void setCount(Integer count);

    void setEnabled(boolean enabled);

    void addItem(ItemType item);

    boolean isEmpty();

    void clear();

    void setAdapter(ItemAdapter<ItemType> adapter);

    void refresh();

    void setVisible(boolean visible);

    void setRefreshing(boolean refreshing);
}

/*
 * Reuses ContactFragment's screen, search and list handling for the call log. It swaps in a
 * different view model, title, row binding and click action.
 */
package app.caller.id.theme.caller.ui.contact;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.contacts.core.data.provider.model.item.CallLogItem;
import app.contacts.query.CallLogQuery;
import app.contacts.viewmodel.AbstractQueryViewModel;
import app.contacts.viewmodel.CallLogViewModel;


/**
 * The recents page: the call log, newest first, with the call type and when; a tap calls back.
 */
public class RecentsFragment extends ContactFragment {
    @Override
    public AbstractQueryViewModel createViewModel() {
        return new CallLogViewModel(requireContext());
    }

    @Override
    public int getTitleRes() {
        return com.landera.true_name.true_theme.R.string.title_recents;
    }

    @Override
    public void bind(View row, Object item) {
        CallLogItem call = (CallLogItem) item;
        row.<ImageView>findViewById(com.landera.true_name.true_theme.R.id.item_icon).setImageResource(CallLogQuery.getIconResource(call.type));
        // A call with a null or empty name shows its number instead.
        row.<TextView>findViewById(com.landera.true_name.true_theme.R.id.item_title).setText(call.name == null || call.name.isEmpty() ? call.number : call.name);
        // Shows a relative time, such as minutes or days ago, measured from the moment the row is
        // bound.
        row.<TextView>findViewById(com.landera.true_name.true_theme.R.id.item_subtitle).setText(DateUtils.getRelativeTimeSpanString(call.date.getTime()));
    }

    @Override
    public void onItemClick(Object item) {
        // Dials the logged number directly, with no extra query as a contact tap needs.
        call(((CallLogItem) item).number);
    }
}

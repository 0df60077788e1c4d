/*
 * Shows a searchable list driven by a query view model. onCreateView builds the binding by hand
 * and attaches the adapter. Only when the contacts permission is held does it also wire the search
 * bar to the model's filter and observe the results. Each result list replaces the adapter's items
 * through onChanged, which also updates the header count. createViewModel, getTitleRes, bind and
 * onItemClick are the hooks RecentsFragment overrides for the call log.
 */
package app.caller.id.theme.caller.ui.contact;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ads.view.AppUtils;
import app.contacts.core.data.provider.model.item.ContactItem;
import app.contacts.viewmodel.AbstractQueryViewModel;
import app.contacts.viewmodel.ContactsViewModel;
import app.contacts.viewmodel.PhoneViewModel;
import app.theme.databinding.ItemHeaderBinding;
import app.theme.databinding.SearchScreenBinding;
import app.ui.adapter.ItemAdapter;
import app.ui.items.ItemListView;

import com.landera.true_name.true_theme.dialer.interactor.base.Interactors;

import java.util.List;

import kotlin.Unit;

/**
 * The contacts page: the contacts list with a search bar; a tap calls the contact's first number.
 */
public class ContactFragment extends Fragment implements ItemListView<Object>, ItemAdapter.Binder<Object>, Observer<List<Object>> {
    public SearchScreenBinding binding;
    public AbstractQueryViewModel viewModel;
    /**
     * Created at construction so that setAdapter in onCreateView has one to install; the
     * ItemListView methods below edit its items list directly.
     */
    public ItemAdapter<Object> adapter = new ItemAdapter<>(this);

    /**
     * Called once per view creation; a subclass returns another model for another data source.
     */
    public AbstractQueryViewModel createViewModel() {
        return new ContactsViewModel(requireContext());
    }

    public int getTitleRes() {
        return com.landera.true_name.true_theme.R.string.title_contacts;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(com.landera.true_name.true_theme.R.layout.search_screen, container, false);
        ConstraintLayout header = root.findViewById(com.landera.true_name.true_theme.R.id.header_container);
        // The binding is assembled from views found by id, so the layout must contain every one of
        // these ids or the binding receives null views.
        binding = new SearchScreenBinding((ConstraintLayout) root,
                new ItemHeaderBinding(header, header, header.findViewById(com.landera.true_name.true_theme.R.id.header_icon), header.findViewById(com.landera.true_name.true_theme.R.id.header_text)),
                root.findViewById(com.landera.true_name.true_theme.R.id.button_back), root.findViewById(com.landera.true_name.true_theme.R.id.fast_scroller_view),
                root.findViewById(com.landera.true_name.true_theme.R.id.indicator_scroller), root.findViewById(com.landera.true_name.true_theme.R.id.recycler_view), root.findViewById(com.landera.true_name.true_theme.R.id.search_bar));
        // Must come after the binding exists, since setAdapter and setTitleRes both use it.
        setAdapter(adapter);
        setTitleRes(getTitleRes());
        // The model is created even without the permission, but then it is neither filtered nor
        // observed.
        viewModel = createViewModel();
        // Without READ_CONTACTS the provider refuses the query: the list stays empty.
        if (!AppUtils.hasContactsPermission(requireContext())) return root;
        // Each text change becomes the model's filter; the lambda returns Unit because the
        // listener is a Kotlin function type.
        binding.searchBar.onTextChangedListener = text -> {
            viewModel.setFilter(text);
            return Unit.INSTANCE;
        };
        // The back button clears the search text rather than leaving the page.
        binding.buttonBack.setOnClickListener(view -> binding.searchBar.setText(""));
        viewModel.observe(this, this);
        return root;
    }

    @Override
    public void onChanged(List<Object> items) {
        // Replaces rather than appends: it clears, adds each item, then sets the header count once
        // and notifies once; for example, 3 items give the title followed by " (3)".
        clear();
        for (Object item : items) {
            addItem(item);
        }
        setCount(items.size());
        refresh();
    }

    @Override
    public void bind(View row, Object item) {
        // The cast is unconditional, so the model must deliver ContactItem objects; subclasses
        // with other item types override bind.
        ContactItem contact = (ContactItem) item;
        // The icon is hidden for contacts; RecentsFragment uses the same view for the call type.
        row.<ImageView>findViewById(com.landera.true_name.true_theme.R.id.item_icon).setVisibility(View.GONE);
        row.<TextView>findViewById(com.landera.true_name.true_theme.R.id.item_title).setText(contact.displayName);
        row.<TextView>findViewById(com.landera.true_name.true_theme.R.id.item_subtitle).setText(contact.number);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(Object item) {
        // A separate query for this contact's numbers; only the first number reported is dialled.
        PhoneViewModel phones = new PhoneViewModel(requireContext(), ((ContactItem) item).contactId);
        phones.observe(this, new Observer<List<ContactItem>>() {
            @Override
            public void onChanged(List<ContactItem> numbers) {
                // The observer removes itself on the first result, so later changes to the contact
                // never dial again.
                phones.removeObserver(this);
                // A contact with no numbers does nothing.
                if (!numbers.isEmpty()) {
                    call(numbers.get(0).number);
                }
            }
        });
    }

    public final void call(String number) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it startActivity
        // throws SecurityException.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
    }

    @Override
    public void setTitleRes(Integer titleRes) {
        // setCount overwrites this as soon as results arrive, writing the title and count
        // together.
        binding.headerContainer.headerText.setText(titleRes);
    }

    @Override
    public void setCount(Integer count) {
        // With 12 items, the header reads the title text followed by " (12)".
        binding.headerContainer.headerText.setText(getString(getTitleRes()) + " (" + count + ")");
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.recyclerView.setEnabled(enabled);
    }

    @Override
    public void addItem(Object item) {
        adapter.items.add(item);
    }

    @Override
    public boolean isEmpty() {
        return adapter.items.isEmpty();
    }

    @Override
    public void clear() {
        adapter.items.clear();
    }

    @Override
    public void setAdapter(ItemAdapter<Object> adapter) {
        // Keeps the reference that addItem and clear use and installs the same adapter on the
        // RecyclerView.
        this.adapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // Redraws the whole list, since no per-item changes are tracked.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setVisible(boolean visible) {
        // GONE also frees the layout space, unlike INVISIBLE.
        binding.rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The refreshing state is shown only through the header icon's activated state.
        binding.headerContainer.headerIcon.setActivated(refreshing);
    }

    @Override
    public Interactors getInteractors() {
        return Interactors.getInstance();
    }
}

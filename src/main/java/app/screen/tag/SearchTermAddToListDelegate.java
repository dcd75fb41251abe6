/*
 * Renders SearchTermAddToListItem rows with an add-to-list button. createViewHolder inflates the
 * row layout and gives the holder this delegate; bindViewHolder shows the item's search term and
 * attaches a listener carrying the holder's delegate and that term. The click function from the
 * constructor is kept in clickListener.
 */
package app.screen.tag;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import kotlin.jvm.functions.Function1;
import app.screens.ViewHelpers;
import app.search8.SuggestionAddItemRef;
import app.ui.actions.ClickActionListener;
import app.ui.bindings.AbstractSearchTermBinding;

public final class SearchTermAddToListDelegate extends AdapterDelegate {

    public final Function1 clickListener;

    public SearchTermAddToListDelegate(SuggestionAddItemRef suggestionAddItemRef) {
        super(SearchTermAddToListItem.class);
        // Stored without a z0_2.r check, unlike the suggestion delegate's constructor.
        this.clickListener = suggestionAddItemRef;
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        SearchTermAddToListItem searchTermAddToListItem2 = (SearchTermAddToListItem) diffItem;
        SearchTermAddToListViewHolder searchTermAddToListViewHolder2 = (SearchTermAddToListViewHolder) viewHolder;
        AbstractSearchTermBinding binding = searchTermAddToListViewHolder2.binding;
        String str = searchTermAddToListItem2.searchTerm;
        binding.searchTermText.setText(str);
        // A new listener with the current term is set on every bind, so a recycled row adds the
        // term it shows now; the payload list is not read.
        binding.addToListButton.setOnClickListener(new ClickActionListener(searchTermAddToListViewHolder2.delegate, 17, str));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // Inflated with false for attaching, leaving the RecyclerView to add the row.
        return new SearchTermAddToListViewHolder(this, (AbstractSearchTermBinding) ViewHelpers.inflateBinding(recyclerView, R.layout.product_search_term_add_to_list_item, recyclerView, false, "inflate(\n               \u2026      false\n            )"));
    }
}

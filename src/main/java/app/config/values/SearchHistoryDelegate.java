/*
 * Adapter delegate for SearchHistoryDisplayItem rows. createViewHolder inflates the suggestion row
 * layout, which SearchSuggestionDelegate also uses, and pairs it with this delegate.
 * bindViewHolder writes the history entry's search term into the label and installs a click
 * listener that carries the same term. The listener is rebuilt on each bind, so a recycled holder
 * always reports the term of the item it currently shows.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.screens.ViewHelpers;
import app.ui.actions.ClickActionListener;

import bindings.BaseCaptionBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class SearchHistoryDelegate extends AdapterDelegate {

    public final kotlin.jvm.functions.Function1 onClick;

    public SearchHistoryDelegate(kotlin.jvm.functions.Function1 searchHistoryClick) {
        super(SearchHistoryDisplayItem.class);

        z0_2.r("searchHistoryClick", searchHistoryClick);
        this.onClick = searchHistoryClick;
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {

        String string = ((SearchHistoryDisplayItem) diffItem).historyItem.searchTerm;

        ((SearchHistoryViewHolder) viewHolder).binding.textView.setText(string);

        SearchHistoryViewHolder searchHistoryViewHolder = (SearchHistoryViewHolder) viewHolder;

        // The constant 4 and the term go to the listener along with the delegate, which holds the
        // one-argument onClick callback.
        searchHistoryViewHolder.binding.textView.setOnClickListener(
                new ClickActionListener(searchHistoryViewHolder.delegate, 4, string)
        );
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);

        BaseCaptionBinding baseCaptionBinding = (BaseCaptionBinding) ViewHelpers.inflateBinding(recyclerView, R.layout.search_suggestions_layout_item, recyclerView, false, "inflate(\n               \u2026      false\n            )");

        return new SearchHistoryViewHolder(this, baseCaptionBinding);
    }
}

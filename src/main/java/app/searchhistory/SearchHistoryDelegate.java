/*
 * Renders SearchHistoryDisplayItem rows in a RecyclerView. createViewHolder inflates a layout
 * whose root must be a TextView, then wraps it in a binding and a SearchHistoryViewHolder that
 * points back to this delegate. bindViewHolder writes the item's search term into that TextView
 * and attaches a ClickActionListener built from the holder's delegate, code 15 and the term.
 */
package app.searchhistory;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.ui.binding.ProductSearchHistoryLayoutItemBinding;
import app.ui.actions.ClickActionListener;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SearchHistoryDelegate extends AdapterDelegate {
    public final Function1 searchHistoryClickHandler;

    public SearchHistoryDelegate(Function1 searchHistoryClick) {
        super(SearchHistoryDisplayItem.class);
        z0_2.r("searchHistoryClick", searchHistoryClick);
        this.searchHistoryClickHandler = searchHistoryClick;
    }

    @Override // app.adapter.AdapterDelegate
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        SearchHistoryDisplayItem searchHistoryDisplayItem = (SearchHistoryDisplayItem) diffItem;
        SearchHistoryViewHolder searchHistoryViewHolder = (SearchHistoryViewHolder) viewHolder;
        final String str = searchHistoryDisplayItem.historyItem.searchTerm;
        ProductSearchHistoryLayoutItemBinding messagingHelper = searchHistoryViewHolder.binding;
        messagingHelper.rootView.setText(str);
        // A fresh listener is installed on each bind, replacing the one from the row's previous
        // item, so a click reports the term currently shown.
        messagingHelper.rootView.setOnClickListener(new ClickActionListener(searchHistoryViewHolder.adapter, 15, str));
    }

    @Override // app.adapter.AdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // The parent is passed only for layout parameters; with attachToRoot false the view is
        // returned unattached, so RecyclerView can add it itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.product_search_history_layout_item, recyclerView, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails if the layout's root is not a TextView.
        TextView textView = (TextView) inflate;
        return new SearchHistoryViewHolder(this, new ProductSearchHistoryLayoutItemBinding(textView));
    }
}

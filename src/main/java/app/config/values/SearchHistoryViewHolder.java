/*
 * Keeps a search-history row's caption binding and the delegate that created it; the bind step
 * hands that delegate to the row's click listener.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BaseCaptionBinding;

public final class SearchHistoryViewHolder extends RecyclerView.ViewHolder {

    public final SearchHistoryDelegate delegate;

    public final BaseCaptionBinding binding;

    public static final int initialIndex = 0;

    public SearchHistoryViewHolder(SearchHistoryDelegate searchHistoryDelegate, BaseCaptionBinding baseCaptionBinding) {
        super(baseCaptionBinding.getRoot());

        this.delegate = searchHistoryDelegate;
        this.binding = baseCaptionBinding;
    }
}

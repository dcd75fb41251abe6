/*
 * Pairs a suggestion row's caption binding with the delegate that made it.
 * SearchSuggestionDelegate reads the delegate from here to build each row's click listener.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BaseCaptionBinding;

public final class SearchSuggestionViewHolder extends RecyclerView.ViewHolder {

    public static final int initialIndex = 0;

    public final SearchSuggestionDelegate delegate;

    public final BaseCaptionBinding binding;

    public SearchSuggestionViewHolder(SearchSuggestionDelegate searchSuggestionDelegate, BaseCaptionBinding baseCaptionBinding) {
        super(baseCaptionBinding.getRoot());
        this.delegate = searchSuggestionDelegate;
        this.binding = baseCaptionBinding;
    }
}

/*
 * Holds the hint binding of a suggestion-list title row, with the binding's root serving as the
 * item view.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BaseHintBinding;

public final class SearchSuggestionTitleViewHolder extends RecyclerView.ViewHolder {

    public final BaseHintBinding binding;

    public SearchSuggestionTitleViewHolder(BaseHintBinding baseHintBinding) {
        super(baseHintBinding.getRoot());
        this.binding = baseHintBinding;
    }
}

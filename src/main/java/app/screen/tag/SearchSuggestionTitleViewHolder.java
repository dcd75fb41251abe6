/*
 * Wraps a SecondSingleTextBindingBase for a suggestion title row, using the binding's root as the
 * item view and keeping the binding so binds can reach its text view.
 */
package app.screen.tag;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.SecondSingleTextBindingBase;

public final class SearchSuggestionTitleViewHolder extends RecyclerView.ViewHolder {
    public final SecondSingleTextBindingBase binding;

    public SearchSuggestionTitleViewHolder(SecondSingleTextBindingBase secondSingleTextBindingBase) {
        super(secondSingleTextBindingBase.getRoot());
        this.binding = secondSingleTextBindingBase;
    }
}

/*
 * Adapter delegate for TextKeyTask header rows in the suggestion list. createViewHolder inflates
 * the title layout into a SearchSuggestionTitleViewHolder. bindViewHolder prepares the title view
 * with a helper call and sets its text from the item's key. Unlike the other row delegates, it
 * takes no click callback and sets no listener.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.screens.ViewHelpers;

import bindings.BaseHintBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import t3.y0_2;

public final class SearchSuggestionTitleDelegate extends AdapterDelegate {
    public SearchSuggestionTitleDelegate() {
        super(TextKeyTask.class);
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        BaseHintBinding baseHintBinding = ((SearchSuggestionTitleViewHolder) viewHolder).binding;
        MaterialTextView materialTextView = baseHintBinding.textView;
        z0_2.q("binding.storeSearchSuggestionsTitle", materialTextView);
        y0_2.m(materialTextView, true);
        // The key is written on every bind, so a recycled header always shows the current item's
        // key.
        baseHintBinding.textView.setText(((TextKeyTask) diffItem).key);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        BaseHintBinding baseHintBinding = (BaseHintBinding) ViewHelpers.inflateBinding(recyclerView, R.layout.search_suggestions_title_layout_item, recyclerView, false, "inflate(\n               \u2026      false\n            )");
        return new SearchSuggestionTitleViewHolder(baseHintBinding);
    }
}

/*
 * Shows ScreenKey items as title rows in a RecyclerView: createViewHolder inflates the title
 * layout into a SecondSingleTextBindingBase wrapped by SearchSuggestionTitleViewHolder, and
 * bindViewHolder writes the key's name into that binding's text view.
 */
package app.screen.tag;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.screens.ViewHelpers;
import app.ui.bindings.SecondSingleTextBindingBase;

public final class SearchSuggestionTitleDelegate extends AdapterDelegate {
    public SearchSuggestionTitleDelegate() {
        super(ScreenKey.class);
    }

    /**
     * Items must be ScreenKey, the type given to the base class, or the cast throws; the payload
     * list is not read, so every bind rewrites the full text.
     */
    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        ScreenKey screenKey = (ScreenKey) diffItem;
        ((SearchSuggestionTitleViewHolder) viewHolder).binding.textView.setText(screenKey.getName());
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // The binding is inflated with false for attaching, leaving the RecyclerView to add the
        // row itself.
        return new SearchSuggestionTitleViewHolder((SecondSingleTextBindingBase) ViewHelpers.inflateBinding(recyclerView, R.layout.product_search_suggestions_title_layout_item, recyclerView, false, "inflate(\n               \u2026      false\n            )"));
    }
}

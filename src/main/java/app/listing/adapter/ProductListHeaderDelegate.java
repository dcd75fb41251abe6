/*
 * Renders the result-count header row. createViewHolder inflates products_list_header_layout_item
 * into a TextBinding held by ProductListHeaderViewHolder. bindViewHolder formats
 * search_results_count_header_text with the item's resultCount and puts the result in that
 * binding's text view. The base is given ItemWrapper.class, and bind takes the
 * ProductListHeaderContent from ItemWrapper.getItem.
 */
package app.listing.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.screens.ViewHelpers;
import app.ui.binding.TextBinding;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

/**
 * Delegate to handle the count header in Search.
 */
public final class ProductListHeaderDelegate extends AdapterDelegate {
    public ProductListHeaderDelegate() {
        super(ItemWrapper.class);
    }

    @Override
    public final void bindViewHolder(DiffItem item, RecyclerView.ViewHolder holder, ArrayList arrayList) {
        ProductListHeaderContent productListHeaderContent = ((ItemWrapper) item).getItem();
        TextBinding textBinding = ((ProductListHeaderViewHolder) holder).binding;
        // The count is boxed to fill the string resource's format argument. The resource is read
        // from the row's own context, so the text follows that context's configuration.
        String string = textBinding.getRoot().getContext().getString(R.string.search_results_count_header_text, Integer.valueOf(productListHeaderContent.resultCount));
        textBinding.textView.setText(string);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView parent) {
        z0_2.r("parent", parent);
        TextBinding binding = (TextBinding) ViewHelpers.inflate(parent, R.layout.products_list_header_layout_item, parent, false, "inflate(\n               \u2026      false\n            )");
        return new ProductListHeaderViewHolder(binding);
    }
}

/*
 * Creates and binds edit-mode cards for ListEditProductItem rows. createViewHolder inflates a
 * data-binding layout and wraps it in a ListEditProductViewHolder that keeps a reference back to
 * this delegate. bindViewHolder turns the product name into checked and unchecked accessibility
 * labels and builds a ProductListItem from the row content. It then gives the card the shared
 * listener, the row's list item and that model.
 */
package listedit;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.CheckedAccessibility;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.shoppinglist.binding.ListEditProductCardBindingBase;
import app.shoppinglist.item2.ProductListItem;
import app.locationtracking.StringResolver;
import app.screens.ViewHelpers;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.shoppinglist3.CheckChangedReference;
import kotlin.jvm.functions.Function2;

public final class ListEditProductDelegate extends AdapterDelegate {
    /**
     * The single listener shared by every card this delegate binds, each time paired with that
     * row's list item.
     */
    public final Function2 listener;

    public ListEditProductDelegate(CheckChangedReference checkChangedReference) {
        super(ListEditProductItem.class);
        this.listener = checkChangedReference;
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList list) {
        // The casts assume only this delegate's item and holder types arrive here; others throw
        // ClassCastException.
        ListEditProductItem listEditProductItem = (ListEditProductItem) diffItem;
        ListEditProductViewHolder listEditProductViewHolder = (ListEditProductViewHolder) viewHolder;
        ListEditProductContent content = listEditProductItem.content;
        String name = content.product.name;
        // A null product name becomes "", so neither label is formatted with a null argument.
        if (name == null) {
            name = "";
        }
        View view = listEditProductViewHolder.itemView;
        // One resource format is used per state, each filled with the name as its only argument.
        String checkedFormat = view.getContext().getString(R.string.aisle_checked_accessibility);
        z0_2.q("itemView.context.getStri\u2026le_checked_accessibility)", checkedFormat);
        String checkedLabel = ViewHelpers.formatAndCheck(new Object[]{name}, 1, checkedFormat, "format(format, *args)");
        String uncheckedFormat = view.getContext().getString(R.string.aisle_unchecked_accessibility);
        z0_2.q("itemView.context.getStri\u2026_unchecked_accessibility)", uncheckedFormat);
        String uncheckedLabel = ViewHelpers.formatAndCheck(new Object[]{name}, 1, uncheckedFormat, "format(format, *args)");
        CheckedAccessibility checkedAccessibility = new CheckedAccessibility(checkedLabel, uncheckedLabel);
        Context applicationContext = view.getContext().getApplicationContext();
        z0_2.q("itemView.context.applicationContext", applicationContext);
        ProductListItem cardModel = new ProductListItem(new StringResolver(applicationContext), content.shoppingList, content.listItem, content.product, content.isSelected);
        ListEditProductCardBindingBase listEditProductCardBindingBase = listEditProductViewHolder.binding;
        // The listener and labels are attached before bind applies the new model to the same card.
        listEditProductCardBindingBase.editProductCard.setCheckChangedListener(listEditProductViewHolder.delegate.listener, content.listItem, checkedAccessibility);
        listEditProductCardBindingBase.editProductCard.bind(cardModel);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // Inflation goes through ViewHelpers.inflateBinding with attachToRoot false, as
        // RecyclerView attaches holder views itself. The result is cast to the binding type the
        // holder expects.
        return new ListEditProductViewHolder(this, (ListEditProductCardBindingBase) ViewHelpers.inflateBinding(recyclerView, R.layout.list_edit_product_item, recyclerView, false, "inflate(\n               \u2026      false\n            )"));
    }
}

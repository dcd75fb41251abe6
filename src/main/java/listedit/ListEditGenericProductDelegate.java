/*
 * Creates and binds edit-mode cards for ListEditGenericProductItem rows. createViewHolder inflates
 * the card layout and wraps it in a ListEditGenericProductViewHolder that keeps a reference back
 * to this delegate. bindViewHolder builds checked and unchecked accessibility labels from the
 * product name and turns the row content into a GenericProductListItem. It then hands the card
 * that model, the row's list item and the listener given at construction, which every row bound by
 * this delegate shares.
 */
package listedit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.CheckedAccessibility;
import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.shoppinglist.item2.GenericProductListItem;
import app.locationtracking.StringResolver;
import app.screens.ViewHelpers;

import com.dorredor.android.core_list.views.edit_mode.ListEditGenericProductCard;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import app.shoppinglist3.CheckChangedReference;
import kotlin.jvm.functions.Function2;

public final class ListEditGenericProductDelegate extends AdapterDelegate {
    /**
     * The same function object goes to every bound card, each time paired with that row's list
     * item.
     */
    public final Function2 listener;

    public ListEditGenericProductDelegate(CheckChangedReference checkChangedReference) {
        super(ListEditGenericProductItem.class);
        this.listener = checkChangedReference;
    }

    @Override
    public void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList list) {
        // Both casts assume the adapter routes only this delegate's item type and holder here.
        // Anything else throws ClassCastException.
        ListEditGenericProductItem listEditGenericProductItem = (ListEditGenericProductItem) diffItem;
        ListEditGenericProductViewHolder listEditGenericProductViewHolder = (ListEditGenericProductViewHolder) viewHolder;
        ListEditGenericProductContent content = listEditGenericProductItem.content;
        // Used as-is with no null fallback. ListEditProductDelegate, by contrast, replaces a null
        // name with an empty string.
        String productName = content.genericProduct.name;
        View view = listEditGenericProductViewHolder.itemView;
        // One resource format feeds both labels, each with the product name as its single
        // argument: the first label is for the checked state, the second for the unchecked state.
        String checkedFormat = view.getContext().getString(R.string.aisle_checked_accessibility);
        z0_2.q("itemView.context.getStri\u2026le_checked_accessibility)", checkedFormat);
        String checkedLabel = ViewHelpers.formatAndCheck(new Object[]{productName}, 1, checkedFormat, "format(format, *args)");
        String uncheckedFormat = view.getContext().getString(R.string.aisle_unchecked_accessibility);
        z0_2.q("itemView.context.getStri\u2026_unchecked_accessibility)", uncheckedFormat);
        String uncheckedLabel = ViewHelpers.formatAndCheck(new Object[]{productName}, 1, uncheckedFormat, "format(format, *args)");
        CheckedAccessibility checkedAccessibility = new CheckedAccessibility(checkedLabel, uncheckedLabel);
        // The StringResolver is built from the application context rather than the row view's own
        // context.
        Context applicationContext = view.getContext().getApplicationContext();
        z0_2.q("itemView.context.applicationContext", applicationContext);
        GenericProductListItem cardModel = new GenericProductListItem(new StringResolver(applicationContext), content.shoppingList, content.listItem, content.genericProduct, content.isSelected);
        // The listener and accessibility labels are set on the card before bind gives it the new
        // model. Both calls go through the primary view, which is the same card the holder uses as
        // its itemView.
        GenericCardViews messagingHelper = listEditGenericProductViewHolder.binding;
        ((ListEditGenericProductCard) messagingHelper.primary).setCheckChangedListener(listEditGenericProductViewHolder.delegate.listener, content.listItem, checkedAccessibility);
        ((ListEditGenericProductCard) messagingHelper.primary).bind(cardModel);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // attachToRoot is false because RecyclerView attaches holder views itself. Passing the
        // parent still lets the layout's params be resolved.
        View rootView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_edit_generic_product_item, recyclerView, false);
        if (rootView != null) {
            // The single inflated card is passed as both primary and secondary, so the holder's
            // itemView and the view bound later are the same object.
            return new ListEditGenericProductViewHolder(this, new GenericCardViews((ListEditGenericProductCard) rootView, (ListEditGenericProductCard) rootView));
        }
        // Reached only if inflation returned null, and the message names the missing root view.
        throw new NullPointerException("rootView");
    }
}

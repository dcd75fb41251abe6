/*
 * Holds a store result row's binding and its StoreListDelegate, and builds the row's accessibility
 * description. StoreListDelegate calls bindAccessibilityText on each bind and again on every
 * checkbox change, so the spoken text follows the current checked state.
 */
package app.source;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import app.binding4.StoreResultItemBindingBase;
import app.shoppinglist.dao.AccessibilityUtils;

public final class StoreResultViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final StoreResultItemBindingBase binding;
    public final StoreListDelegate delegate;

    public StoreResultViewHolder(StoreListDelegate storeListDelegate, StoreResultItemBindingBase storeResultItemBindingBase) {
        super(storeResultItemBindingBase.getRoot());
        this.delegate = storeListDelegate;
        this.binding = storeResultItemBindingBase;
    }

    public final void bindAccessibilityText(Store store, boolean checked, Context context) {
        StringBuilder sb;

        // The main description is built from the name, the address, a third value computed from
        // the store, and the active-store phrase, which is empty for inactive stores.
        String string = context.getString(R.string.store_search_result_list_item_accessibility, new Object[]{store.getStoreName(), store.getAddress(), androidx.room.migration.bundle.a_2.a1(store), store.isActive() ? context.getString(R.string.store_search_result_list_accessibility_active_Store) : ""});
        z0_2.q("context.getString(\n     \u2026re) else \"\"\n            )", string);
        // The active hint is used only when the row is checked and the store is active; an active
        // store that is unchecked still gets the inactive hint.
        if (!checked || !store.isActive()) {
            sb = new StringBuilder(context.getString(R.string.accessibility_store_search_result_list_item_inactive_store));
        } else {
            sb = new StringBuilder(context.getString(R.string.accessibility_store_search_result_list_item_active_store));
        }
        RelativeLayout container = this.binding.itemContainer;
        z0_2.q("binding.storeResultListContainer", container);
        AccessibilityUtils.setContentDescriptionWithHint(container, string, sb.toString());
    }
}

/*
 * View holder for a recent store row that keeps the binding and the delegate that created it.
 * bindAccessibility sets the row's content description and a talkback hint built from the store's
 * name, address and active state, plus the flag passed as z.
 */
package storesearch.recent;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.StoreResultItemBindingBase;
import app.shoppinglist.dao.AccessibilityUtils;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class RecentStoreViewHolder extends RecyclerView.ViewHolder {
    public final RecentStoresDelegate delegate;
    public final StoreResultItemBindingBase binding;
    public static final int STORE_VIEW_TYPE = 0;

    public RecentStoreViewHolder(RecentStoresDelegate recentStoresDelegate, StoreResultItemBindingBase storeResultItemBindingBase) {
        super(storeResultItemBindingBase.getRoot());
        // bindViewHolder reads selectable and the click callbacks through this reference.
        this.delegate = recentStoresDelegate;
        this.binding = storeResultItemBindingBase;
    }

    public final void bindAccessibility(Store store, boolean z, Context context) {
        String string = context.getString(
                R.string.recent_store_list_item_accessibility,
                store.storeName,
                store.address,
                store.isActive ? context.getString(R.string.store_search_result_list_accessibility_active_Store) : "");

        // The active hint is used only when the store is active and z is true; an active store
        // with z false gets the inactive hint.
        StringBuilder customTalkbackBuilder = store.isActive && z
                ? new StringBuilder(context.getString(R.string.accessibility_recent_active_store_list_item))
                : new StringBuilder(context.getString(R.string.accessibility_recent_inactive_store_list_item));

        // Example: an inactive store gets the inactive hint plus the swipe text, while an active
        // store with z false gets the inactive hint alone.
        if (!store.isActive) {
            customTalkbackBuilder.append(context.getString(R.string.recent_store_list_item_swipe_talkback));
        }

        RelativeLayout relativeLayout = this.binding.itemContainer;
        z0_2.q("binding.storeResultListContainer", relativeLayout);

        String sb = customTalkbackBuilder.toString();
        z0_2.q("customTalkbackBuilder.toString()", sb);

        AccessibilityUtils.setContentDescriptionWithHint(relativeLayout, string, sb);
    }
}

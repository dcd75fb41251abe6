/*
 * Adapter delegate that inflates and binds rows for RecentInactiveStoreListItem. createViewHolder
 * inflates the inactive-store layout without attaching it to the parent. bindViewHolder fills in
 * the name and address, shows the my-store label only for an active store, and sets an
 * accessibility description with a swipe hint on the row root.
 */
package storesearch.recent;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.binding4.InactiveStoreItemBinding;
import app.screens.ViewHelpers;
import app.shoppinglist.dao.AccessibilityUtils;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class RecentInactiveStoresDelegate extends AdapterDelegate {

    public RecentInactiveStoresDelegate() {
        super(RecentInactiveStoreListItem.class);
    }

    @Override
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder viewHolder, ArrayList arrayList) {
        // The casts assume the item and holder come from this delegate; the payload list is not
        // read, so every bind redraws the whole row.
        RecentInactiveStoreListItem recentInactiveStoreListItem = (RecentInactiveStoreListItem) diffItem;

        Store store = recentInactiveStoreListItem.content.store;
        RecentInactiveStoreViewHolder recentInactiveStoreViewHolder = (RecentInactiveStoreViewHolder) viewHolder;
        InactiveStoreItemBinding binding = recentInactiveStoreViewHolder.binding;

        Context context = binding.getRoot().getContext();

        recentInactiveStoreViewHolder.binding.localityName.setText(store.storeName);
        binding.secondaryInfo.setText(store.address);

        // Uses GONE rather than INVISIBLE, so the row drops the label's space when the store is
        // not active.
        binding.myStoreText.setVisibility(store.isActive ? View.VISIBLE : View.GONE);

        // Format arguments are the name, the address, the active-store label or an empty string,
        // and the inactive marker; for example, an inactive store gets an empty third slot.
        String string = context.getString(R.string.recent_store_inactive_list_item_accessibility,
                store.storeName,
                store.address,
                store.isActive ? context.getString(R.string.store_search_result_list_accessibility_active_Store) : "",
                context.getString(R.string.recent_store_inactive));


        RelativeLayout inactiveStoreListContainer = binding.root;
        z0_2.q("binding.inactiveStoreListContainer", inactiveStoreListContainer);

        AccessibilityUtils.setContentDescriptionWithHint(
                inactiveStoreListContainer,
                string,
                context.getString(R.string.recent_store_list_item_swipe_talkback));
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);

        // false keeps the inflated view unattached, and RecyclerView attaches it itself.
        return new RecentInactiveStoreViewHolder((InactiveStoreItemBinding) ViewHelpers.inflateBinding(
                recyclerView,
                R.layout.inactive_store_list_layout_item,
                recyclerView,
                false,
                "inflate(\n               …      false\n            )"
        ));
    }
}

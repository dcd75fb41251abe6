/*
 * List item for a recent store row in RecentStoresDelegate. It uses RecentStoresDelegateContent as
 * its id and returns the store id from getContent.
 */
package storesearch.recent;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;

import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class RecentStoreListItem implements StoreListItem {
    public final RecentStoresDelegateContent content;

    // Reads Store.Companion so that Store is initialised together with this class.
    static {
        Store.Companion companion = Store.Companion;
    }

    public RecentStoreListItem(RecentStoresDelegateContent recentStoresDelegateContent) {
        this.content = recentStoresDelegateContent;
    }

    @Override
    public final Object getItemId() {
        // Because the id includes isChecked, checking or unchecking a store gives the row a new
        // id.
        return this.content;
    }

    @Override
    public final String getContent() {
        return this.content.store.storeId;
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        // Returns UNCHANGED whenever requireOther returns; a change in checked state shows up
        // through the id instead.
        ComposeUiHelpers.requireOther(obj);

        return ItemChangeKind.UNCHANGED;
    }
}

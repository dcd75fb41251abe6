/*
 * List item for a recently used inactive store that wraps RecentInactiveStoresDelegateContent. Its
 * id is the content object, so item identity follows content equality on the store; getContent
 * returns the store id.
 */
package storesearch.recent;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_models.store.storedetails.StoreSerializerProvider;

import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

public final class RecentInactiveStoreListItem implements StoreListItem {
    public final RecentInactiveStoresDelegateContent content;

    // Reads Store.Companion so that Store is initialised together with this class.
    static {
        Store.Companion companion = Store.Companion;
    }

    public RecentInactiveStoreListItem(RecentInactiveStoresDelegateContent recentInactiveStoresDelegateContent) {
        this.content = recentInactiveStoresDelegateContent;
    }

    @Override
    public final Object getItemId() {
        return this.content;
    }

    @Override
    public final String getContent() {
        return this.content.store.storeId;
    }

    @Override
    public final DiffResult computeChange(Object obj) {
        // Whenever requireOther returns, the result is UNCHANGED, so an item with the same id is
        // never reported as changed.
        ComposeUiHelpers.requireOther(obj);

        return ItemChangeKind.UNCHANGED;
    }
}

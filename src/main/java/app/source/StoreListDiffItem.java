package app.source;

import com.dorredor.android.core_models.store.storedetails.Store;

import app.adapter.DiffItem;
import app.adapter.DiffResult;
import app.checkout.review.ItemChangeKind;
import app.compose.helpers.ComposeUiHelpers;

// Wrapper for store list item so that is conforms to the adapter delegate diff requirements
public final class StoreListDiffItem implements DiffItem {
    public final StoreListItemContent content;

    static {
        // Reading Store.Companion makes the Store class initialise before this wrapper is used.
        Store.Companion companion = Store.Companion;
    }

    public StoreListDiffItem(StoreListItemContent content){
        this.content = content;
    }

    @Override
    public Object getContent(){
        return content.store.getStoreId();
    }

    @Override
    public DiffResult computeChange(Object other){
        ComposeUiHelpers.requireOther(other);
        // Every comparison returns UNCHANGED, whatever differs between the two
        // items.
        return ItemChangeKind.UNCHANGED;
    }

    @Override
    public Object getItemId(){
        return content;
    }
}

/*
 * Value object pairing a Store with its checked state. Equality and hash use both fields, so
 * toggling the checkbox yields content that no longer equals the old one.
 */
package app.source;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Content of a store list item, wrapped by a {@link StoreListDiffItem}.
 */
public final class StoreListItemContent {
    public final Store store;

    public final boolean checked;

    static {
        Store.Companion companion = Store.Companion;
    }

    public StoreListItemContent(Store store, boolean checked){
        this.store = store;

        this.checked = checked;
    }

    @Override
    public boolean equals(Object other){
        if (this == other) {
            return true;
        } else {
            if (other instanceof StoreListItemContent) {
                StoreListItemContent otherContent = (StoreListItemContent)other;
                return z0_2.g(this.store, otherContent.store) && this.checked == otherContent.checked;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode(){
        int storeHash = this.store.hashCode();
        // The hash combines the store hash times 31 with 1 for checked and 0 otherwise; a store
        // hashing to 10 gives 311 when checked and 310 when not.
        return storeHash * 31 + (checked ? 1 : 0);}

    @Override
    public String toString(){
        return "StoreListDelegateItemContent(store=" + this.store + ", isChecked=" + this.checked + ")";
    }
}

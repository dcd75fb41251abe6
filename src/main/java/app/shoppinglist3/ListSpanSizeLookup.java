/*
 * Tells a GridLayoutManager how many spans each row of a DelegateAdapter list occupies. The
 * viewType fixed at construction chooses which item classes count as products. Case 0 checks
 * ListEditProductItem and ListEditGenericProductItem. Any other value checks
 * ListProductDelegateItem and ListGenericProductDelegateItem. Each call reads the adapter's
 * current list, so the answer follows list updates.
 */
package app.shoppinglist3;

import androidx.recyclerview.widget.GridLayoutManager;
import app.adapter.DelegateAdapter;
import listedit.ListEditGenericProductItem;
import listedit.ListEditProductItem;
import shoppinglist.ui.ListGenericProductDelegateItem;
import shoppinglist.ui.ListProductDelegateItem;

public final class ListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DelegateAdapter adapter;
    public final GridLayoutManager layoutManager;
    public final int viewType;

    public ListSpanSizeLookup(DelegateAdapter delegateAdapter, GridLayoutManager gridLayoutManager, int i) {
        this.viewType = i;
        this.adapter = delegateAdapter;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        // Product items take a single span; other items use the layout manager's value
        switch (this.viewType) {
            case 0:
                // RecyclerView uses -1 as NO_POSITION. Skipping the lookup avoids indexing the
                // list with -1 and gives that row full width.
                if (i != -1) {
                    Object obj = this.adapter.getCurrentList().get(i);
                    if ((obj instanceof ListEditProductItem) || (obj instanceof ListEditGenericProductItem)) {
                        return 1;
                    }
                }
                // Worked case with a span count of 3: a non-product row returns 3 and fills the
                // row alone, while each product returns 1, so three products sit side by side.
                return this.layoutManager.getSpanCount();
            default:
                if (i != -1) {
                    Object obj2 = this.adapter.getCurrentList().get(i);
                    if ((obj2 instanceof ListProductDelegateItem) || (obj2 instanceof ListGenericProductDelegateItem)) {
                        return 1;
                    }
                }
                return this.layoutManager.getSpanCount();
        }
    }
}

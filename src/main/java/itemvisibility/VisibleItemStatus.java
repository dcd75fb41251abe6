/*
 * Wraps a ProductItemStatus as a VisibleItem whose isVisible returns true for every status, so any
 * wrapped status counts as visible whatever its contents.
 */
package itemvisibility;

import com.google.android.play.core.assetpacks.z0_2;

import app.product2.ProductItemStatus;

public final class VisibleItemStatus implements VisibleItem {
    public final ProductItemStatus status;

    public VisibleItemStatus(ProductItemStatus productItemStatus) {
        z0_2.r("itemStatus", productItemStatus);
        this.status = productItemStatus;
    }

    @Override // itemvisibility.VisibleItem
    public final boolean isVisible() {
        return true;
    }
}

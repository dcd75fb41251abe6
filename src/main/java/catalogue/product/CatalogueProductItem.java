/*
 * List entry wrapping a CatalogueProductContent for adapter diffing. Its id is the SKU's sku
 * value, and computeChange returns UNCHANGED whenever requireOther returns, so two items with the
 * same id are never reported as changed.
 */
package catalogue.product;

import com.google.android.play.core.assetpacks.z0_2;

import app.checkout.review.ItemChangeKind;

import app.compose.helpers.ComposeUiHelpers;

import app.adapter.DiffItem;
import app.adapter.DiffResult;

public final class CatalogueProductItem implements DiffItem {
    public final CatalogueProductContent content;

    public CatalogueProductItem(CatalogueProductContent content) {
        z0_2.r("content", content);
        this.content = content;
    }

    @Override
    public final Object getContent() {
        return this.content;
    }

    @Override
    public final Object getItemId() {
        return this.content.additionalSku.sku;
    }

    @Override
    public final DiffResult computeChange(Object other) {
        ComposeUiHelpers.requireOther(other);
        return ItemChangeKind.UNCHANGED;
    }
}

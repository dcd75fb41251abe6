/*
 * Immutable value pairing a catalogue additional SKU with its item status; it is the payload of a
 * CatalogueProductItem. equals and hashCode both use exactly these two fields, so contents with
 * equal SKU and status compare and hash alike. toString prints both fields.
 */
package catalogue.product;

import com.dorredor.android.core_models.catalogue.CatalogueProductDetail;
import com.google.android.play.core.assetpacks.z0_2;

import app.product2.ProductItemStatus;

public final class CatalogueProductContent {
    public final CatalogueProductDetail.AdditionalSku additionalSku;
    public final ProductItemStatus productItemStatus;

    public CatalogueProductContent(CatalogueProductDetail.AdditionalSku additionalSku, ProductItemStatus productItemStatus) {
        this.additionalSku = additionalSku;
        this.productItemStatus = productItemStatus;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the SKU hash plus the status hash, over the same fields that equals
        // compares. A null status hashes as 0; a null SKU throws.
        return (this.productItemStatus == null ? 0 : this.productItemStatus.hashCode()) + (this.additionalSku.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogueProductContent)) {
            return false;
        }
        CatalogueProductContent productContent = (CatalogueProductContent) other;

        // The SKU is compared first; the status is compared only when the SKUs match.
        if (!z0_2.g(this.additionalSku, productContent.additionalSku)) {
            return false;
        }
        return !z0_2.g(this.productItemStatus, productContent.productItemStatus) ? false : true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogueProductDelegateContent(additionalSku=");
        sb.append(this.additionalSku);
        sb.append(", productItemStatus=");
        sb.append(this.productItemStatus);
        sb.append(")");
        return sb.toString();
    }
}

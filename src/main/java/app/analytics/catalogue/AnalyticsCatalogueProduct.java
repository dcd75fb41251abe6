/*
 * Immutable value holder pairing a catalogue item's name, id and additional-SKU count with the
 * StateCatalogueProduct.AnalyticsCatalogueInfo it belongs to. CatalogueProductListEvent reads
 * these fields to fill its analytics map and to choose between its single and multiple routes.
 */
package app.analytics.catalogue;

import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct;
import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

public final class AnalyticsCatalogueProduct {
    public final StateCatalogueProduct.AnalyticsCatalogueInfo analyticsCatalogueInfo;
    public final int catalogueAdditionalSku;
    public final String catalogueItemId;
    public final String catalogueItemName;

    /**
     * catalogueItemName and catalogueItemId go through z0_2.r before being stored, while
     * analyticsCatalogueInfo is stored as given and may be null.
     */
    public AnalyticsCatalogueProduct(StateCatalogueProduct.AnalyticsCatalogueInfo analyticsCatalogueInfo, String catalogueItemName, String catalogueItemId, int catalogueAdditionalSku) {
        z0_2.r("catalogueItemName", catalogueItemName);
        z0_2.r("catalogueItemId", catalogueItemId);
        this.analyticsCatalogueInfo = analyticsCatalogueInfo;
        this.catalogueItemName = catalogueItemName;
        this.catalogueItemId = catalogueItemId;
        this.catalogueAdditionalSku = catalogueAdditionalSku;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsCatalogueProduct)) {
            return false;
        }
        AnalyticsCatalogueProduct analyticsCatalogueProduct = (AnalyticsCatalogueProduct) obj;
        // The int catalogueAdditionalSku is compared with ==, and the three object fields go
        // through z0_2.g. The && chain stops at the first false.
        return z0_2.g(this.analyticsCatalogueInfo, analyticsCatalogueProduct.analyticsCatalogueInfo) && z0_2.g(this.catalogueItemName, analyticsCatalogueProduct.catalogueItemName) && z0_2.g(this.catalogueItemId, analyticsCatalogueProduct.catalogueItemId) && this.catalogueAdditionalSku == analyticsCatalogueProduct.catalogueAdditionalSku;
    }

    @Override
    public final int hashCode() {
        // A null analyticsCatalogueInfo starts the hash at 0. Integer.hashCode returns the int
        // itself, so the count is added unchanged: a running value of 100 with
        // catalogueAdditionalSku 3 gives 103.
        int hash = (this.analyticsCatalogueInfo == null ? 0 : this.analyticsCatalogueInfo.hashCode()) * 31;
        int withItemName = HashUtils.combineHash(this.catalogueItemName, hash, 31);
        int withItemId = HashUtils.combineHash(this.catalogueItemId, withItemName, 31);
        return Integer.hashCode(this.catalogueAdditionalSku) + withItemId;
    }

    @Override
    public final String toString() {
        return "AnalyticsCatalogueProduct(analyticsCatalogueInfo=" + this.analyticsCatalogueInfo + ", catalogueItemName=" + this.catalogueItemName
                + ", catalogueItemId=" + this.catalogueItemId + ", catalogueAdditionalSku=" + this.catalogueAdditionalSku + ")";
    }
}

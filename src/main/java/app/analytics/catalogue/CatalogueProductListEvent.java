/*
 * Turns one AnalyticsCatalogueProduct into an analytics map and a route title. The route depends
 * on whether the product has additional SKUs.
 */
package app.analytics.catalogue;

import app.base2.MapProviderBase;

import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct;

import java.util.HashMap;

public final class CatalogueProductListEvent extends MapProviderBase {
    public final AnalyticsCatalogueProduct product;

    public CatalogueProductListEvent(AnalyticsCatalogueProduct analyticsCatalogueProduct) {
        this.product = analyticsCatalogueProduct;
    }

    @Override 
    public final HashMap createMap() {
        HashMap map = new HashMap<>();
        AnalyticsCatalogueProduct product = this.product;
        // Both product and its analyticsCatalogueInfo must be non-null, or createMap throws
        // NullPointerException. Sale name and display date are optional, and their keys are left
        // out when they are null.
        StateCatalogueProduct.AnalyticsCatalogueInfo analyticsCatalogueInfo = product.analyticsCatalogueInfo;
        String saleName = analyticsCatalogueInfo.getCatalogueSaleName();
        String displayDate = analyticsCatalogueInfo.getCatalogueDisplayDate();
        if (saleName != null) {
            map.put("colesapp.dim.catalogueSaleName", saleName);
        }
        if (displayDate != null) {
            map.put("colesapp.dim.catalogueDisplayDate", displayDate);
        }
        map.put("colesapp.dim.catalogueItemName", product.catalogueItemName);
        map.put("colesapp.dim.catalogueItemId", product.catalogueItemId);
        // The count is written as a decimal string; for example, 3 becomes "3".
        map.put("colesapp.dim.additionalSkus", String.valueOf(product.catalogueAdditionalSku));
        return map;
    }

    @Override 
    public final String routeTitle() {
        // Any count above zero, such as 2, picks the multiple route. Zero or a negative count
        // picks the single route.
        return this.product.catalogueAdditionalSku > 0 ? "colesapp:catalogue:product-list-multiple" : "colesapp:catalogue:product-list-single";
    }
}

/*
 * Decides whether a product's country of origin is shown, and what text and flag go with it, based
 * on whether the trolley is enabled in the item status.
 */
package product.item;

import app.product2.ProductItemStatus;

import com.dorredor.android.core_models.product.CountryOfOrigin;
import com.google.android.play.core.assetpacks.z0_2;

import text.StringUtils;

public final class OriginDisplay implements ProductOriginState {
    public final ProductItemStatus itemStatus;
    public final String originName;
    public final CountryOfOrigin countryOfOrigin;

    public OriginDisplay(ProductItemStatus productItemStatus, String originName, CountryOfOrigin countryOfOrigin) {
        z0_2.r("productItemStatus", productItemStatus);
        this.itemStatus = productItemStatus;
        this.originName = originName;
        this.countryOfOrigin = countryOfOrigin;
    }

    public final String getOriginText() {
        // A visible origin uses the country description; otherwise the plain origin name is used,
        // with null mapped to an empty string.
        return isOriginVisible() ? (countryOfOrigin == null ? "" : countryOfOrigin.getDescription()) : (originName == null ? "" : originName);
    }

    public final boolean hasOriginFlag() {
        // Reads as (trolleyEnabled && country != null) ? logoRequired : false.
        return itemStatus.trolleyEnabled && countryOfOrigin != null ? countryOfOrigin.getLogoRequired() : false;
    }

    public final boolean isOriginVisible() {
        if (itemStatus.trolleyEnabled) {
            CountryOfOrigin country = countryOfOrigin;
            if (country != null) {
                z0_2.r("<this>", country);
                // The origin is visible when at least one field has content: a non-blank
                // description, any bar, box or logo flag, or a bar percentage.
                return true ^
                        (StringUtils.isBlank(country.getDescription()) && !country.getBarRequired() && !country.getBoxRequired() && !country.getLogoRequired() && country.getBarPercentage() == null);
            }
        }
        return false;
    }
}

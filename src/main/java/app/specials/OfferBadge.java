/*
 * Shared base for every offer badge. It holds the product attributes and string resolver that
 * subclasses read, and defaults to the Brand1 banner colour and no secondary pill. It also builds
 * a price label from category and brand.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;
import app.ui.compose4.HashCombiner;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import text.StringUtils;

public abstract class OfferBadge implements SpecialBadge {

    @NonNull public final ProductAttributes pricing;
    @NonNull public final StringResolver resourceProvider;

    public OfferBadge(
        @NonNull ProductAttributes pricing,
        @NonNull StringResolver resourceProvider
    )
    {
        // Both arguments go to z0_2.r with their names before they are assigned.
        z0_2.r("pricing", pricing);
        z0_2.r("resourceProvider", resourceProvider);
        this.pricing = pricing;
        this.resourceProvider = resourceProvider;
    }

    @Override public int getBannerColor() { return R.color.Brand1; }

    @Override public SecondaryPillConfig getSecondaryPill() { return null; }

    public final String getPriceLabel() {
        // Returns "" when getCategory() is null. With a non-blank brand, the category is joined
        // with a space and the offer_comparable_text string resolved with the brand as its
        // argument.
        String name = pricing.getCategory();
        if (name != null) {
            String brand = pricing.getBrand();
            if (brand != null && !StringUtils.isBlank(brand)) {
                name = HashCombiner.join(name, " ", resourceProvider.getString(R.string.offer_comparable_text, new Object[]{ brand }));
            }
            // Falls back to "" if HashCombiner.join returned null.
            if (name != null) {
                return name;
            }
        }
        return "";
    }

}

/*
 * Badge for new products, giving a fixed roundel drawable and accessibility string and inheriting
 * banner colour and the null pill from OfferBadge.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;

/**
 * "new product" badge.
 */
public final class NewProductBadge extends OfferBadge {

    public NewProductBadge(@NonNull ProductAttributes pricing,
                           @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return R.drawable.ic_special_roundel_new;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return resourceProvider.getString(R.string.accessibility_new_product, new Object[]{});
    }

}

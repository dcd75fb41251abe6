/*
 * Badge for everyday-low-price offers with a fixed roundel and accessibility string; it keeps the
 * Brand1 banner and the null secondary pill from OfferBadge.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;

/**
 * "everyday low price" badge.
 */
public final class EverydayLowPriceBadge extends OfferBadge {

    public EverydayLowPriceBadge(@NonNull ProductAttributes pricing,
                                 @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return R.drawable.ic_special_roundel_everyday;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return resourceProvider.getString(R.string.accessibility_everyday_low_price, new Object[]{});
    }

}

/*
 * Badge for big-pack-value offers with a fixed roundel drawable and accessibility string. Banner
 * colour and the null secondary pill come from OfferBadge, which passes both constructor arguments
 * to z0_2.r before storing them.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;

/**
 * "big pack value" badge.
 */
public final class BigPackValueBadge extends OfferBadge {

    public BigPackValueBadge(@NonNull ProductAttributes pricing,
                             @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return R.drawable.ic_special_roundel_big_pack_value;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return resourceProvider.getString(R.string.accessibility_big_pack_value, new Object[]{});
    }

}

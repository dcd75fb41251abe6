/*
 * Badge for locked offers, supplying only a fixed roundel and accessibility string; everything
 * else comes from OfferBadge.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;

/**
 * "locked" badge.
 */
public final class LockedBadge extends OfferBadge {

    public LockedBadge(@NonNull ProductAttributes pricing,
                       @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return R.drawable.ic_roundel_locked;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return resourceProvider.getString(R.string.accessibility_locked, new Object[]{});
    }

}

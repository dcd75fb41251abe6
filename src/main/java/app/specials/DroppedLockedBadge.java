/*
 * Badge for dropped-and-locked offers with its own roundel drawable and accessibility string;
 * banner colour and the null secondary pill are inherited from OfferBadge.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;

/**
 * "dropped + locked" badge.
 */
public final class DroppedLockedBadge extends OfferBadge {

    public DroppedLockedBadge(@NonNull ProductAttributes pricing,
                              @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return R.drawable.ic_roundel_dropped_locked;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return resourceProvider.getString(R.string.accessibility_dropped_and_locked, new Object[]{});
    }

}

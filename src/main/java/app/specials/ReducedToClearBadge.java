/*
 * Badge for reduced-to-clear specials with a fixed roundel and accessibility string. Unlike the
 * OfferBadge default, it always returns a secondary pill, built fresh on each call with the
 * general pill text.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;

/**
 * "reduced to clear" badge.
 */
public final class ReducedToClearBadge extends OfferBadge {

    public ReducedToClearBadge(@NonNull ProductAttributes pricing,
                               @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return R.drawable.ic_special_roundel_reduced_to_clear;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return resourceProvider.getString(R.string.accessibility_special_reduced_to_clear, new Object[]{});
    }

    @Override
    public SecondaryPillConfig getSecondaryPill() {
        // The one-argument constructor applies the special_general label and banner colours.
        return new SecondaryPillConfig(
            resourceProvider.getString(R.string.offer_pill_general, new Object[]{})
        );
    }
}

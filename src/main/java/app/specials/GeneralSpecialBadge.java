/*
 * Badge for general specials. The roundel and accessibility label each switch between an online
 * and a plain variant, chosen by the result of z0_2.g over isOnSpecial() and Boolean.TRUE. The
 * secondary pill always carries the general pill text.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * General "special" badge represents Special promotion types
 */
public final class GeneralSpecialBadge extends OfferBadge {

    public GeneralSpecialBadge(@NonNull ProductAttributes pricing,
                               @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return z0_2.g(pricing.isOnSpecial(), Boolean.TRUE)
                ? R.drawable.ic_online_special_roundel_general
                : R.drawable.ic_special_roundel_general;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return z0_2.g(pricing.isOnSpecial(), Boolean.TRUE)
                ? resourceProvider.getString(R.string.accessibility_online_special)
                : resourceProvider.getString(R.string.accessibility_special);
    }

    @Override
    public SecondaryPillConfig getSecondaryPill() {
        // A new pill is built on each call with the one-argument constructor, so its colours are
        // the special_general defaults.
        return new SecondaryPillConfig(
            resourceProvider.getString(R.string.offer_pill_general, new Object[]{})
        );
    }
}

/*
 * Badge for sydarex offers. It builds its secondary pill once in the constructor and returns that
 * same instance on every call, and it overrides the banner colour to match the pill background.
 * Its roundel and accessibility label pick online or plain variants from the z0_2.g result over
 * isOnSpecial() and Boolean.TRUE.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * "sydarex" badge.
 */
public final class SydarexBadge extends OfferBadge {

    public final SecondaryPillConfig sydarexPill;

    public SydarexBadge(@NonNull ProductAttributes pricing,
                        @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
        // Resolved once during construction, so every later getSecondaryPill call shows this same
        // label.
        String label = resourceProvider.getString(R.string.offer_pill_sydarex);

        sydarexPill = new SecondaryPillConfig(
            label,
            R.color.special_sydarex_label_color,
            R.color.special_sydarex_banner_color
        );
    }

    @Override
    public int getRoundelIcon() {
        return z0_2.g(pricing.isOnSpecial(), Boolean.TRUE)
                ? R.drawable.ic_online_special_roundel_sydarex
                : R.drawable.ic_special_roundel_sydarex;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return z0_2.g(pricing.isOnSpecial(), Boolean.TRUE)
                ? resourceProvider.getString(R.string.accessibility_sydarex_online_special)
                : resourceProvider.getString(R.string.accessibility_sydarex_special);
    }

    /**
     * Overrides Brand1 so the banner matches the sydarex pill background.
     */
    @Override
    public int getBannerColor() {
        return R.color.special_sydarex_banner_color;
    }

    @Override
    public SecondaryPillConfig getSecondaryPill() {
        return sydarexPill;
    }
}

/*
 * Badge for down-down offers with a fixed roundel and accessibility string, plus a secondary pill
 * showing the product name in down-down colours when that name has text.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;

import text.StringUtils;

/**
 * "down down" badge.
 */
public final class DownDownBadge extends OfferBadge {

    public DownDownBadge(@NonNull ProductAttributes pricing,
                         @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
    }

    @Override
    public int getRoundelIcon() {
        return R.drawable.ic_special_roundel_down_down;
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        return resourceProvider.getString(R.string.accessibility_down_down, new Object[]{});
    }

    @Override
    public SecondaryPillConfig getSecondaryPill() {
        // Returns null, meaning no pill, when getName() is null or StringUtils.isBlank reports it
        // blank. Otherwise the name itself is the pill label, shown in the special_downdown label
        // and banner colours.
        String nameStr = pricing.getName();
        if (nameStr != null) {
            if (!StringUtils.isBlank(nameStr)) {
                return new SecondaryPillConfig(
                        nameStr,
                        R.color.special_downdown_label_color,
                        R.color.special_downdown_banner_color
                );
            }
        }
        return null;
    }
}

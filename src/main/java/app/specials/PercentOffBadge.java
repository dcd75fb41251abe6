/*
 * Badge for percent-off specials. The constructor fixes a DiscountTier once, from the getPrice()
 * value and the online flag. Two switches then map that tier to a roundel drawable and an
 * accessibility string. The recognised percentages are 10, 15, 20, 25, 30, 40 and 50; anything
 * else becomes a GENERIC tier with the general special roundel. The secondary pill always uses the
 * general pill text and default colours.
 */
package app.specials;

import androidx.annotation.NonNull;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;

import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

/**
 * "percent off" badge.
 */
public final class PercentOffBadge extends OfferBadge {

    /**
     * Assigned once in the constructor and read by both switches. Every path of the ternary chain
     * ends in a constant, so it is never null after construction.
     */
    public final DiscountTier tier;

    public PercentOffBadge(@NonNull ProductAttributes pricing,
                           @NonNull StringResolver resourceProvider) {
        super(pricing, resourceProvider);
        // Reading the static Companion field makes DiscountTier initialise before a tier is
        // chosen.
        DiscountTier.Companion.getClass();
        // The getPrice() value is treated as the discount percentage; z0_2.n is applied to it
        // before it is unboxed.
        Double price = pricing.getPrice();
        z0_2.n(price);
        // The cast truncates toward zero, so 25.7 becomes 25 and selects TWENTY_FIVE, while 19.9
        // becomes 19 and falls to GENERIC. NaN casts to 0, so it also ends up in GENERIC.
        int discount = (int) price.doubleValue();
        // The online variant is chosen from the result of z0_2.g over isOnSpecial() and
        // Boolean.TRUE.
        boolean isOnline = z0_2.g(pricing.isOnSpecial(), Boolean.TRUE);
        // The chain tests 10, 15, 20, 25, 30, 40 and 50 in order, and the first match picks that
        // tier, or its _ONLINE form when isOnline is true. Example: discount 40 with isOnline
        // false fails the first five tests and yields FORTY, while discount 35 fails every test
        // and yields GENERIC.
        this.tier = (discount != 10)
            ? (discount != 15)
            ? (discount != 20)
            ? (discount != 25)
            ? (discount != 30)
            ? (discount != 40)
            ? (discount != 50)
            ? isOnline
            ? DiscountTier.GENERIC_ONLINE
            : DiscountTier.GENERIC
            : isOnline
            ? DiscountTier.FIFTY_ONLINE
            : DiscountTier.FIFTY
            : isOnline
            ? DiscountTier.FORTY_ONLINE
            : DiscountTier.FORTY
            : isOnline
            ? DiscountTier.THIRTY_ONLINE
            : DiscountTier.THIRTY
            : isOnline
            ? DiscountTier.TWENTY_FIVE_ONLINE
            : DiscountTier.TWENTY_FIVE
            : isOnline
            ? DiscountTier.TWENTY_ONLINE
            : DiscountTier.TWENTY
            : isOnline
            ? DiscountTier.FIFTEEN_ONLINE
            : DiscountTier.FIFTEEN
            : isOnline
            ? DiscountTier.TEN_ONLINE
            : DiscountTier.TEN;
    }

    @Override
    public int getRoundelIcon() {
        // Each tier has its own case, so default is reached only by a DiscountTier constant that
        // has no case here. The GENERIC tiers reuse the general special roundels.
        switch (tier) {
            case TEN -> { return R.drawable.ic_special_roundel_percent_10_off; }
            case TEN_ONLINE -> { return R.drawable.ic_online_special_roundel_percent_10_off; }
            case FIFTEEN -> { return R.drawable.ic_special_roundel_percent_15_off; }
            case FIFTEEN_ONLINE -> { return R.drawable.ic_online_special_roundel_percent_15_off; }
            case TWENTY -> { return R.drawable.ic_special_roundel_percent_20_off; }
            case TWENTY_ONLINE -> { return R.drawable.ic_online_special_roundel_percent_20_off; }
            case TWENTY_FIVE -> { return R.drawable.ic_special_roundel_percent_25_off; }
            case TWENTY_FIVE_ONLINE -> { return R.drawable.ic_online_special_roundel_percent_25_off; }
            case THIRTY -> { return R.drawable.ic_special_roundel_percent_30_off; }
            case THIRTY_ONLINE -> { return R.drawable.ic_online_special_roundel_percent_30_off; }
            case FORTY -> { return R.drawable.ic_special_roundel_percent_40_off; }
            case FORTY_ONLINE -> { return R.drawable.ic_online_special_roundel_percent_40_off; }
            case FIFTY -> { return R.drawable.ic_special_roundel_percent_50_off; }
            case FIFTY_ONLINE -> { return R.drawable.ic_online_special_roundel_percent_50_off; }
            case GENERIC -> { return R.drawable.ic_special_roundel_general; }
            case GENERIC_ONLINE -> { return R.drawable.ic_online_special_roundel_general; }
            default -> { throw new NoWhenBranchMatchedException(); }
        }
    }

    @NonNull
    @Override
    public String getAccessibilityLabel() {
        int stringResId;
        // Fifty percent uses the half-price strings instead of a percent wording. The GENERIC
        // tiers share the plain and online special strings used by GeneralSpecialBadge.
        switch (tier) {
            case TEN -> { stringResId = R.string.accessibility_10_percent_off; }
            case TEN_ONLINE -> { stringResId = R.string.accessibility_10_percent_off_online_only; }
            case FIFTEEN -> { stringResId = R.string.accessibility_15_percent_off; }
            case FIFTEEN_ONLINE -> { stringResId = R.string.accessibility_15_percent_off_online_only; }
            case TWENTY -> { stringResId = R.string.accessibility_20_percent_off; }
            case TWENTY_ONLINE -> { stringResId = R.string.accessibility_20_percent_off_online_only; }
            case TWENTY_FIVE -> { stringResId = R.string.accessibility_25_percent_off; }
            case TWENTY_FIVE_ONLINE -> { stringResId = R.string.accessibility_25_percent_off_online_only; }
            case THIRTY -> { stringResId = R.string.accessibility_30_percent_off; }
            case THIRTY_ONLINE -> { stringResId = R.string.accessibility_30_percent_off_online_only; }
            case FORTY -> { stringResId = R.string.accessibility_40_percent_off; }
            case FORTY_ONLINE -> { stringResId = R.string.accessibility_40_percent_off_online_only; }
            case FIFTY -> { stringResId = R.string.accessibility_half_price; }
            case FIFTY_ONLINE -> { stringResId = R.string.accessibility_half_price_online_only; }
            case GENERIC -> { stringResId = R.string.accessibility_special; }
            case GENERIC_ONLINE -> { stringResId = R.string.accessibility_online_special; }
            default -> { throw new NoWhenBranchMatchedException(); }
        }
        return resourceProvider.getString(stringResId, new Object[]{});
    }

    @Override
    public SecondaryPillConfig getSecondaryPill() {
        // A new pill is made on every call with the one-argument constructor, so its colours are
        // the special_general pair.
        return new SecondaryPillConfig(
            resourceProvider.getString(R.string.offer_pill_general, new Object[]{})
        );
    }
}

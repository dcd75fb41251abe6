/*
 * Turns a product's pricing into a display badge. The two public entry points accept either a full
 * Pricing or a list-row ListProductPricing, read its promotion type name and special type name,
 * and pass them to one shared mapper. The mapper finds the PromotionType constant whose name
 * matches and switches on it. Only one promotion case also looks at the special type. Every badge
 * is built from the pricing and the string resolver, so it can read prices and texts itself.
 */
package badges;

import app.locationtracking.StringResolver;
import app.product2.ProductAttributes;
import app.specials.BadgeSwitchMaps;
import app.specials.BigPackValueBadge;
import app.specials.DownDownBadge;
import app.specials.DroppedLockedBadge;
import app.specials.EverydayLowPriceBadge;
import app.specials.GeneralSpecialBadge;
import app.specials.LockedBadge;
import app.specials.NewProductBadge;
import app.specials.PercentOffBadge;
import app.specials.PromotionType;
import app.specials.ReducedToClearBadge;
import app.specials.SpecialBadge;
import app.specials.SpecialType;
import app.specials.SpecialTypeLookup;
import app.specials.SydarexBadge;
import app.specials.WhileStocksLastBadge;

import com.dorredor.android.core_models.list.ListProductPricing;
import com.dorredor.android.core_models.product.Pricing;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Builds the badge for a product's pricing from its promotion type and, for specials, its special
 * type. An unknown or missing promotion type gives no badge.
 */
public final class IntOffsets {

    /**
     * Reads the promotion type from the pricing's field and the special type through its getter.
     */
    public static SpecialBadge toSpecialBadge(Pricing pricing, StringResolver resourceProvider) {
        z0_2.r("<this>", pricing);
        z0_2.r("resourceProvider", resourceProvider);
        return toBadge(pricing, pricing.promotionType, pricing.getSpecialType(), resourceProvider);
    }

    /**
     * The same mapping for a list row, where both names come from getters.
     */
    public static SpecialBadge badgeFrom(ListProductPricing pricing, StringResolver resourceProvider) {
        z0_2.r("<this>", pricing);
        z0_2.r("resourceProvider", resourceProvider);
        return toBadge(pricing, pricing.getPromotionType(), pricing.getSpecialType(), resourceProvider);
    }

    /**
     * Returns null when no PromotionType name matches, or when the switch map gives a case number
     * outside 1 to 8. The search takes the first match in declaration order, so if two constants
     * shared a name, the earlier one would win.
     */
    private static SpecialBadge toBadge(ProductAttributes pricing, String promotionTypeName, String specialTypeName, StringResolver resourceProvider) {
        PromotionType promotionType = null;
        for (PromotionType type : PromotionType.values()) {
            if (z0_2.g(type.getPromotionTypeName(), promotionTypeName)) {
                promotionType = type;
                break;
            }
        }
        if (promotionType == null) {
            return null;
        }
        // The switch map turns the constant's ordinal into the case number, so the case numbers
        // follow the map, not the enum's declaration order.
        switch (BadgeSwitchMaps.$SwitchMap$app$specials$PromotionType[promotionType.ordinal()]) {
            case 1:
                // A special is told apart by its special type; any other type is a general special.
                SpecialType specialType = SpecialTypeLookup.fromTypeName(specialTypeName);
                // An unknown special type name makes the lookup return null and so gives -1 here.
                // That value falls through to the general special badge, as does any case number
                // above 3.
                int i = specialType == null ? -1 : BadgeSwitchMaps.$SwitchMap$app$specials$SpecialType[specialType.ordinal()];
                if (i == 1) {
                    return new PercentOffBadge(pricing, resourceProvider);
                }
                if (i == 2) {
                    return new ReducedToClearBadge(pricing, resourceProvider);
                }
                if (i == 3) {
                    return new WhileStocksLastBadge(pricing, resourceProvider);
                }
                return new GeneralSpecialBadge(pricing, resourceProvider);
            case 2:
                return new NewProductBadge(pricing, resourceProvider);
            case 3:
                return new DownDownBadge(pricing, resourceProvider);
            case 4:
                return new EverydayLowPriceBadge(pricing, resourceProvider);
            case 5:
                return new SydarexBadge(pricing, resourceProvider);
            case 6:
                return new BigPackValueBadge(pricing, resourceProvider);
            case 7:
                return new LockedBadge(pricing, resourceProvider);
            case 8:
                return new DroppedLockedBadge(pricing, resourceProvider);
            default:
                return null;
        }
    }
}

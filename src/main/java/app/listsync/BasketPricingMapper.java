/*
 * Turns a basket item's pricing DTO into an ItemStatus. The result is either a Price or a
 * PriceUnavailable. A Price carries the unit price, the price description, an optional promotion
 * config and the save statement. PriceUnavailable is built with true only on the NOT_AVAILABLE
 * branch, and a null DTO gives PriceUnavailable(false).
 */
package app.listsync;

import app.list.model.ItemStatus;
import app.list.model.Price;
import app.list.model.PriceUnavailable;
import app.list.model.DisclaimerConfigsCompanion;
import app.product2.AvailabilityStatus;
import com.dorredor.android.capp_network.bff_domain.api.models.list.BasketDetailsResponse;
import com.google.android.play.core.assetpacks.z0_2;

/* Maps basket item pricing to a price or an unavailable state. */
public abstract class BasketPricingMapper {
    /**
     * Availability is tested in a fixed order: the AVAILABLE value or null first, then
     * NOT_AVAILABLE. Every other string, NOT_RANGED included, ends in the final branch.
     */
    public static final ItemStatus toBasketPricing(BasketDetailsResponse.BasketItem.Pricing dto) {
        if (dto == null) {
            return new PriceUnavailable(false);
        }
        String availability = dto.getAvailability();
        String avail = AvailabilityStatus.AVAILABLE.getValue();
        // A missing availability counts as available
        if (z0_2.g(availability, avail) || availability == null) {
            // Stays null when the promotion type passes none of the six z0_2.g checks below, so
            // the Price may carry a null promotion config.
            DisclaimerConfigsCompanion promoType = null;
            String type = dto.getPromotionType();
            // promoName is reused for each PromotionType constant's name in turn: SPECIAL, NEW,
            // DOWNDOWN, EVERYDAY, SYDAREX, BIGPACKVALUE. The first one z0_2.g accepts with type
            // picks the config of the same name.
            String promoName = BasketDetailsResponse.BasketItem.Pricing.PromotionType.SPECIAL.name();
            if (z0_2.g(type, promoName)) {
                promoType = DisclaimerConfigsCompanion.SPECIAL;
            } else {
                promoName = BasketDetailsResponse.BasketItem.Pricing.PromotionType.NEW.name();
                if (z0_2.g(type, promoName)) {
                    promoType = DisclaimerConfigsCompanion.NEW;
                } else {
                    promoName = BasketDetailsResponse.BasketItem.Pricing.PromotionType.DOWNDOWN.name();
                    if (z0_2.g(type, promoName)) {
                        promoType = DisclaimerConfigsCompanion.DOWNDOWN;
                    } else {
                        promoName = BasketDetailsResponse.BasketItem.Pricing.PromotionType.EVERYDAY.name();
                        if (z0_2.g(type, promoName)) {
                            promoType = DisclaimerConfigsCompanion.EVERYDAY;
                        } else {
                            promoName = BasketDetailsResponse.BasketItem.Pricing.PromotionType.SYDAREX.name();
                            if (z0_2.g(type, promoName)) {
                                promoType = DisclaimerConfigsCompanion.SYDAREX;
                            } else {
                                promoName = BasketDetailsResponse.BasketItem.Pricing.PromotionType.BIGPACKVALUE.name();
                                if (z0_2.g(type, promoName)) {
                                    promoType = DisclaimerConfigsCompanion.BIGPACKVALUE;
                                }
                            }
                        }
                    }
                }
            }
            // The promotion config is the only field here that needs a branch; unit price,
            // description and save statement are passed through from the DTO.
            return new Price(dto.getUnitPrice(), dto.getPriceDescription(), promoType, dto.getSaveStatement());
        } else if (z0_2.g(availability, AvailabilityStatus.NOT_AVAILABLE.getValue())) {
            return new PriceUnavailable(true);
        } else {
            // Both sides of this conditional build PriceUnavailable(false), so NOT_RANGED and any
            // unlisted availability string give the same status.
            return z0_2.g(availability, AvailabilityStatus.NOT_RANGED.getValue())
                ? new PriceUnavailable(false) : new PriceUnavailable(false);
        }
    }
}

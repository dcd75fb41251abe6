/*
 * Static converters from two API response types into domain models, used by ProductMapper for a
 * product's pricing and its liquor and tobacco content fragments. Both copy fields across one for
 * one and build a nested object only when its response block is present.
 */
package app.product.mapping;

import com.dorredor.android.capp_network.bff_domain.api.models.ContentFragmentResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.PricingResponse;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.PricingUnit;
import com.dorredor.android.core_models.product.api.response.GenericContentFragment;

public abstract class ResponseMappers {
    /**
     * pricingResponse must be non-null, since its fields are read straight away; callers check
     * first. now is read into a primitive double, while was, saveAmount and savePercent stay
     * nullable.
     */
    public static final Pricing toPricing(PricingResponse pricingResponse) {
        PricingUnit pricingUnit;
        double d = pricingResponse.now;
        Double d2 = pricingResponse.was;
        Double d3 = pricingResponse.saveAmount;
        String str = pricingResponse.priceDescription;
        Double d4 = pricingResponse.savePercent;
        String str2 = pricingResponse.comparable;
        String str3 = pricingResponse.promotionUri;
        String str4 = pricingResponse.promotionType;
        String str5 = pricingResponse.specialType;
        String str6 = pricingResponse.offerDescription;
        String str7 = pricingResponse.offerComparable;
        String str8 = pricingResponse.endsIn;
        PricingResponse.PricingUnitResponse pricingUnitResponse = pricingResponse.unit;
        // Without a unit block the Pricing unit is null rather than a default.
        if (pricingUnitResponse != null) {
            pricingUnit = new PricingUnit(pricingUnitResponse.ofMeasureType, pricingUnitResponse.ofMeasureUnits, pricingUnitResponse.ofMeasureQuantity, pricingUnitResponse.price, pricingUnitResponse.quantity, pricingUnitResponse.isWeighted);
        } else {
            pricingUnit = null;
        }
        String str9 = pricingResponse.saveStatement;
        Boolean bool = pricingResponse.onlineSpecial;
        // A missing onlineSpecial flag counts as false; promoId is passed through as given.
        return new Pricing(d, d2, d3, str, d4, str2, str3, str4, str5, str6, str7, str8, pricingUnit, str9, bool != null ? bool.booleanValue() : false, pricingResponse.promoId);
    }

    public static final GenericContentFragment toContentFragment(ContentFragmentResponse contentFragmentResponse) {
        String title = contentFragmentResponse.title;
        String imageUrl = contentFragmentResponse.imageUrl;
        ContentFragmentResponse.DescriptionResponse descriptionResponse = contentFragmentResponse.description;
        // The description keeps both the HTML and plain-text forms; a missing block gives null.
        GenericContentFragment.Description description = descriptionResponse != null ? new GenericContentFragment.Description(descriptionResponse.getHtml(), descriptionResponse.getPlainText()) : null;
        String content = contentFragmentResponse.content;
        String contentLink = contentFragmentResponse.contentLink;
        return new GenericContentFragment(title, imageUrl, description, content, contentLink);
    }
}

/*
 * Builds the weighted-product disclaimer by putting the product size between two string resources,
 * both as a plain String and as styled text with the size in bold. hasWeightedPricing follows the
 * product's pricing, its unit and that unit's isWeighted flag, and returns false as soon as any of
 * them is null.
 */
package product.disclaimer;

import android.graphics.Typeface;
import app.oblanex.CompositeHandler;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import app.locationtracking.StringResolver;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.PricingUnit;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductDisclaimerContent implements DisclaimerContent {
    public final Product product;
    public final StringResolver resourceProvider;

    static {
        // Touches the companion so Product is initialised with this class.
        ProductSerializer companion = Product.Companion;
    }

    public ProductDisclaimerContent(Product product, StringResolver stringResolver) {
        z0_2.r("product", product);
        z0_2.r("resourceProvider", stringResolver);
        this.product = product;
        this.resourceProvider = stringResolver;
    }

    @Override
    public final String getDisclaimerText() {
        // The plain text uses the size after CompositeHandler.extractQuantities, while the styled
        // version appends the raw size, so the two may differ.
        String extractQuantities = CompositeHandler.extractQuantities(this.product.size);
        StringResolver stringResolver = this.resourceProvider;
        Object[] formatArgs = new Object[0];
        StringBuilder sb = new StringBuilder();
        // The first resource is fetched with an empty format-argument array and the second through
        // the overload without one.
        sb.append(stringResolver.getString(R.string.weighted_product_disclaimer_first, formatArgs));
        sb.append(extractQuantities);
        sb.append(stringResolver.getString(R.string.weighted_product_disclaimer_second));
        String text = sb.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", text);
        return text;
    }

    @Override
    public final CharSequence getSpannedDisclaimer() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StringResolver stringResolver = this.resourceProvider;
        spannableStringBuilder.append((CharSequence) stringResolver.getString(R.string.weighted_product_disclaimer_first, new Object[0]));
        // Only the size is bold.
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Taking the length before appending makes the span cover exactly the size: a 20-character
        // first string and size "500g" give a span from 20 to 24.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) this.product.size);
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span's start becomes bold
        // and text inserted at its end does not.
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        spannableStringBuilder.append((CharSequence) stringResolver.getString(R.string.weighted_product_disclaimer_second));
        // SpannedString copies the builder into an immutable result.
        return new SpannedString(spannableStringBuilder);
    }

    @Override
    public final boolean hasWeightedPricing() {
        Pricing pricing = this.product.pricing;
        if (pricing != null) {
            PricingUnit pricingUnit = pricing.unit;
            if (pricingUnit != null) {
                Boolean isWeighted = pricingUnit.isWeighted;
                if (isWeighted != null) {
                    return isWeighted;
                }
            }
        }
        return false;
    }
}

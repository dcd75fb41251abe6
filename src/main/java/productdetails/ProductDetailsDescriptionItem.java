/*
 * Product item for the details screen. Its accessibility label joins the brand, name, price and
 * any non-blank detail, promo and subtitle text into one string. Its pricing comes from the
 * caller, such as ProductDetailsStoreItem.toDescriptor, and it keeps its own reference to the
 * product.
 */
package productdetails;

import app.locationtracking.StringResolver;
import app.pricing.ProductPricing;
import app.product2.ProductItemStatus;
import app.text.StringUtils;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.ProductSerializer;
import com.google.android.play.core.assetpacks.z0_2;

import product.item.ProductItemBase;

public final class ProductDetailsDescriptionItem extends ProductItemBase {
    public final Product product;

    static {
        // Reading Product.Companion in a static block means that loading this class also
        // initialises Product.
        ProductSerializer companion = Product.Companion;
    }

    public ProductDetailsDescriptionItem(Product product, StringResolver resourceProvider, ProductPricing pricing, ProductItemStatus itemStatus) {
        super(product, resourceProvider, pricing, itemStatus);
        z0_2.r("product", product);
        z0_2.r("resourceProvider", resourceProvider);
        z0_2.r("itemStatus", itemStatus);
        this.product = product;
    }

    @Override
    public final String getAccessibilityLabel() {
        StringBuilder sb = new StringBuilder();
        // Brand and name are always written, with a space between them. A null brand appends the
        // text null.
        sb.append(this.product.brand);
        sb.append(" ");
        sb.append(this.product.name);
        sb.append('\n');
        sb.append(getPriceText());
        sb.append('\n');
        String detailText = getDetailText();
        // Each optional part is skipped when blank, so no empty lines appear, and each part that
        // is written ends with a newline, as the price does. Example: with no detail or promo but
        // a subtitle, the label is brand and name, then price, then subtitle, each ending with a
        // newline.
        if (!StringUtils.isBlank(detailText)) {
            sb.append(detailText);
            sb.append('\n');
        }
        String promoLabel = this.pricing.getPromoLabel();
        if (!StringUtils.isBlank(promoLabel)) {
            sb.append(promoLabel);
            sb.append('\n');
        }
        String subtitle = getSubtitle();
        if (!StringUtils.isBlank(subtitle)) {
            sb.append(subtitle);
            sb.append('\n');
        }
        String sb2 = sb.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", sb2);
        return sb2;
    }
}

package shoppinglist.ui;

import com.dorredor.android.core_models.list.ListProductPricing;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The card's offer text click: hands the row product's offer description and promotion id to the
 * delegate's onPromotionClick; a product without pricing passes empty texts.
 */
public final class PromotionClickAction implements Function0<Unit> {
    public final ListProductDelegate delegate;
    public final ListProductContent content;

    public PromotionClickAction(ListProductDelegate delegate, ListProductContent content) {
        this.delegate = delegate;
        this.content = content;
    }

    /**
     * The offer text opens the promotion page only while shopping online and only for a product
     * that belongs to a promotion.
     */
    public static boolean isAvailable(Product product, boolean isOnlineShopping) {
        Pricing pricing = product.pricing;
        String promotionId = pricing != null ? pricing.getPromoId() : null;
        return isOnlineShopping && promotionId != null && !promotionId.trim().isEmpty();
    }

    @Override
    public final Unit invoke() {
        ListProductPricing pricing = content.product.pricing;
        String description = pricing != null ? pricing.getOfferDescription() : null;
        String promotionId = pricing != null ? pricing.getPromoId() : null;
        delegate.onPromotionClick.invoke(description == null ? "" : description, promotionId == null ? "" : promotionId);
        return Unit.INSTANCE;
    }
}

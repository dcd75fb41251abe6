package shoppinglist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The card's shop-similar button: hands the row's product and its adapter position to the
 * delegate's onShopSimilar.
 */
public final class ShopSimilarClickAction implements Function0<Unit> {
    public final ListProductDelegate delegate;
    public final ListProductContent content;
    public final ListProductViewHolder viewHolder;

    public ShopSimilarClickAction(ListProductDelegate delegate, ListProductContent content, ListProductViewHolder viewHolder) {
        this.delegate = delegate;
        this.content = content;
        this.viewHolder = viewHolder;
    }

    @Override
    public final Unit invoke() {
        delegate.onShopSimilar.invoke(content.product.toProduct(), Integer.valueOf(viewHolder.getBindingAdapterPosition()));
        return Unit.INSTANCE;
    }
}

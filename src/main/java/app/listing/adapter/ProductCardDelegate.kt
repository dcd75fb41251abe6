/*
 * Renders ProductDelegateItem rows in a RecyclerView as ProductCardView cards. createViewHolder
 * builds a fresh card, and bindViewHolder fills it. For each item, bindViewHolder derives a
 * ProductSourceModel from the item content and uses it to set the accessibility text. It then
 * attaches either a tobacco listener or the full product listener, and finally binds the view.
 * Each user action is sent back through the callbacks passed to the constructor.
 */
package app.listing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterDelegate
import app.adapter.DiffItem
import app.product.card.ProductCardListenerImpl
import app.product.card.ProductCardView
import app.shoppinglist.dao.AccessibilityUtils
import product.item.ProductSourceModel
import com.dorredor.android.core_models.product.Product
import com.dorredor.android.dortatia.R

class ProductCardDelegate @JvmOverloads constructor(
    val productCardClick: (ProductDelegateItem) -> Unit,
    val addToListClick: (ProductDelegateItem) -> Unit,
    val addToFavouritesClick: (ProductDelegateItem) -> Unit,
    val addToTrolleyClicked: (ProductSourceModel) -> Unit,
    val showTobaccoProducts: () -> Unit,
    val secondaryClick: (ProductDelegateItem, Int) -> Unit,
    val quantityChange: ((String, String) -> Unit)? = null
) : AdapterDelegate(ProductDelegateItem::class.java) {
    /**
     * The card is built from the RecyclerView's context with no attribute set.
     */
    override fun createViewHolder(view: RecyclerView) = GenericItemViewHolder(
        this,
        ProductCardView(view.context, null)
    )

    override fun bindViewHolder(
        item: DiffItem,
        holder: RecyclerView.ViewHolder,
        payloads: ArrayList<Any>
    ) = with(holder as GenericItemViewHolder) {
        // This cast and the ProductCardView cast below throw ClassCastException if another item or
        // view type reaches this delegate.
        item as ProductDelegateItem
        val view = itemView as ProductCardView

        val productSourceModel = item.content.let { content ->
            ProductSourceModel(
                product = content.product,
                resourceProvider = view.resourceProvider,
                productItemStatus = content.productItemStatus,
                index = content.index
            )
        }

        // The string is formatted with the item's index, the total count and the product's
        // accessibility label in that order, for example index 3 and total 20.
        val contentDescription = view.context.getString(
            R.string.accessibility_product_card_index,
            productSourceModel.index,
            item.content.totalCount,
            productSourceModel.toDescriptor().accessibilityLabel
        )

        val clickLabel = view.context.getString(R.string.accessibility_product_card_talkback)
        AccessibilityUtils.setAccessibilityDescription(view, contentDescription, clickLabel)

        // The tobacco listener replaces every other card action only when tobacco is hidden and
        // the product itself is restricted; either flag alone keeps the normal listener.
        if (item.content.tobaccoHidden && (productSourceModel.product as Product).isTobaccoRestricted) {
            view.setTobaccoProductCardListener(showTobaccoProducts)
        } else {
            view.setProductCardListener(ProductCardListenerImpl(
                productSourceModel, quantityChange, productCardClick, item, addToListClick,
                addToFavouritesClick, addToTrolleyClicked
            ))
        }

        // Handed to the view so it decides when the secondary action fires, reporting this item
        // and its index.
        val successSmooth: () -> Unit = {
            secondaryClick.invoke(
                item,
                productSourceModel.index
            )
        }

        // The view receives successSmooth rather than secondaryClick directly, so the index is
        // fixed here at bind time.
        view.bind(
            productSourceModel,
            item.content.tobaccoHidden,
            item.content.shopSimilarActionStatus,
            successSmooth
        )
    }
}

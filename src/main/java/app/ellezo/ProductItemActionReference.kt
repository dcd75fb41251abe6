package app.ellezo

import app.listing.adapter.ProductDelegateItem

/** Product card list actions of the category list: kind 0 adds the product to a list, kind 1 to favourites. */
class ProductItemActionReference(private val kind: Int, private val viewModel: ElleZoViewModel) : (ProductDelegateItem) -> Unit {

    override fun invoke(item: ProductDelegateItem) {
        val product = item.content.product
        when (kind) {
            0 -> viewModel.addProductToListById(product, null, null)
            else -> viewModel.setProductSelected(product, null, true)
        }
    }
}

/*
 * Gives the product source model a local name.
 */
package app.listing.adapter

import app.locationtracking.StringResolver
import app.product2.ProductItemStatus
import com.dorredor.android.core_models.product.Product
import product.item.ProductSourceModel as SourceModel

/**
 * Passes every argument unchanged, in the same order, to ProductSourceModel.
 */
fun ProductSourceModel(
    product: Product,
    resourceProvider: StringResolver,
    productItemStatus: ProductItemStatus,
    index: Int,
) = SourceModel(product, resourceProvider, productItemStatus, index)

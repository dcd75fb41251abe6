package app.shoppinglist.dao

import app.entities.ShoppingListProductEntity
import app.logging.DortatiaHelpers
import com.dorredor.android.core_models.list.ShoppingListProduct

/*
 * Bodies of the product DAO's transactions; each runs inside the transaction that its caller has begun.
 */

/** Saves every product, one after another. */
suspend fun insertProducts(dao: ProductDao, products: List<ShoppingListProduct>) {
    for (product in products) {
        insertOrUpdateProduct(dao, product)
    }
}

/** Saves the product; a product already stored under its productId keeps its row. */
suspend fun insertOrUpdateProduct(dao: ProductDao, product: ShoppingListProduct) {
    val entity = DortatiaHelpers.toProductEntity(product)
    val stored = dao.findProductById(product.productId) as ShoppingListProductEntity?
    dao.insertAdapter.insert(
        if (stored == null) entity
        else ShoppingListProductEntity(
            stored.primaryId, entity.productId, entity.brand, entity.name, entity.description, entity.imageIds,
            entity.locations, entity.purchaseLimits, entity.pricing, entity.size, entity.availability, entity.restrictions
        )
    )
}

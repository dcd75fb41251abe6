/*
 * Hands the product and quantity to shopSimilarHelper.loadSimilarProducts with a fixed favourites
 * source tag.
 */
package app.favourites2

import com.dorredor.android.core_models.product.Product

suspend fun FavouritesViewModel.addToFavourites(product: Product, quantity: Int) {
  shopSimilarHelper.loadSimilarProducts(
    product,
    quantity,
    "shopapp:favourites"
  )
}

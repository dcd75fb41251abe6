package app.favourites

import app.productlist.ProductListState

/**
 * Takes FeedbackHandler's named arguments for the Java state. The stepper is allowed, from 0 up
 * to 99.
 */
internal fun ProductListState(listName: String, productName: String, imageUrl: String? = null, count: Int = 1): ProductListState =
    ProductListState(listName, productName, imageUrl, count, 96)

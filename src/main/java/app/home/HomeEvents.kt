package app.home

import com.dorredor.android.core_models.product.Product

// The state refresh carries no data; the screen has nothing to show for it.
val HomeEvent.Companion.RefreshTriggered: HomeEvent get() = HomeEventSingleton.instanceThree

fun HomeEvent.Companion.ShowNoSimilarItemsAvailable(product: Product, position: Int): HomeEvent =
    app.home.ShowNoSimilarItemsAvailable(product, position)

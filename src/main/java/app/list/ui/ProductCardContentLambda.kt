package app.list.ui

import androidx.compose.runtime.Composable
import app.list.model.ModelListItemDetails
import app.reflect.coroutineLauncher
import app.ui.compose4.ShopSimilarAction

class ProductCardContentLambda(val product: ModelListItemDetails?, val onAction: () -> Unit, val index: Int) {
    @Composable
    operator fun invoke() {
        // Indexes 0 and 2 render the action directly. Every other index wraps the same call in
        // coroutineLauncher.
        when(index) {
            0, 2 -> ShopSimilarAction(product = product, onAction = onAction)
            else -> coroutineLauncher {
                ShopSimilarAction(product = product, onAction = onAction)
            }
        }
    }
}

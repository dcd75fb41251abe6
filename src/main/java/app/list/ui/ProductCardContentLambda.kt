package app.list.ui

import androidx.compose.runtime.Composable
import app.loading.LoadState
import theme.AppTheme
import app.ui.compose4.ShopSimilarAction

class ProductCardContentLambda(val shopSimilarActionStatus: LoadState, val onAction: () -> Unit, val index: Int) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Indexes 0 and 2 render the action directly. Every other index wraps the same call in
        // the app theme.
        when(index) {
            0, 2 -> ShopSimilarAction(shopSimilarActionStatus = shopSimilarActionStatus, onAction = onAction)
            else -> AppTheme {
                ShopSimilarAction(shopSimilarActionStatus = shopSimilarActionStatus, onAction = onAction)
            }
        }
    }
}

package app.ui.compose4

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.loading.LoadState
import com.dorredor.android.dortatia.R

/**
 * The shop-similar button of a product card: hidden while DISABLED, shown but not clickable while
 * LOADING.
 */
@Composable
fun ShopSimilarAction(shopSimilarActionStatus: LoadState, onAction: () -> Unit) {
    if (shopSimilarActionStatus != LoadState.DISABLED) {
        TextButton(onClick = onAction, enabled = shopSimilarActionStatus == LoadState.ENABLED) {
            Text(text = stringResource(R.string.shop_similar))
        }
    }
}

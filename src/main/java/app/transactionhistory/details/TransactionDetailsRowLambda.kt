/*
 * Wraps one card row so it can be drawn later: invoke forwards index, title, subtitle, item count,
 * image and action unchanged to TitleSubtitleCard.
 */
package app.transactionhistory.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import ixbetor.TitleSubtitleCard

class TransactionDetailsRowLambda(
    private val rowIndex: Int,
    private val title: String,
    private val subtitle: String,
    private val itemCount: Int,
    private val listState: ImageBitmap,
    private val onAction: () -> Unit,
) {
    @Composable
    fun invoke() {
        TitleSubtitleCard(rowIndex, title, subtitle, itemCount, listState, onAction)
    }
}

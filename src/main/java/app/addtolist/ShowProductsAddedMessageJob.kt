/*
 * Emits a snackbar event whose text is a plurals message built from the product count and name.
 */
package app.addtolist

import app.ui.effects.QuantityText
import com.dorredor.android.dortatia.R

class ShowProductsAddedMessageJob(
    private val viewModel: TransactionDetailsViewModel,
    private val count: Int,
    private val productName: String
) {
    suspend fun execute() {
        // count is passed twice, first as the plural quantity and then as a format argument before
        // productName.
        val snackMsg = QuantityText(
            R.plurals.products_to_list_success,
            count,
            count,
            productName
        )
        viewModel.eventChannel.emit(DisplaySnackEvent(snackMsg))
    }
}

/*
 * Turns integer-tagged two-argument callbacks from the error review screen into view-model work.
 * invoke picks a handler by kind, and that handler picks the concrete action by the same kind,
 * launching it in viewModelScope. For kinds 0, 1 and 5 upward, and for negative kinds, receiver
 * must be the CheckoutErrorReviewFragment. For kinds 2 to 4 it must be the
 * CheckoutErrorReviewViewModel itself, or the casts throw.
 */
package app.trolley.checkout

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment
import app.checkout.review.CheckoutReviewProductItem
import app.checkout.review.CheckoutReviewSectionHeaderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorReviewActionReference(
    private val kind: Int,
    private val receiver: Any
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0, 1 -> onProductItemClicked(first as View, second as CheckoutReviewProductItem)
            // The first argument carries the section index as any Number and is narrowed with
            // toInt, so a Long 2 becomes index 2.
            2, 3, 4 -> onQuantityChanged((first as Number).toInt(), second as CheckoutErrorProduct)
            else -> onSectionHeaderClicked(first as View, second as CheckoutReviewSectionHeaderItem)
        }
    }

    fun onProductItemClicked(view: View, item: CheckoutReviewProductItem) {
        val fragment = receiver as CheckoutErrorReviewFragment
        val viewModel = fragment.viewModel
        val product = item.checkoutErrorProduct
        when (kind) {
            // Kind 0 reduces the quantity and kind 1 removes the product, both on
            // Dispatchers.Default, and onItemClick runs right after launching without waiting for
            // that work.
            0 -> viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.reduceQuantity(item.sectionIndex, product)
            }
            else -> viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.removeProduct(item.sectionIndex, product)
            }
        }
        fragment.onItemClick(view)
    }

    fun onSectionHeaderClicked(view: View, header: CheckoutReviewSectionHeaderItem) {
        val fragment = receiver as CheckoutErrorReviewFragment
        val viewModel = fragment.viewModel
        when (kind) {
            // Kind 5 adds a product for the header's section, while every other kind that reaches
            // here, including negative ones, removes the section's failed items.
            5 -> viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.addProduct(header.sectionIndex)
            }
            else -> viewModel.viewModelScope.launch(Dispatchers.Default) {
                viewModel.removeFailedItems(header.sectionIndex)
            }
        }
        fragment.dismissItem(view)
    }

    fun onQuantityChanged(sectionIndex: Int, product: CheckoutErrorProduct) {
        val viewModel = receiver as CheckoutErrorReviewViewModel
        when (kind) {
            2 -> viewModel.viewModelScope.launch(Dispatchers.Default) {
                AddProductCoroutine(sectionIndex, product, viewModel).invoke(this)
            }
            3 -> viewModel.viewModelScope.launch(Dispatchers.Default) {
                RemoveProductCoroutine(sectionIndex, product, viewModel).invoke(this)
            }
            else -> viewModel.viewModelScope.launch {
                ShowItemLimitCoroutine(sectionIndex, product, viewModel).invoke(this)
            }
        }
    }
}

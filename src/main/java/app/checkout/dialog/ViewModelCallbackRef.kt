/*
 * Runs the clear-state effect in the view model's coroutine scope when invoked, so the call
 * returns at once while the effect runs.
 */
package app.checkout.dialog

import androidx.lifecycle.viewModelScope
import app.checkout7.CheckoutViewModel
import app.checkout7.ClearStateEffect
import kotlinx.coroutines.launch

/**
 * Dialog action that leaves the checkout screen.
 */
class ViewModelCallbackRef(private val index: Int, private val viewModel: CheckoutViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { ClearStateEffect(viewModel).invoke() }
    }
}

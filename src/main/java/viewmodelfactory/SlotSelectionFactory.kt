/*
 * A ViewModelProvider.Factory that keeps five dependencies and passes them, in constructor order,
 * to a new SlotSelectionViewModel on each create call.
 */
package viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.AppAnalytics
import app.engine2.DispatcherProvider
import app.galrinex.BrateNixUseCase
import app.upfront.slot.MelteZaTracker
import app.welvozo.SlotSelectionViewModel
import checkout.CheckoutStream

/**
 * Builds the upfront slot selection view model from the graph members the fragment hands over.
 */
class SlotSelectionFactory(
    private val dispatcherProvider: DispatcherProvider,
    private val brateNixUseCase: BrateNixUseCase,
    private val checkoutStream: CheckoutStream,
    private val analytics: AppAnalytics,
    private val melteZaTracker: MelteZaTracker,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted and the cast is unchecked, so asking for an unrelated class
     * fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SlotSelectionViewModel(dispatcherProvider, brateNixUseCase, checkoutStream, analytics, melteZaTracker) as T
}

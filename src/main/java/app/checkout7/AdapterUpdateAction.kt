/*
 * Works as a no-argument callback that either pushes one list from a checkout UI model into the
 * matching adapter on the fragment, or switches the fulfilment method.
 */
package app.checkout7

import app.checkout.CheckoutUIModel
import app.shopping6.BrateNixType
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment

// index picks which part of the checkout screen is refreshed from the state
class AdapterUpdateAction(
    private val index: Int,
    private val fragment: CheckoutFragment,
    private val state: CheckoutUIModel
) : () -> Unit {

    /**
     * Index 4 matches no list branch, so an action built this way always does the method switch.
     */
    constructor(state: CheckoutUIModel, fragment: CheckoutFragment) : this(4, fragment, state)

    override fun invoke() {
        when (index) {
            0 -> fragment.dateSelectorAdapter.submitList(state.days)
            1 -> fragment.periodSelectorAdapter.submitList(state.periods)
            2 -> fragment.slotSelectorAdapter.submitList(state.slots)
            3 -> fragment.baggingOptionAdapter.submitList(state.baggingOptions.baggingUiModels)
            else -> {
                // Picks the other method: click and collect becomes delivery, and any other
                // current value becomes click and collect.
                fragment.viewModel.selectBrateNix(
                    if (state.brateNixType == BrateNixType.CLICK_AND_COLLECT) BrateNixType.DELIVERY else BrateNixType.CLICK_AND_COLLECT
                )
            }
        }
    }
}

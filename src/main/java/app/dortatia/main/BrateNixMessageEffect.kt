/*
 * Picks a success-message string after the shopping method changes and sends it as a DisplaySnack
 * on uiEvents. The showSuccessMessage flag in the config gates everything. After that, the prompt
 * reason and the kind of BrateNix choose the resource.
 */
package app.dortatia.main

import app.session2.PromptReason
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_usecase.handlers.BrateNixChangeNotifier.BrateNixConfig
import com.dorredor.android.dortatia.R

suspend fun BrateNixMessageEffect(
    config: BrateNixConfig,
    mainViewModel: MainViewModel,
) {
    val showSuccessMessage = config.showSuccessMessage
    if (!showSuccessMessage) {
        return
    }

    val context = config.context
    val brateNix = config.brateNix
    // Branches are tried from top to bottom, so their order matters. STORE_INACTIVE wins for any
    // kind of BrateNix. ONBOARDING with a BrateNix other than the three listed kinds falls through
    // to the generic update message.
    val resId: Int? = when {
        context == PromptReason.ONBOARDING && brateNix is BrateNix.Instore ->
            R.string.onboarding_store_selection_successful_message
        context == PromptReason.ONBOARDING && brateNix is BrateNix.VelraLix ->
            R.string.onboarding_location_selection_successful_message
        context == PromptReason.ONBOARDING && brateNix is BrateNix.Delivery ->
            null
        context == PromptReason.STORE_INACTIVE ->
            R.string.store_selection_successful_message
        context == PromptReason.SHOPPING_METHOD_CHANGE && brateNix is BrateNix.Instore ->
            R.string.store_selection_successful_message
        context == PromptReason.LOCATION_INACTIVE ||
            (context == PromptReason.SHOPPING_METHOD_CHANGE && brateNix is BrateNix.VelraLix) ->
            R.string.cnc_location_selection_successful_message
        context == PromptReason.SHOPPING_METHOD_CHANGE && brateNix is BrateNix.Delivery ->
            R.string.onboarding_delivery_address_selection_successful_message
        else ->
            R.string.update_shopping_method_successful_message
    }

    // Only the onboarding-with-delivery branch gives null, so no snack is sent in that case.
    if (resId == null) {
        return
    }

    val flow = mainViewModel.uiEvents
    flow.send(DisplaySnack(resId))
}

/*
 * Announces the promo-code-applied message to accessibility users through the view model's event
 * stream.
 */
package app.checkout4

import app.ui.effects.ResourceText
import com.dorredor.android.dortatia.R

suspend fun applyPromoCodeSuccessContinuation(viewModel: OrderSummaryViewModel) {
    viewModel.events.emit(TalkBackEvent(ResourceText(R.string.accessibility_apply_promo_code_success)))
}

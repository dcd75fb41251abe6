/*
 * Passes a true value downstream only when no native-checkout rating prompt is present and the dev
 * checkout survey flag is off; all other values are dropped.
 */
package app.dortatia.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.checkout5.CheckoutType
import app.featureflags.FeatureFlag2
import app.rating2.IsRatingPromptAbsent

class CheckoutSurveyFilter(
    private val upstream: FlowCollector<Boolean>,
    private val viewModel: MainViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Because && short-circuits, the IO-dispatched prompt check runs only for true values, and
        // the flag lookup runs only after that check passes.
        val shouldAccept = value && withContext(viewModel.ratingUseCase.dispatcherProvider.io) {
            IsRatingPromptAbsent(viewModel.ratingUseCase, CheckoutType.NATIVE_CHECKOUT)(this)
        } && !viewModel.featureToggleRepository.isEnabled(FeatureFlag2.DEV_CHECKOUT_SURVEY)
        if (shouldAccept) {
            upstream.emit(value)
        }
    }
}

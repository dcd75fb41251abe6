/*
 * Saves the shopper's substitution choice for the current store and then routes the screen on the
 * outcome. It takes the first brateNix value, shows blocking progress, and builds a
 * TrolleyReviewSubstitutionInfo from the policy in uiState and the items in viewState. The result
 * of updateSubstitution is folded: both outcomes send LoadTrolleyEvent. Success then navigates to
 * the order summary with the summary and the request that produced it. Failure shows an error
 * dialog on the main dispatcher and records an analytics event with the error type.
 */
package app.trolley.review

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.lifecycle.viewModelScope
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.checkout.ItemLevelSubPreference
import app.ordering.model.SubstitutionPolicy as TrolleyReviewSubstitute
import com.dorredor.android.core_models.checkout.TrolleyReviewSubstitutionInfo
import com.google.android.play.core.assetpacks.a0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.result.ProgressMessage as LoadingRequest

class LoadSubstitutionsLambda(private val viewModel: TrolleyReviewViewModel) {
    suspend fun run(scope: CoroutineScope) {
        // Only the first emitted value is used; if the flow completes empty or emits null, the
        // method returns without showing progress or sending any request.
        val brateNix = viewModel.brateNixUseCase.observeBrateNix().firstOrNull()
        if (brateNix != null) {
            // The progress event is launched in its own coroutine, so building and sending the
            // update below does not wait for it to be delivered.
            viewModel.viewModelScope.launch {
                EmitTrolleyEventLambda(viewModel, LoadingRequest.UPDATE_SUBSTITUTIONS).run(this)
            }
            val substitution = viewModel.uiState.value.trolleyReviewSubstitute
            // Per-item preferences are sent only for SUBSTITUTE_ALL. Example: with three items,
            // one excluded from substitution, two ItemLevelSubPreference entries carry each item's
            // id, selected flag and product id; any other policy sends null.
            val mapped = if (substitution == TrolleyReviewSubstitute.SUBSTITUTE_ALL) {
                viewModel.viewState.value.items.filter { !it.excludedFromSubstitution }.map { item -> ItemLevelSubPreference(item.itemId, item.isSelected, item.productId) }
            } else {
                null
            }
            val trolleyReviewSubstitutionInfo = TrolleyReviewSubstitutionInfo(substitution.getType(), mapped)
            // The store id comes from the brateNix value read above, so the update applies to that
            // store.
            val updateSubstitution = viewModel.trolleyReviewSubstitutionUseCase.updateSubstitution(brateNix.storeId, trolleyReviewSubstitutionInfo)
            updateSubstitution.fold(
                onSuccess = { summary ->
                    viewModel.viewModelScope.launch {
                        EmitInitialLoadLambda(viewModel).run(this)
                    }
                    viewModel.viewModelScope.launch {
                        // The same info object sent in the update is passed on, so the order
                        // summary screen gets both the result and its request body; this run gets
                        // the caller's scope rather than the launched one.
                        NavigateOrderSummaryLambda(summary, trolleyReviewSubstitutionInfo, viewModel).run(scope)
                    }
                },
                onFailure = {
                    viewModel.viewModelScope.launch {
                        EmitInitialLoadLambda(viewModel).run(this)
                    }
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        ShowErrorDialogLambda(viewModel, it).run(this)
                    }
                    viewModel.analytics.tracker.trackEvent(
                        AnalyticsData(
                            AnalyticsKind.ACTION,
                            "colesapp:review:something-went-wrong",
                            a0_2.q("colesapp.dim.errorTypes", if (it is NetworkIOException) "Network error" else "API error"),
                        )
                    )
                }
            )
        }
    }
}

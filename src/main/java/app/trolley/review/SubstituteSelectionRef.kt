/*
 * Handles the review screen's two substitution inputs: it updates the view model's viewState and
 * records a matching analytics action. Callers pass a substitution policy for the overall option
 * or a TrolleyReviewDelegateItem for a single row. The cast in invoke throws if the argument's
 * type does not match kind. viewState is written through update and then read back for the
 * analytics data.
 */
package app.trolley.review

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.ordering.model.SubstitutionPolicy as TrolleyReviewSubstitute
import app.trolley.review2.TrolleyReviewDelegateItem
import kotlinx.coroutines.flow.update

// kind 0 toggles one item's substitution; any other kind changes the overall substitute option.
class SubstituteSelectionRef(val kind: Int, private val viewModel: TrolleyReviewViewModel) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        if (kind != 0) {
            // Changing the overall option resets items from trolleyReview, so per-item toggles made
            // on screen are replaced.
            val substitute = item as TrolleyReviewSubstitute
            viewModel.viewState.update {
                TrolleyReviewViewState(viewModel.trolleyReview.items, substitute)
            }
            // Only SUBSTITUTE_ALL counts as allowing substitutes; every other policy is tracked as
            // don't-allow.
            val allowSubstitutes = substitute == TrolleyReviewSubstitute.SUBSTITUTE_ALL
            viewModel.analytics.tracker.trackEvent(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    if (allowSubstitutes) "colesapp:checkout:review:allow-substitutes" else "colesapp:checkout:review:don't-allow-substitutes",
                    null,
                )
            )
        } else {
            val delegateItem = item as TrolleyReviewDelegateItem
            val items = viewModel.viewState.value.items.toMutableList()
            // The tapped item must be in the current list: indexOfFirst returns -1 otherwise, and
            // items[-1] throws.
            val index = items.indexOfFirst { it.itemId == delegateItem.itemId }
            // The new flag is the inverse of the item's current state, so two taps on the same row
            // bring it back to where it started.
            val isSelected = !items[index].isSelected
            items[index] = items[index].copy(isSelected = isSelected)
            // Only the list is replaced; the current overall option is copied from the previous
            // state, so a row toggle never changes the policy.
            viewModel.viewState.update { TrolleyReviewViewState(items, it.trolleyReviewSubstitute) }
            // Read back by index after the update; if no item is there, the safe calls still let
            // the event be sent, and productId becomes the string "null".
            val updatedItem = viewModel.viewState.value.items.getOrNull(index)
            val productId = updatedItem?.productId.toString()
            val pricingLabel = updatedItem?.pricing?.promotionType
            viewModel.analytics.tracker.trackEvent(
                AnalyticsData(
                    AnalyticsKind.ACTION,
                    if (isSelected) "colesapp:checkout:review:substitute-item:on" else "colesapp:checkout:review:substitute-item:off",
                    mapOf(
                        "&&products" to ";$productId;;;;eVar41=${pricingLabel ?: "None"}",
                        if (isSelected) ("colesapp.event.substitutionAddedItem" to "1") else ("colesapp.event.substitutionRemovedItem" to "1"),
                    ),
                )
            )
        }
    }
}

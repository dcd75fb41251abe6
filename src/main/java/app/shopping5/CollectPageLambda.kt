/*
 * Combines the slot entries' list view state with a page change lambda and a promo lambda, passes
 * the result through a ShoppingListBuilder of kind 1, which emits nothing, and collects it into a
 * RequestType bound to the given view model.
 */
package app.shopping5

import app.task.MissingFieldThrower
import kotlinx.coroutines.flow.Flow

class CollectPageLambda(val slotEntries: SlotEntries) : suspend (ProductDetailsViewModel) -> Unit {
	override suspend operator fun invoke(value: ProductDetailsViewModel) {
		val pageChanges = kotlinx.coroutines.flow.a0_2(
			slotEntries.source.listViewState as Flow<*>,
			PageChangeLambda(null)
		)
		OnboardingStepMapping.transform(
			MissingFieldThrower.wrapFlow(
				kotlinx.coroutines.flow.k_2(
					PromoLambda(null, pageChanges, TimePeriodTypeCompanion(slotEntries, null), null)
				)
			),
			ShoppingListBuilder(slotEntries, null, 1),
		).collect(RequestType(0, value))
	}
}

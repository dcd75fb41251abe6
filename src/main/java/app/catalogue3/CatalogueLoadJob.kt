/*
 * Loads the catalogue for the current brate nix name and fulfilment store and reports progress
 * through navigationEvents, starting with LoadingState. A failure or an empty result ends in an
 * error event. Otherwise the items are wrapped as CatalogueDelegateItem, given a WeekType, emitted
 * to mutableState, and then followed by ChangeBrateNixAction. Both outcomes end with
 * permissionsUseCase.showPromptIfEligible().
 */
package app.catalogue3

import catalogue.home.HomeTileCategory
import app.catalogue2.CatalogueDelegateContent
import app.catalogue2.CatalogueDelegateItem
import app.catalogue2.WeekType
import com.dorredor.android.core_models.base_repository.NetworkIOException
import catalogue.CatalogueNavigationEvent.Loading as LoadingState
import catalogue.CatalogueNavigationEvent.NetworkError as ListItemEntry
import catalogue.CatalogueNavigationEvent.Error as AddedToListEvent
import catalogue.CatalogueNavigationEvent.Loaded as ChangeBrateNixAction

suspend fun CatalogueViewModel.loadCatalogueJob() {
    navigationEvents.setValue(LoadingState)

    val managerId = brateNixUseCase.getBrateNixName()
    val fulfilment = brateNixUseCase.getFulfilmentStoreId()

    // A NetworkIOException becomes ListItemEntry, and any other failure becomes AddedToListEvent.
    catalogueUseCase.loadCatalogue(managerId, fulfilment).fold(
        onFailure = { error ->
            navigationEvents.setValue(
                if (error is NetworkIOException) {
                    ListItemEntry
                } else {
                    AddedToListEvent
                }
            )
            permissionsUseCase.showPromptIfEligible()
        },
        onSuccess = { items ->
            if (items.isEmpty()) {
                // An empty success is reported with the same event as a failure that is not a
                // network error.
                navigationEvents.setValue(AddedToListEvent)
            } else {
                val delegateItems = ArrayList<CatalogueDelegateItem>()
                // The flag is cleared by the first WEEKLY item, so the types WEEKLY, other, WEEKLY
                // give THIS_WEEK, NONE, SNEAK_PEEK.
                var isFirstWeeklyItem = true
                items.map { item ->
                    // Only the first weekly catalogue is this week's; later weekly ones are sneak peeks.
                    val weekType = if (item.type == HomeTileCategory.WEEKLY) {
                        if (isFirstWeeklyItem) {
                            isFirstWeeklyItem = false
                            WeekType.THIS_WEEK
                        } else {
                            WeekType.SNEAK_PEEK
                        }
                    } else {
                        WeekType.NONE
                    }
                    delegateItems.add(CatalogueDelegateItem(CatalogueDelegateContent(item, weekType)))
                }
                // The list is emitted before ChangeBrateNixAction is sent.
                mutableState.emit(delegateItems)
                navigationEvents.setValue(ChangeBrateNixAction)
            }
            permissionsUseCase.showPromptIfEligible()
        }
    )
}

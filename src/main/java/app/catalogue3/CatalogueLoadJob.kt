package app.catalogue3

import catalogue.home.HomeTileCategory
import app.catalogue2.CatalogueDelegateContent
import app.catalogue2.CatalogueDelegateItem
import app.catalogue2.WeekType
import com.dorredor.android.core_models.base_repository.NetworkIOException

suspend fun CatalogueViewModel.loadCatalogueJob() {
    _navigationEvents.l(LoadingState)

    val managerId = brateNixManager.getBrateNixName()
    val fulfilment = brateNixManager.fetchBrateNixDetails()

    // Both branches end with onLoadFinished, so it runs once whether loading fails or succeeds.
    catalogueRepository.loadCatalogue(managerId, fulfilment).fold(
        onFailure = { error ->
            _navigationEvents.l(
                if (error is NetworkIOException) {
                    // Network failures map to ListItemEntry; any other error, like an empty
                    // result, maps to AddedToListEvent.
                    ListItemEntry
                } else {
                    AddedToListEvent
                }
            )
            permissionsManager.onLoadFinished()
        },
        onSuccess = { items ->
            if (items.isEmpty()) {
                _navigationEvents.l(AddedToListEvent)
            } else {
                val delegateItems = ArrayList<CatalogueDelegateItem>()
                // For categories WEEKLY, other, WEEKLY, WEEKLY, the week types come out THIS_WEEK,
                // NONE, SNEAK_PEEK, SNEAK_PEEK.
                var isFirstWeeklyItem = true
                items.map { item ->
                    // Only the first weekly catalogue is this week's; later weekly ones are sneak peeks.
                    val weekType = if (item.category == HomeTileCategory.WEEKLY) {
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
                _mutableState.emit(delegateItems)
                _navigationEvents.l(ChangeBrateNixAction)
            }
            permissionsManager.onLoadFinished()
        }
    )
}

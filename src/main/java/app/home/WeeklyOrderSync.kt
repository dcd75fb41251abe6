/*
 * Reloads the catalogue for the current store and replaces one home list item with a tile built
 * from its weekly entries. A failed load changes nothing.
 */
package app.home

import app.catalogue.ui.CatalogueContentKey
import app.catalogue.ui.CatalogueContent
import catalogue.home.CatalogueHomeTileInfo
import app.state.SuccessState
import catalogue.home.HomeTileCategory

class WeeklyOrderSync(
    private val viewModel: HomeViewModel,
    private val item: CatalogueContentKey
) {

    suspend operator fun invoke() {
        val catalogue = viewModel.catalogueUseCase.loadCatalogue(
            brateNix = viewModel.brateNixUseCase.getBrateNixName(),
            storeId = viewModel.brateNixUseCase.fetchBrateNixDetails()
        )
        if (catalogue.isSuccess) {
            val weeklyOrders = catalogue.getOrThrow().filter { it.type == HomeTileCategory.WEEKLY }
            val imageUrl = weeklyOrders.firstOrNull()?.featureImage
            // The tile uses the first weekly entry's feature image, or null when there is none.
            // Its flag is true only with two or more weekly entries, so three give true and one
            // gives false.
            val updatedItem = CatalogueContentKey(
                CatalogueContent(
                    item.content.layoutItem,
                    SuccessState(
                        CatalogueHomeTileInfo(imageUrl, weeklyOrders.size > 1)
                    )
                )
            )

            val mutableList = viewModel.listItems.value.toMutableList()
            // Items are matched by content. If the original item is no longer in the list, nothing
            // is published.
            val index = mutableList.indexOfFirst { it.content == item.getContent() }
            if (index != -1) {
                mutableList[index] = updatedItem
                viewModel.publishItems(mutableList)
            }
        }
    }
}

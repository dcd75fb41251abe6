/*
 * Turns a local trolley update into the TrolleyState the trolley screen shows, merging the network
 * trolley with locally kept quantities, prices and totals and with the list of defective items.
 * The mapping method first checks the guest profile and reads the current local trolley from the
 * view model's use case, then branches on the shopping mode: in-store gives Idle, while the
 * delivery modes fold the network result into rows or an error state. Rows pass through three
 * stages in order: multi-save promotion status per promo id, one row per product with its defect
 * status and offer text, then sorting and placement of a liquor disclaimer. As a side effect,
 * every successful mapping writes the view model's liquor disclaimer field, even when that value
 * is null.
 */
package app.trolley7

import adapter.ListItem
import catalogue.ProductTag
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.checkout.MultiSkuSave
import com.dorredor.android.core_models.product.api.response.GenericContentFragment
import com.dorredor.android.core_models.shopping_mode.BrateNix
import disclaimer.LiquorDisclaimerListItem
import disclaimer.LiquorDisclaimerState
import kotlinx.coroutines.flow.first
import localtrolley.getDisplayCount
import app.specials.SpecialType
import status.TrolleyValidity
import summary.TrolleyTotals
import trolleydata.DefectiveItemStatus
import app.trolley4.ItemMultiSaveInfo
import trolleylist.SectionDividerItem
import trolleylist.TrolleyItemEntry
import trolleylist.TrolleyItemStatus
import trolleylist.TrolleyListItem

/**
 * Holds only the view model, whose use cases, liquor disclaimer field and click handler the mapper
 * reads and writes, so each instance is tied to that one view model.
 */
class TrolleyItemsMapper(
    private val viewModel: TrolleyViewModel
) {

    /**
     * Returns null when a delivery-type update has no network trolley result yet, which the caller
     * can tell apart from an Empty trolley; it suspends at least on the first value of the local
     * trolley flow, so it must run in a coroutine.
     */
    suspend fun map(update: TrolleyLocalUpdate): TrolleyState? {
        val brateNix = update.brateNix
        // An incomplete profile ends mapping with Dismissed before any trolley data is read,
        // whatever the shopping mode.
        val isProfileCompletedIncomplete =
            viewModel.browseAsGuestUseCase.isProfileIncomplete()

        if (isProfileCompletedIncomplete) {
            return TrolleyState.Dismissed
        }

        val localTrolleyItems = update.localTrolleyItems
        // Any local item still holding a pending quantity counts as a pending order, which later
        // marks the trolley invalid even when nothing is defective.
        val hasPendingOrder =
            localTrolleyItems.any { it.pendingQuantity != null }
        val defectiveItems = update.defectiveItems
        // Only the current value of the local trolley flow is taken; its subtotal and total, when
        // it is non-null, override the network totals further down.
        val localResponse =
            viewModel.localTrolleyUseCase.trolleyFlow.first()

        // The in-store branch yields Idle, but only after the profile check and the local flow
        // read have already run.
        return when (brateNix) {
            is BrateNix.VelraLix,
            is BrateNix.Delivery
                -> {
                // This returns null from map itself, not just from the when branch.
                val trolleyResult = update.trolley ?: return null
                // A failure maps to ALTERNATE for a NetworkIOException and to DEFAULT for anything
                // else; a success builds the row list below.
                trolleyResult.fold(
                    onSuccess = { trolley ->
                        val liquorContentDisclaimer =
                            GenericContentFragment.toLiquorContentDisclaimer(trolley.contentFragmentResponse)
                        viewModel.liquorDisclaimer = liquorContentDisclaimer
                        val onLiquorDisclaimerClick = viewModel::onLiquorDisclaimerClicked

                        // Rows with a defect are collected apart and placed after the regular rows
                        val defectiveTrolleyItems = mutableListOf<ListItem>()
                        val trolleyItems = mutableListOf<ListItem>()
                        val trolleyItemsList = trolley.items

                        val multiSaveInfos = trolleyItemsList
                            .filter { item ->
                                SpecialType.fromTypeName(item.product.pricing?.specialType) == SpecialType.MULTI_SAVE
                            }.mapNotNull { item -> item.product.pricing?.multiSkuSave }

                        val multiSaveInfosMap: MutableMap<String, MultiSkuSave> =
                            mutableMapOf()
                        multiSaveInfos.forEach {
                            // A later item sharing a promo id overwrites the earlier entry, so
                            // each promo id keeps one MultiSkuSave, taken only from items whose
                            // special type is multi-save.
                            multiSaveInfosMap[it.promoId] = it
                        }
                        val multiSaveInfoInTrolleyItemsList = trolleyItemsList.filter {
                            // Collects every non-defective item that has a promo id, counting the
                            // local display count when the product is also held locally and the
                            // network qty otherwise.
                            val promoId = it.product.pricing?.multiSkuSave?.promoId
                            promoId != null && defectiveItems.find { item ->
                                it.product.productId == item.productId
                            } == null
                        }.mapNotNull { trolleyItem ->
                            localTrolleyItems.find {
                                it.productId == trolleyItem.product.productId
                            }?.let {
                                ItemMultiSaveInfo(
                                    trolleyItem.product.pricing?.multiSkuSave?.promoId
                                        .orEmpty(),
                                    it.productId,
                                    it.getDisplayCount()
                                )
                            } ?: ItemMultiSaveInfo(
                                trolleyItem.product.pricing?.multiSkuSave?.promoId
                                    .orEmpty(),
                                trolleyItem.product.productId,
                                trolleyItem.qty
                            )
                        }
                        // A promotion is met once the summed quantities of its products reach its minimum
                        val isPromoConditionMetMap: MutableMap<String, Boolean> =
                            mutableMapOf()
                        multiSaveInfoInTrolleyItemsList
                            .groupBy { it.promotId }
                            .forEach {
                                // A promo id with no entry in the multi-save map is never marked
                                // as met.
                                val multiSkuSave = multiSaveInfosMap[it.key]
                                isPromoConditionMetMap[it.key] =
                                    if (multiSkuSave != null) {
                                        // With a minimum of 3, for example, two products counted 1
                                        // and 2 under the same promo sum to 3 and meet it, while
                                        // counts of 1 and 1 do not.
                                        it.value.sumOf { item -> item.displayCount } >=
                                                multiSkuSave.promoMinQty
                                    } else false
                            }

                        trolleyItemsList.forEachIndexed { index, trolleyItem ->
                            val localItem = localTrolleyItems.find {
                                it.productId == trolleyItem.product.productId
                            }
                            // Non-null only for products listed as defective; the status chosen
                            // here both drives the row's warning and sends the row to the
                            // defective group.
                            val notSwappedOrUnavailableItem = defectiveItems.find {
                                trolleyItem.product.productId == it.productId
                            }?.let { defectiveItem ->
                                when (defectiveItem.status) {
                                    DefectiveItemStatus.NOT_RANGED -> TrolleyItemStatus.NotRanged
                                    DefectiveItemStatus.RESTRICTED,
                                    DefectiveItemStatus.AGE_RESTRICTED -> TrolleyItemStatus.Restricted
                                    // Limited stock keeps its own status only with a positive
                                    // available quantity; a null or zero quantity is shown as
                                    // Unavailable.
                                    DefectiveItemStatus.LIMITED_STOCK -> {
                                        val availableQuantity = defectiveItem.availableQuantity
                                        if (availableQuantity != null && availableQuantity > 0) {
                                            TrolleyItemStatus.LimitedStock(availableQuantity)
                                        } else {
                                            TrolleyItemStatus.Unavailable
                                        }
                                    }
                                    else -> TrolleyItemStatus.Unavailable
                                }
                            }

                            val showNotSwappedOrUnavailable =
                                notSwappedOrUnavailableItem != null
                            // Offer text is shown only for non-defective multi-save products whose
                            // offer description has visible text.
                            val showMultiSaves =
                                !showNotSwappedOrUnavailable
                                        && SpecialType.fromTypeName(
                                    trolleyItem.product.pricing?.specialType
                                ) == SpecialType.MULTI_SAVE
                                        && !trolleyItem.product.pricing?.multiSkuSave?.offerDescription.isNullOrBlank()
                            // Products with no computed promo status default to not met.
                            val isPromoConditionMet = isPromoConditionMetMap[
                                trolleyItem.product.pricing?.multiSkuSave?.promoId.orEmpty()
                            ] ?: false
                            // The applied description replaces the offer description once the
                            // promotion's minimum is reached.
                            val multiSaveOfferText =
                                if (showMultiSaves) {
                                    if (isPromoConditionMet) {
                                        trolleyItem.product.pricing?.multiSkuSave?.appliedDescription
                                    } else {
                                        trolleyItem.product.pricing?.multiSkuSave?.offerDescription
                                    }
                                } else null

                            // A product found locally is shown with the local display count, and
                            // with the local price and saving wherever those are non-null.
                            val trolleyListItem = if (localItem != null) {
                                // Locally kept quantity and prices win over the network ones
                                val displayCount = localItem.getDisplayCount()
                                val totalPrice = localItem.totalPrice ?: trolleyItem.totalPrice
                                val totalSaving = localItem.totalSaving ?: trolleyItem.totalSaving
                                // A local display count of zero or less drops the row, so a
                                // product the local trolley holds at zero is not listed even
                                // though the network trolley still has it.
                                if (displayCount > 0) {
                                    TrolleyListItem(
                                        TrolleyItemEntry(
                                            trolleyOrderItem = trolleyItem.copy(
                                                qty = displayCount,
                                                totalPrice = totalPrice,
                                                totalSaving = totalSaving
                                            ),
                                            showDivider = index != trolleyItemsList.size - 1,
                                            index = index,
                                            trolleySize = trolleyItemsList.size,
                                            showNotSwappedOrUnavailable = notSwappedOrUnavailableItem,
                                            showMultiSaves = showMultiSaves,
                                            isPromoConditionMet = isPromoConditionMet,
                                            multiSaveOfferText = multiSaveOfferText
                                        )
                                    )
                                } else null
                            } else {
                                // Products with no local entry use the network row unchanged; in
                                // both branches the divider flag depends on position in the
                                // network list, taken before rows are dropped or sorted.
                                TrolleyListItem(
                                    TrolleyItemEntry(
                                        trolleyOrderItem = trolleyItem,
                                        showDivider = index != trolleyItemsList.size - 1,
                                        index = index,
                                        trolleySize = trolleyItemsList.size,
                                        showNotSwappedOrUnavailable = notSwappedOrUnavailableItem,
                                        showMultiSaves = showMultiSaves,
                                        isPromoConditionMet = isPromoConditionMet,
                                        multiSaveOfferText = multiSaveOfferText
                                    )
                                )
                            }

                            if (trolleyListItem != null) {
                                // Defective rows are kept separate so each group can be sorted by
                                // its own comparator.
                                if (notSwappedOrUnavailableItem != null) {
                                    defectiveTrolleyItems.add(trolleyListItem)
                                } else {
                                    trolleyItems.add(trolleyListItem)
                                }
                            }
                        }

                        defectiveTrolleyItems.sortWith(DefectiveItemsComparator)
                        trolleyItems.sortWith(TrolleyItemsComparator)

                        // The liquor disclaimer goes right before the first liquor product
                        val liquorIndex = trolleyItems.indexOfFirst { listItem ->
                            val row = listItem as? TrolleyListItem
                            // Only regular product rows are searched, so a liquor product in the
                            // defective group gets no disclaimer; a row counts as liquor when its
                            // product tags contain the liquor tag value.
                            if (row != null) {
                                row.orderItem.product.tags.contains(ProductTag.LIQUOR.value)
                            } else false
                        }
                        if (liquorIndex != -1 && liquorContentDisclaimer != null) {
                            // Both inserts use the same index, so the divider lands before the
                            // disclaimer: rows r0, r1, liquor become r0, r1, divider, disclaimer,
                            // liquor.
                            trolleyItems.add(
                                liquorIndex,
                                LiquorDisclaimerListItem(
                                    LiquorDisclaimerState(liquorContentDisclaimer, onLiquorDisclaimerClick)
                                )
                            )
                            trolleyItems.add(liquorIndex, SectionDividerItem())
                            val previousIndex = liquorIndex - 1
                            // When the liquor row was first, previousIndex is -1 and getOrNull
                            // yields null, so no row is flagged.
                            val previousItem = trolleyItems.getOrNull(previousIndex)
                            // Only a product row directly above the divider is rebuilt with
                            // isAboveLiquorDisclaimer set, replacing it at the same position.
                            if (previousItem is TrolleyListItem) {
                                trolleyItems[previousIndex] = TrolleyListItem(
                                    previousItem.entry.copy(isAboveLiquorDisclaimer = true)
                                )
                            }
                        }

                        val allTrolleyItems = trolleyItems + defectiveTrolleyItems
                        if (allTrolleyItems.isNotEmpty()) {
                            // Local totals take precedence whenever the local response exists,
                            // whatever the network trolley reports.
                            val subtotal =
                                if (localResponse != null) localResponse.subtotal else trolley.subtotal
                            val total =
                                if (localResponse != null) localResponse.total else trolley.total
                            // The trolley is valid only when the update reports no defective items
                            // at all and no local item has a pending quantity.
                            val isTrolleyValid = defectiveItems.isEmpty() && !hasPendingOrder
                            TrolleyState.ItemsSet(
                                allTrolleyItems,
                                TrolleyTotals(subtotal, total),
                                TrolleyValidity(isTrolleyValid, hasPendingOrder)
                            )
                        } else {
                            // Empty covers both a trolley with no items and one whose every row
                            // was dropped for a local count of zero.
                            TrolleyState.Empty
                        }
                    },
                    onFailure = {
                        val trolleyErrorState = when (it) {
                            is NetworkIOException -> TrolleyState.ErrorState.ALTERNATE
                            else -> TrolleyState.ErrorState.DEFAULT
                        }
                        trolleyErrorState
                    }
                )
            }

            is BrateNix.Instore -> TrolleyState.Idle
        }
    }
}

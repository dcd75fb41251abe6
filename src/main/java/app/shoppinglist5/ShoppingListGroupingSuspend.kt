/*
 * Builds the grouped view of a list's entries. It splits them into checked and unchecked and sorts
 * each part. Unchecked entries are grouped under header texts, and buildItemGroups turns those
 * groups, with prices from options, into the result. Unchecked products are grouped by saved-items
 * header, by aisle or by a loading header. Tobacco products and non-product entries can form extra
 * groups. Checked entries become one group under the got-it header.
 */
package app.shoppinglist5

import androidx.compose.ui.platform.i0_2
import app.collections.plusIf
import app.list.model.BasketSortComparator
import app.list.model.CheckState
import app.list.model.Product2
import app.list.model.ProductListEntry
import app.navigation.delegates.ItemComparator
import app.product2.ShoppingCategory
import app.ui.effects.PlainText
import app.ui.effects.ResourceText
import com.dorredor.android.dortatia.R

internal class ShoppingListGroupingSuspend(
    private val viewModel: ShoppingListDetailsViewModel,
) {

    suspend operator fun invoke(
        listId: Long,
        items: List<ProductListEntry>,
        options: ItemPricesAndLocations?,
    ): ItemGroups {
        // then makes each later comparator only break ties left by the earlier ones. With
        // devBulkAddEnabled, a string-ordered comparator wrapped by i0_2 sits between the location
        // comparator and ItemComparator(4). Missing locations fall back to an empty map.
        val comparator = if (viewModel.devBulkAddEnabled) {
            BasketSortComparator(
                0,
                options?.locations ?: emptyMap(),
            ).then(
                i0_2(
                    BasketSortComparator(
                        2,
                        naturalOrder<String>(),
                    ),
                    6,
                )
            ).then(ItemComparator(4))
        } else {
            BasketSortComparator(
                0,
                options?.locations ?: emptyMap(),
            ).then(ItemComparator(4))
        }

        val sortedItems = mutableMapOf<CheckState, List<ProductListEntry>>()
        // Every state other than CHECKED counts as UNCHECKED, so sortedItems holds at most two
        // keys. A key is absent when no entry falls under it.
        items.groupBy {
            if (it.item.checkState == CheckState.CHECKED) {
                CheckState.CHECKED
            } else {
                CheckState.UNCHECKED
            }
        }.forEach {
            sortedItems[it.key] = it.value.sortedWith(
                comparator = when (it.key) {
                    CheckState.CHECKED -> {
                        ItemComparator(4)
                    }

                    else -> {
                        comparator
                    }
                }
            )
        }
        // Taken from options first, else from the latest replayed brateNixState value, which is
        // null if nothing has been replayed.
        val brateNix =
            options?.brateNix ?: viewModel.brateNixState.replayCache.firstOrNull()

        val uncheckedItems = sortedItems[CheckState.UNCHECKED] ?: emptyList()
        // Every entry that is not a Product2 goes to customItems. The filterIsInstance below only
        // narrows the type, since products holds nothing else.
        val (products, customItems) = uncheckedItems.partition {
            it is Product2
        }
        // Tobacco entries are split off only when brateNix.isVelraLixOrDelivery() holds and the
        // product's restrictions contain the TOBACCO value. Otherwise every product stays in
        // normalItems.
        val (tobaccoItems, normalItems) = products.filterIsInstance<Product2>().partition {
            brateNix.isVelraLixOrDelivery() &&
                it.detail.restrictions.contains(ShoppingCategory.TOBACCO.value)
        }
        // When isVelraLixOrDelivery holds, all normal items share the saved-items header. When
        // locations are known, the aisle header is used, or unknownAisleHeader for an entry
        // without an aisle. With no locations, the loading header is used.
        val groupedItems = normalItems.groupBy {
            when {
                brateNix.isVelraLixOrDelivery() -> {
                    ResourceText(R.string.list_details_saved_items_group)
                }

                options?.locations != null -> {
                    val location =
                        options.locations?.get((it as? Product2)?.detail?.productId?.toInt())
                    location?.aisle?.let {
                        // Aisle names are shown in sentence case
                        PlainText(
                            value = if (it.isNotEmpty()) {
                                // For example, an aisle "FROZEN foods" becomes "Frozen foods". The
                                // empty case is kept apart so that it[0] is never read on an empty
                                // string.
                                it[0].uppercase() + it.substring(1).lowercase()
                            } else {
                                it
                            },
                        )
                    } ?: viewModel.unknownAisleHeader
                }

                else -> null
            } ?: ResourceText(R.string.list_details_loading_locations)
        }

        val tobaccoItemsGroup = ResourceText(R.string.tobacco_items_header_text)

        // The tobacco group is added only under the condition tobaccoItems.isNotEmpty(), so no
        // empty tobacco header is built.
        val allGroupsForTobacco = groupedItems.plusIf(tobaccoItemsGroup to tobaccoItems) {
            tobaccoItems.isNotEmpty()
        }

        val addedItemsGroup = ResourceText(R.string.my_items_header_text)

        // showMyItemsHeader decides, from both the products and the custom entries, whether
        // non-product entries get their own group.
        val allGroups = allGroupsForTobacco.plusIf(addedItemsGroup to customItems) {
            viewModel.showMyItemsHeader(products, customItems)
        }

        val itemGroups = viewModel.buildItemGroups(allGroups, options?.prices)

        val checkedItems = sortedItems[CheckState.CHECKED]

        // Checked entries go through buildItemGroups as a one-entry map, and only its first group
        // is kept. checked is null when no entry is checked.
        return ItemGroups(
            brateNix,
            unchecked = itemGroups,
            checked = checkedItems?.let { items ->
                viewModel.buildItemGroups(
                    mapOf(ResourceText(R.string.checked_header_text_got_it) to items),
                    options?.prices,
                ).first()
            },
        )
    }
}

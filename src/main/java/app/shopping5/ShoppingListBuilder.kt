/*
 * Turns one combined input array (list entries, product data source, tobacco consent, last deploy
 * timestamp and product keys) into shopping list UI content and emits it to the collector. Entries
 * are sorted, grouped into titled sections by the delegates factory and rendered with the checked
 * section last. An empty list emits SortByDateOrder.INSTANCE instead.
 */
package app.shopping5

import app.adapter.DiffItem as ListItem
import app.favourites2.FavouritesViewModel
import search.SearchDelegatesFactory as ShoppingListItemFactory
import shoppinglist.ui.FeatureToggleDelegateItem as FeatureToggle
import shoppinglist.ui.PlaceholderItem as Placeholder
import shoppinglist.ui.ListProductDelegateItem as ShoppingListItem
import shoppinglist.ui.SpaceDelegateItem as ShoppingListSpace
import app.shoplist.ShoppingListItems as ListContent
import app.shoplist.SortByDateOrder
import app.navigation.delegates.ItemComparator as ListEntityComparator
import app.profile.UserConsentTobacco
import app.list.model.CheckState
import app.list.model.ProductListEntry as DetailedShoppingListItem
import app.list.model.Product2 as ListEntity
import app.list.model.ListType
import com.dorredor.android.core_models.list.ShoppingList
import app.product2.ProductItemDataSource
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class ShoppingListBuilder(private val collectContext: Any?,
						  private val shareShoppingList: ShoppingList?,
						  private val kind: Int,
): suspend (FlowCollector<Any?>, Any?) -> Unit
{
	// kinds 0 and 1 were the paging library's own steps (its cached and fetched page data), which
	// no public paging API builds per value; they emit nothing. Any other kind builds list content.
	override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
		when (kind) {
			0, 1 -> Unit
			else -> {
				// The array must hold at least five elements in this order: a shorter array throws
				// ArrayIndexOutOfBoundsException, and a wrong top-level type throws
				// ClassCastException.
				val values = value as Array<Any?>
				val list = values[0] as List<DetailedShoppingListItem>
				val dataSource = values[1] as ProductItemDataSource
				val tobaccoConsent = values[2] as UserConsentTobacco
				val lastDeployTimestamp = values[3] as Long?
				val productKeys = values[4] as Set<Long>

				// The sorted copy drives the grouping, the total size and the toggle check below.
				val productListViewState = list.sortedWith(ListEntityComparator(3))

				val state = if (productListViewState.isNotEmpty()) {
					// These casts run only for a non-empty list, and they throw if the constructor
					// received null or another type.
					val itemFactory = (collectContext as FavouritesViewModel).adapterDelegatesFactory
					val shoppingList = shareShoppingList as ShoppingList
					val withoutTobaccoConsent = !tobaccoConsent.hasConsented

					val shoppingListItems = ArrayList<ListItem>()
					val sections = itemFactory.buildGroupedItems(shoppingList, productListViewState) as Map<String, List<DetailedShoppingListItem>>
					// The total is passed to every row builder along with the running offset.
					val entriesSize = productListViewState.size
					// Sections are matched by this localized header text, so the checked section
					// is found only if the factory titles it with the same string.
					val checkedHeaderText = itemFactory.context.getString(R.string.checked_header_text)
					// Running offset of rows already placed. For example, sections of 3 and 2
					// entries start at 0 and 3, and the checked section starts at 5, or at 6 after
					// the toggle.
					var cumulativeEntries = 0
					val listType = shoppingList.type

					// build every section except the checked one
					for (entry in sections.entries) {
						if (entry.key != checkedHeaderText) {
							// Other list types get no header, only product rows.
							if (listType == ListType.SHOPPING_LIST.type) {
								ShoppingListItemFactory.addEntryHeaderItem(entry, shoppingListItems)
							} else if (listType == ListType.FAVOURITE.type) {
								ShoppingListItemFactory.addHeaderWithCount(entry, shoppingListItems)
							}
							val entries = entry.value
							ShoppingListItemFactory.buildProductRows(
								entries,
								shoppingListItems,
								shoppingList,
								cumulativeEntries,
								entriesSize,
								dataSource,
								withoutTobaccoConsent,
								lastDeployTimestamp,
								productKeys
							)
							cumulativeEntries += entries.size
						}
					}

					// Only shopping lists with at least one unchecked entry whose detail is
					// available and priced get the toggle; entries that are not ListEntity never
					// qualify.
					if (ListType.fromType(listType) == ListType.SHOPPING_LIST && productListViewState.any { entity ->
						entity.item.status == CheckState.UNCHECKED &&
							(entity as? ListEntity)?.detail?.let { it.isAvailable() && it.pricing != null } == true
					}) {
						shoppingListItems.add(FeatureToggle(null))
						// The toggle takes a position, so the checked rows' offset moves past it.
						cumulativeEntries += 1
					}

					// build the checked section after all other sections
					val sectionedCheckedItems = sections.filterKeys { it == checkedHeaderText }
					// At most one key can match; if there is no checked section, nothing is added
					// here.
					sectionedCheckedItems.entries.firstOrNull()?.let { entry ->
						ShoppingListItemFactory.addEntryHeaderItem(entry, shoppingListItems)
						shoppingListItems.add(ShoppingListSpace())
						ShoppingListItemFactory.buildProductRows(
							entry.value,
							shoppingListItems,
							shoppingList,
							cumulativeEntries,
							entriesSize,
							dataSource,
							withoutTobaccoConsent,
							lastDeployTimestamp,
							productKeys
						)
						entry.value.size
					}

					// A placeholder always ends non-empty content.
					shoppingListItems.add(Placeholder())

					// Each ShoppingListItem is rebuilt from its content, while all other items are
					// kept as the same objects.
					ListContent(ArrayList(shoppingListItems.map { item ->
						if (item is ShoppingListItem) ShoppingListItem(item.content) else item
					}))
				} else {
					SortByDateOrder.INSTANCE
				}

				// Emits exactly once per value for kinds other than 0 and 1.
				collector.emit(state)
			}
		}
	}
}

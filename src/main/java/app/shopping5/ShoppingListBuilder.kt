package app.shopping5

import app.adapter.ListItem
import app.favourites2.FavouritesViewModel
import app.task.MissingFieldThrower
import app.listitems.ShoppingListItemFactory
import app.listrows.FeatureToggle
import app.listrows.Placeholder
import app.listrows.ShoppingListItem
import app.listrows.ShoppingListSpace
import app.liststate.ListContent
import app.shoplist.SortByDateOrder
import app.sorting.ListEntityComparator
import com.dorredor.android.core_domain.repository.colesaccount.UserConsentTobacco
import app.list.model.CheckState
import com.dorredor.android.core_models.list.DetailedShoppingListItem
import com.dorredor.android.core_models.list.ListEntity
import app.list.model.ListType
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.product.ProductItemDataSource
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

class ShoppingListBuilder(private val collectContext: Any?,
						  private val shareShoppingList: ShoppingList?,
						  private val kind: Int,
): suspend (FlowCollector<Any?>, Any?) -> Unit
{
	// kind 0 pairs the scope with a snapshot, kind 1 builds a snapshot from a generation, and any
	// other kind builds list content.
	override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
		when (kind) {
			0 -> collector.emit(ScopedSnapshot(collectContext as CoroutineScope, value as PageSnapshot))
			1 -> {
				val generation = value as RepositoryGeneration
				val repository = generation.repository
				val events = MissingFieldThrower.withHandler(repository.events, SnapshotEventLambda(null))
				val signal = (collectContext as SlotEntries).signal
				collector.emit(PageSnapshot(events, SignalReceiver(signal), HintReceiver(generation.repository)))
			}
			else -> {
				// Needs at least five entries in order: items, data source, tobacco consent,
				// nullable timestamp, product keys.
				val values = value as Array<Any?>
				val list = values[0] as List<DetailedShoppingListItem>
				val dataSource = values[1] as ProductItemDataSource
				val tobaccoConsent = values[2] as UserConsentTobacco
				val lastDeployTimestamp = values[3] as Long?
				val productKeys = values[4] as Set<Long>

				val productListViewState = list.sortedWith(ListEntityComparator(3))

				// An empty item list emits SortByDateOrder instead of ListContent.
				val state = if (productListViewState.isNotEmpty()) {
					val itemFactory = (collectContext as FavouritesViewModel).adapterDelegates
					val shoppingList = shareShoppingList as ShoppingList
					val withoutTobaccoConsent = !tobaccoConsent.hasConsented

					val shoppingListItems = ArrayList<ListItem>()
					val sections = itemFactory.groupBySection(shoppingList, productListViewState)
					val entriesSize = productListViewState.size
					val checkedHeaderText = itemFactory.context.getString(R.string.checked_header_text)
					var cumulativeEntries = 0
					val listType = shoppingList.type

					// build every section except the checked one
					for (entry in sections.entries) {
						// The checked section is skipped here so it always comes after every other
						// section.
						if (entry.key != checkedHeaderText) {
							// List types other than shopping or favourite get no section header.
							if (listType == ListType.SHOPPING_LIST.type) {
								ShoppingListItemFactory.addHeader(entry, shoppingListItems)
							} else if (listType == ListType.FAVOURITE.type) {
								ShoppingListItemFactory.addFavouriteHeader(entry, shoppingListItems)
							}
							val entries = entry.value
							ShoppingListItemFactory.buildListItems(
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
							// This is the running offset of each section in the sorted list. With
							// sections of 3 and 2 items, they start at 0 and 3.
							cumulativeEntries += entries.size
						}
					}

					// The toggle appears only on shopping lists with an unchecked, available,
					// priced product. It counts as one entry.
					if (ListType.from(listType) == ListType.SHOPPING_LIST && productListViewState.any { entity ->
						entity.item.state == CheckState.UNCHECKED &&
							(entity as? ListEntity)?.product?.let { it.isAvailable && it.pricing != null } == true
					}) {
						shoppingListItems.add(FeatureToggle(null))
						cumulativeEntries += 1
					}

					// build the checked section after all other sections
					val sectionedCheckedItems = sections.filterKeys { it == checkedHeaderText }
					// Map keys are unique, so at most one checked section exists.
					sectionedCheckedItems.entries.firstOrNull()?.let { entry ->
						ShoppingListItemFactory.addHeader(entry, shoppingListItems)
						shoppingListItems.add(ShoppingListSpace())
						ShoppingListItemFactory.buildListItems(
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

					// The placeholder is always the last row.
					shoppingListItems.add(Placeholder())

					ListContent(shoppingListItems.map { item ->
						if (item is ShoppingListItem) ShoppingListItem(item.content) else item
					})
				} else {
					SortByDateOrder
				}

				collector.emit(state)
			}
		}
	}
}

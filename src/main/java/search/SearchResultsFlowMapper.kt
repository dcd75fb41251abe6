/*
 * One collector class dispatches on kind and gives the untyped source, target and extra fields a
 * different meaning in each branch. Most branches transform the incoming value and emit the result
 * to source, cast as a FlowCollector. Other branches call lambdas held in the fields or drive
 * navigation. The secondary constructors fix kind 9 for key-based deduplication and kind 10,
 * reached through the else branch, for emitting in another coroutine context. Each kind must be
 * paired with field types that match its casts, or emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package search

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.config.values.SearchSuggestionItem
import app.config.values.TextKeyTask
import app.config2.AppConfig
import app.events.BackEvent
import app.events.MessageEvent
import app.events.NavigateEvent
import app.events.ScreenEvent
import app.filters.ApplyFiltersState
import app.filters.FilterActionTypes
import app.filters.FilterItem
import app.list.model.ListType
import app.list.validation.ListSizeValidator
import app.locations.LocationSearchRepository
import app.pelvelor.EmptyEffect
import app.pelvelor.PelvelorEffect
import app.pelvelor.NavigationEffect
import app.pelvelor.SnackBarEffect
import app.storesearch3.StoreSearchSuggestionsViewModel
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCSearchSuggestions
import com.dorredor.android.core_models.store.search.suggestions.StoreSearchSuggestions
import com.dorredor.android.dortatia.R
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

// Collector whose handling of each value is selected by kind
class SearchResultsFlowMapper(
    val kind: Int,
    val source: Any?,
    val target: Any?,
    val extra: Any?,
) : FlowCollector<Any?> {

    // Forwards values whose key differs from the previous one
    constructor(
        keySelector: (Any?) -> Any?,
        areEquivalent: (Any?, Any?) -> Boolean,
        previousKey: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) : this(9, downstream, keySelector to areEquivalent, previousKey)

    // Emits each value to the downstream collector in the given context
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        10,
        emitContext,
        threadContextElements(emitContext),
        run<suspend (Any?) -> Unit> { { downstream.emit(it) } },
    )

    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 9, including the 10 set by the context constructor, falls through
        // to the else branch.
        when (kind) {
            0 -> {
                val viewModel = target as SearchViewModel
                // The first locality, or null, is stored as the selected locality before the list
                // is built. A success with localities emits a title followed by one suggestion per
                // locality. A success with null or empty localities emits null, and so does any
                // failure.
                val items = (value as Result<CnCSearchSuggestions>).fold(
                    onSuccess = { suggestions ->
                        val firstLocality = (suggestions.localities ?: emptyList()).firstOrNull()
                        viewModel.searchSharedViewModel.selectedLocality.value = firstLocality
                        val query = extra as String
                        val context = viewModel.adapterDelegateFactory.context
                        val localities = suggestions.localities
                        if (!localities.isNullOrEmpty()) buildList<Any> {
                            // With query "ab" and two localities, the list holds three items: the
                            // title, then two SearchSuggestionItem entries that share "ab".
                            add(TextKeyTask(context.getString(R.string.search_suggestions_title_text)))
                            addAll(localities.map { locality ->
                                SearchSuggestionItem(query = query, locality = locality)
                            })
                        } else null
                    },
                    onFailure = {
                        viewModel.searchSharedViewModel.selectedLocality.value = null
                        null
                    },
                )
                (source as FlowCollector<Any?>).emit(items)
            }
            // A navigation effect reports its result through source and then pops the back stack.
            // The empty effect only pops, a snackbar effect passes its message to extra, and any
            // other effect is ignored.
            1 -> {
                val effect = value as PelvelorEffect
                if (effect is NavigationEffect) {
                    (source as (Any?) -> Unit)(effect.result)
                    (target as NavController).popBackStack()
                } else if (effect == EmptyEffect) {
                    (target as NavController).popBackStack()
                } else if (effect is SnackBarEffect) {
                    (extra as (Any?) -> Unit)(effect.message)
                }
            }
            // Each config emission runs a suggestion search for the fixed query held in extra,
            // capped by the config's locality suggestion limit. The result is emitted unchanged.
            2 -> {
                val config = value as AppConfig
                val result = (target as ListSizeValidator).storeRepository.searchSuggestions(extra as String, config.storeSearch.localitiesSuggestionLimit)
                (source as FlowCollector<Any?>).emit(result)
            }
            3 -> {
                val lists = value as List<ShoppingList>
                val listType = target as ListType?
                val filtered = lists.filter { list ->
                    val type = ListType.fromType(list.type)
                    // A null target keeps every list. Otherwise only lists whose mapped type
                    // equals target pass.
                    listType == null || listType == type
                }
                // A null comparator leaves the filtered lists in their incoming order.
                val comparator = extra as Comparator<ShoppingList>?
                val sorted = if (comparator != null) filtered.sortedWith(comparator) else filtered
                (source as FlowCollector<Any?>).emit(sorted)
            }
            // Works like kind 2, but calls the location repository's fetchCategory with extra as
            // the argument.
            4 -> {
                val config = value as AppConfig
                val result = (target as LocationSearchRepository).fetchCategory(extra as String, config.storeSearch.localitiesSuggestionLimit)
                (source as FlowCollector<Any?>).emit(result)
            }
            5 -> {
                // ApplyFiltersState is checked first. The three FilterActionTypes constants are
                // then compared by equality, and any other item does nothing.
                val action = value as FilterItem
                if (action is ApplyFiltersState) {
                    // The five fields of ApplyFiltersState are passed in declaration order, then
                    // source runs.
                    (extra as (Any?, Any?, Any?, Any?, Any?) -> Unit)(action.sortItem, action.isSpecialsOn, action.isDalreVelOn, action.selectedFilters, action.selectedCategory)
                    (source as () -> Unit)()
                } else if (action == FilterActionTypes.SPECIALS_FILTER) {
                    (source as () -> Unit)()
                } else if (action == FilterActionTypes.CATEGORY_FILTER) {
                    (target as NavHostController).navigate("filter_screen")
                } else if (action == FilterActionTypes.BOUGHT_BEFORE_FILTER) {
                    (target as NavHostController).navigate("category_screen")
                }
            }
            6 -> {
                // The value indexes two parallel lists, target and extra, and both elements go to
                // source. Index 1 with target [a, b] and extra [x, y] calls source(b, y). An index
                // outside either list throws.
                val index = (value as Number).toInt()
                (source as (Any?, Any?) -> Unit)((target as List<*>)[index], (extra as List<*>)[index])
            }
            7 -> {
                val viewModel = target as StoreSearchSuggestionsViewModel
                // Mirrors kind 0 for the store search view model, except that the selected
                // locality is published with tryEmit after the list is built. The Boolean result
                // of tryEmit is not checked.
                val items = (value as Result<StoreSearchSuggestions>).fold(
                    onSuccess = { suggestions ->
                        val context = viewModel.adapterDelegatesFactory.context
                        val localities = suggestions.localities
                        val query = extra as String
                        val list = if (!localities.isNullOrEmpty()) buildList<Any> {
                            add(TextKeyTask(context.getString(R.string.search_suggestions_title_text)))
                            addAll(localities.map { locality ->
                                SearchSuggestionItem(query = query, locality = locality)
                            })
                        } else null
                        viewModel.storeSearchSharedViewModel.selectedLocality.tryEmit((suggestions.localities ?: emptyList()).firstOrNull())
                        list
                    },
                    onFailure = {
                        viewModel.storeSearchSharedViewModel.selectedLocality.tryEmit(null)
                        null
                    },
                )
                (source as FlowCollector<Any?>).emit(items)
            }
            8 -> {
                // A back event calls source with no argument, a navigate event passes its
                // destination to target, and a message event passes its message to extra. Any
                // other event is dropped.
                val event = value as ScreenEvent
                if (event == BackEvent) {
                    (source as () -> Unit)()
                } else if (event is NavigateEvent) {
                    (target as (Any?) -> Unit)(event.destination)
                } else if (event is MessageEvent) {
                    (extra as (Any?) -> Unit)(event.message)
                }
            }
            9 -> {
                // The pair unpacks in the order the first secondary constructor built it: key
                // selector first, then equivalence check.
                val (keySelector, areEquivalent) = target as Pair<(Any?) -> Any?, (Any?, Any?) -> Boolean>
                val key = keySelector(value)
                val previousKey = extra as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // NULL marks that no key has been stored yet, so the first value is always
                // emitted. After that, a value is emitted only when areEquivalent reports that its
                // key differs from the last emitted key. With plain equality, keys 1, 1, 2 emit
                // the first and third values.
                if (previous === NULL || !areEquivalent(previous, key)) {
                    // The key is stored before the downstream emit, so the next comparison uses
                    // this value's key even if the downstream call suspends.
                    previousKey.element = key
                    (source as FlowCollector<Any?>).emit(value)
                }
            }
            else -> withContextUndispatched(source as CoroutineContext, value, target!!, extra as suspend (Any?) -> Unit)
        }
    }
}

/*
 * Calls load with the filter string first, then collects filterFlow through a
 * SearchResultsFlowMapper built from callback, navController and onItemClick. The function
 * suspends until that collection ends.
 */
package app.screen

import search.SearchResultsFlowMapper
import kotlinx.coroutines.flow.Flow
import androidx.navigation.NavHostController

suspend fun FilterLoadCoroutine(
    load: kotlin.jvm.functions.Function1<Any?, Any?>,
    filter: String,
    filterFlow: Flow<Any?>,
    callback: kotlin.jvm.functions.Function0<Any?>,
    navController: NavHostController,
    onItemClick: Function5<Any?, Any?, Any?, Any?, Any?, Any?>
) {
    load.invoke(
        filter
    )
    filterFlow.collect(SearchResultsFlowMapper(5, callback, navController, onItemClick))
}

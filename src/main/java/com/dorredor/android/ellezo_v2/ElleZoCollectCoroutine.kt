/*
 * Collects the view model's navigation events into a ProductSearchEventCollector that is given
 * both controllers, the scope and the list state, suspending while collection runs.
 */
package com.dorredor.android.ellezo_v2

import androidx.compose.foundation.lazy.LazyListState
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

private suspend fun collectElleZoEvents(
    viewModel: ElleZoViewModel,
    navController: NavController,
    stateHolder: androidx.navigation.NavController,
    scope: CoroutineScope,
    lazyListState: LazyListState,
) {
    viewModel.navigationEvents.collect(ProductSearchEventCollector(navController, stateHolder, scope, lazyListState))
}

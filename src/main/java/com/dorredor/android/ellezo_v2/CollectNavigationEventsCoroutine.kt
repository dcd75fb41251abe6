/*
 * Collects every back stack entry change into BaggingLinkFunction, suspending for as long as the
 * entry flow stays active.
 */
package com.dorredor.android.ellezo_v2

import androidx.navigation.NavController

private suspend fun collectNavigationEvents(
    navController: NavController,
    onNavigate: (Any?) -> Unit,
    viewModel: ElleZoViewModel,
    forceRefresh: Boolean,
) {
    navController.currentBackStackEntryFlow.collect(BaggingLinkFunction(navController, onNavigate, viewModel, forceRefresh))
}

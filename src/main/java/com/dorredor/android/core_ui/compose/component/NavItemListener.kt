/*
 * Handles bottom navigation taps for a NavHostController. Each click first reports the item id to
 * onSelect; then mode 0 navigates to that id, and any other mode pops the back stack within that
 * destination's graph. Both paths write log lines before and after the navigation step through
 * navState.logger, cast to LogSink.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import kotlin.Function1
import kotlin.Unit
import logging.LogSink

class NavItemListener(
    onSelect: (Int) -> Unit,
    val navState: SyncListsCoroutine,
    navController: NavHostController,
    val mode: Int
) : Function1<BottomNavItem, Unit> {

    val onSelect: Function1<Int, Unit> = onSelect
    val navController: NavController = navController

    override fun invoke(item: BottomNavItem) = handleItemClick(item)

    fun handleItemClick(item: BottomNavItem) {
        val itemId = item.id
        onSelect.invoke(itemId)
        if (mode == 0) {
            (navState.logger as LogSink).log("[NAV] setOnItemSelectedListener")
            // Popping up to the graph's start destination with saveState, together with
            // restoreState and launchSingleTop, lets each item keep its own back stack across
            // switches without stacking duplicate copies.
            val startDestinationId = navController.graph.findStartDestination().id
            val navOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(startDestinationId, false, true)
                .build()
            // Even when navigate rejects the id, the click still ends with the second log line.
            try {
                navController.navigate(itemId, null, navOptions)
                navController.currentDestination?.let { current ->
                    current.hierarchy.any { it.id == itemId }
                }
            } catch (e: IllegalArgumentException) {
                // Ignored when the destination is unknown to the graph.
            }
            (navState.logger as LogSink).log("[NAV] setOnItemSelectedListener after onNavDestinationSelected")
        } else {
            (navState.logger as LogSink).log("[NAV] setOnItemReselectedListener")
            // Only the direct nodes of the current graph are searched. If none has the id, the
            // back stack is left unchanged.
            val found = kotlinx.coroutines.e0_2.x1(
                navController.graph.nodes
            ).asSequence().find {
                (it as NavDestination).id == itemId
            }
            val destination = found as NavDestination?
            if (destination != null) {
                val parent = navController.graph.findNode(destination.id)
                // The matched node must be a NavGraph. The stack is popped to that graph's start
                // destination, which stays on the stack because inclusive is false.
                navController.popBackStack((parent as NavGraph).startDestinationId, false)
            }
            (navState.logger as LogSink).log("[NAV] setOnItemReselectedListener after popBackStack")
        }
    }
}

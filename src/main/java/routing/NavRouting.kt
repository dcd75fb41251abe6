package routing

import androidx.navigation.NavController

/**
 * True while the current screen was opened over another screen of this controller's graph, so it
 * shows its own bottom bar; a screen that starts its graph (the tablet's side pane) has none.
 */
fun NavController.isTopLevel(): Boolean = previousBackStackEntry != null

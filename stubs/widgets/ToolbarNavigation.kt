// Kotlin helper under a merged name (the navigation library's toolbar setup); hands on to androidx.navigation.ui.
package widgets

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

fun Toolbar.setUpWithNavigation(navController: NavController) = NavigationUI.setupWithNavController(this, navController)

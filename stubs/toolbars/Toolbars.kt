// Kotlin helpers under a merged name (a toolbar's up navigation); each hands on to androidx.navigation.ui.
package toolbars

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

fun Toolbar.bindToolbarNavigation(navController: NavController) = NavigationUI.setupWithNavController(this, navController)

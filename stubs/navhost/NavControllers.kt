// Kotlin helpers under a merged name (the navigation library's fragment lookup); each hands on to androidx.navigation.
package navhost

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun navControllerOf(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)

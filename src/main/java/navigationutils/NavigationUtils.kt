/*
 * Looks up the navigation controller of a fragment through NavHostFragment's own lookup.
 */
package navigationutils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object NavigationUtils {
    fun findNavigator(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

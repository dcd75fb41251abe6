// Kotlin helpers under a merged name (a fragment's navigation to a destination); each hands on to androidx.navigation.
package navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

fun navigateTo(fragment: Fragment, destinationId: Int, arguments: Bundle?, options: NavOptions?) =
    NavHostFragment.findNavController(fragment).navigate(destinationId, arguments, options)

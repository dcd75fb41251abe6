package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.ui.helpers.navigate as navigateFrom

/** Opens [destinationId] from this fragment's navigation controller with [args]. */
fun Fragment.navigate(destinationId: Int, args: Bundle?, navOptions: NavOptions?) = navigateFrom(destinationId, args, navOptions)

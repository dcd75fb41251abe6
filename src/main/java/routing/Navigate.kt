package routing

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.ui.helpers.navigate as navigateFrom

/** Opens [destinationId] from [fragment] with [args]. */
fun navigate(fragment: Fragment, destinationId: Int, args: Bundle?, navOptions: NavOptions?) =
    fragment.navigateFrom(destinationId, args, navOptions)

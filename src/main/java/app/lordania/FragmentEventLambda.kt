package app.lordania

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import app.navigation.ScreenArguments
import app.ui.helpers.navigate

/**
 * Handles one event a fragment collects. Only kind 28 is built (IxbeTorFragment, for the zoom
 * view model's trolley events): each event is a screen to open (the trolley picker or one of its
 * dialogs), as the product details screen handles the same events.
 */
class FragmentEventLambda(private val kind: Int, private val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        // An event of another type throws ClassCastException.
        val navigationItem = event as ScreenArguments
        fragment.navigate(navigationItem.requestCode, navigationItem.extras, null as NavOptions?)
    }
}

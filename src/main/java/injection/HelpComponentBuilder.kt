package injection

import androidx.fragment.app.Fragment
import app.di.CoreComponent

/**
 * Collects what the scanner help screen's FragmentComponent is built from.
 */
class HelpComponentBuilder(@Suppress("UNUSED_PARAMETER") parent: Any?) {
    var coreComponent: CoreComponent? = null
    var fragment: Fragment? = null
}

package injection

import androidx.fragment.app.Fragment
import app.di.CoreComponent

/**
 * Collects what a screen's FragmentComponent is built from: the core component and the fragment.
 */
class FragmentComponentBuilder {
    var coreComponent: CoreComponent? = null
    var fragment: Fragment? = null
}

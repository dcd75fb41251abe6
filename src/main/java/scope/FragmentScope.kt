package scope

import androidx.fragment.app.Fragment
import app.di.CoreComponent

/**
 * The graph as one fragment sees it.
 */
class FragmentScope(val coreComponent: CoreComponent, val fragment: Fragment)

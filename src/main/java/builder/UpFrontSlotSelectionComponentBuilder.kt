package builder

import androidx.fragment.app.Fragment
import app.di.CoreComponent

/**
 * Collects what the upfront slot selection screen's component is built from: the app graph and
 * the fragment that hosts the screen.
 */
class UpFrontSlotSelectionComponentBuilder {
    lateinit var coreComponent: CoreComponent
    lateinit var fragment: Fragment
}

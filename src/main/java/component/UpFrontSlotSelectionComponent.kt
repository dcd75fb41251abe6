package component

import androidx.fragment.app.Fragment
import app.di.CoreComponent

/**
 * The upfront slot selection screen's component: the app graph and the hosting fragment.
 */
class UpFrontSlotSelectionComponent(
    val coreComponent: CoreComponent,
    val fragment: Fragment,
)

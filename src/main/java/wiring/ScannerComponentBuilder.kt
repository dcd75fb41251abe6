package wiring

import androidx.fragment.app.Fragment
import app.di.CoreComponent

/**
 * Collects what the barcode scanner screen's FragmentComponent is built from.
 */
class ScannerComponentBuilder(@Suppress("UNUSED_PARAMETER") parent: Any?) {
    var coreComponent: CoreComponent? = null
    var fragment: Fragment? = null
}

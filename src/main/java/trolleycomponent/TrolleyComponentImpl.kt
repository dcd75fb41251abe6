package trolleycomponent

import app.di.CoreComponent
import app.di.TrolleyGraph
import com.dorredor.android.trolley.ui.trolley.TrolleyFragment
import coredi.CoreComponentImpl

/**
 * The trolley screen's component: the screen and the application graph as the screen reads it.
 */
class TrolleyComponentImpl(coreComponent: CoreComponent, val fragment: TrolleyFragment) {
    val coreComponent = CoreComponentImpl(coreComponent as TrolleyGraph)
}

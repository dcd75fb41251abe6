package profileinjection

import app.di.CoreComponent
import com.dorredor.android.colesprofile.ui.ColesProfileFragment

/**
 * The profile screen's component: the application graph, the screen and whether the screen is
 * shown on its own (no other destination beside it on the back stack).
 */
class ProfileComponentImpl(
    val coreComponent: CoreComponent,
    val fragment: ColesProfileFragment,
    val standalone: Boolean,
)

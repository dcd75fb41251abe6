package app.syvanix

import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import fragmentnav.NavigationHelpers
import navigation.NavigationItem

internal class SyvaNixEventHandler(
    private val kind: Int,
    private val fragment: SyvaNixFragment,
) : kotlin.jvm.functions.Function1<Any, Unit> {

    override fun invoke(event: Any) {
        // Kind 0 accepts any event but navigates only for Navigate. Other kinds cast directly, so
        // a non-NavigationItem throws ClassCastException.
        if (kind == 0) {
            if (event is Navigate) {
                val item = event.navItem
                NavigationHelpers.navigate(fragment, item.navigationId, item.arguments, null)
            }
        } else {
            val item = event as NavigationItem
            NavigationHelpers.navigate(fragment, item.navigationId, item.arguments, null)
        }
    }
}

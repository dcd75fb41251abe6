package productsearch

import com.dorredor.android.core_navigation.navitems.shopping_methods.ChangeBrateNixNavigationKt.changeBrateNixNavigation
import com.dorredor.android.dortatia.ui.main.InactiveBrateNixDialog

/**
 * A dialog button callback; kind selects what it does (kind 9 of app.checkout.dialog.DispatchLambda, moved here).
 */
class CallbackDispatcher(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The inactive shopping method dialog's "change": opens the change screen for a result.
            9 -> (target as InactiveBrateNixDialog).brateNixViewModel.navigate(changeBrateNixNavigation(null, 3))
        }
    }
}

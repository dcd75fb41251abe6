/*
 * Routes view model events to the fragment: picker and review navigation, message dialogs and
 * three no-argument exits. Cancel and Confirm first hand a NavigationResult to a_2.Y1 and then
 * leave the screen, while Back leaves without one.
 */
package app.trolley.checkout

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment
import com.dorredor.android.trolley.ui.error_review.model.CheckoutErrorReviewFragmentResult
import dialogs.showMessageDialog
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.ui.helpers.navigate

class ErrorReviewEventHandler(@JvmField val fragment: CheckoutErrorReviewFragment) : Function1<Any?, Unit> {
    /**
     * The event is untyped; any value that matches no branch falls into the empty else and is
     * dropped.
     */
    override fun invoke(event: Any?) {
        when (event) {
            is TrolleyPickerNavigate -> {
                val navItem = event.navItem
                fragment.navigate(navItem.requestCode, navItem.extras, navItem.params)
            }
            // Trolley review goes through the fragment's result registration, so its result is
            // passed back from this screen.
            is TrolleyReviewNavigate -> fragment.viewModelDelegate.navigate(event.navItem)
            is CheckoutErrorReviewMessageDialogNavigate -> fragment.showMessageDialog(event.message)
            // Cancel wraps a true result and pops the back stack, while Confirm passes Success
            // with null and navigates up.
            NoArgNavigation.Cancel -> {
                a_2.Y1(fragment, NavigationResult.Success(CheckoutErrorReviewFragmentResult(true)))
                findNavController(fragment).popBackStack()
            }
            NoArgNavigation.Back -> findNavController(fragment).navigateUp()
            NoArgNavigation.Confirm -> {
                a_2.Y1(fragment, NavigationResult.Success(null))
                findNavController(fragment).navigateUp()
            }
            else -> {}
        }
    }
}

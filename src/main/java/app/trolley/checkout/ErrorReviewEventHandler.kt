package app.trolley.checkout

import androidx.room.migration.bundle.a_2
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.trolley.ui.error_review.CheckoutErrorReviewFragment
import com.dorredor.android.trolley.ui.error_review.model.CheckoutErrorReviewFragmentResult
import dialogs.showMessageDialog
import fragments.findNavController
import navigation.navigate

class ErrorReviewEventHandler(@JvmField val fragment: CheckoutErrorReviewFragment) : Function1<CheckoutErrorReviewEvent, Unit> {
    override fun invoke(event: CheckoutErrorReviewEvent) {
        when (event) {
            is NavigateToReview -> {
                val navItem = event.navItem
                navigate(fragment, navItem.destination(), navItem.args(), null)
            }
            is CheckoutErrorReviewMessageDialogNavigate -> showMessageDialog(fragment, event.dialogConfig)
            // Cancel and Confirm both pass a result before leaving, while this fragment is still
            // on the back stack. Cancel wraps true and Confirm wraps null, so the two can be told
            // apart.
            NoArgNavigation.Cancel -> {
                a_2.Y1(fragment, NavigationResult.Success(CheckoutErrorReviewFragmentResult(true)))
                findNavController(fragment).popBackStack()
            }
            // Back leaves without passing any result.
            NoArgNavigation.Back -> findNavController(fragment).navigateUp()
            NoArgNavigation.Confirm -> {
                a_2.Y1(fragment, NavigationResult.Success(null))
                findNavController(fragment).navigateUp()
            }
            is DismissItem -> fragment.itemDismisser.dismiss(event.kind)
            else -> {}
        }
    }
}

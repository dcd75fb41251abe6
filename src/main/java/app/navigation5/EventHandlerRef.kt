package app.navigation5

import androidx.lifecycle.lifecycleScope
import androidx.room.migration.bundle.a_2
import auth2.AuthorizationFetcher
import com.dorredor.android.browseasguest.signupdialog.ui.SignUpOrBrowseAsGuestFragment
import kotlinx.coroutines.launch

/**
 * Handles the dialog's events: NavigateBack closes it; NavigateToLogin asks the activity to sign
 * the user in and closes the dialog once the request has been handed over.
 */
class EventHandlerRef(private val fragment: SignUpOrBrowseAsGuestFragment) : (NavigationEvent) -> Unit {

    override fun invoke(event: NavigationEvent) {
        when (event) {
            is NavigateBack -> fragment.dismiss()
            // The cast throws if the host activity cannot authorize.
            is NavigateToLogin -> fragment.lifecycleScope.launch {
                (fragment.activity as AuthorizationFetcher).fetchAuthorization(event.authorizationRequestData)
                fragment.dismiss()
            }
            is NavigateToTermsAndConditions -> a_2.P1(fragment.requireContext(), event.url, null)
        }
    }
}

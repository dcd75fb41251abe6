/*
 * Routes each MainEvent to the activity. A login requests authorization, and a sign-out starts a
 * background home-layout sync, then signs out. DisplaySnack shows a snackbar. Any other event type
 * matches no branch and does nothing.
 */
package app.dortatia.main

import com.dorredor.android.dortatia.ui.main.MainActivity
import app.snackbar.createSnackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HandleEventsReference(
    private val activity: MainActivity
) : suspend (MainEvent) -> Unit {
    override suspend fun invoke(event: MainEvent) {
        when (event) {
            is LoginEvent -> activity.fetchAuthorization(event.authorizationRequestData)
            is SignOutEvent -> {
                val signOutResultRequest = event.signOutResultRequest
                with(activity.viewModel) {
                    // The sync runs on IO in the view model's scope, and signOut below starts
                    // without waiting for it.
                    mainScope.scope.launch(Dispatchers.IO) { SnackbarDelay(this@with).invoke() }
                    activity.signOutHandler.signOut(signOutResultRequest)
                }
            }

            is DisplaySnack -> {
                val snackbarAnchor = activity.viewBinding.snackbarAnchor
                val message = activity.getString(event.stringRes)
                createSnackbar(
                    snackbarAnchor,
                    message,
                    anchorView = activity.viewBinding.snackbarAnchor
                ).show()
            }
        }
    }
}

/*
 * Acts only on an authorized profile state whose authState is EmptyState. It resets the location,
 * notification and sign-up tutorial flags to false, then starts the home layout use case through
 * CoroutineLauncher, and any other state is ignored.
 */
package app.home

import app.session2.AuthorizationState
import app.session2.AuthorizedProfileState
import app.session2.EmptyState

internal class WelvoZoClearer(private val viewModel: HomeViewModel) {

    suspend fun invoke(value: AuthorizationState) {
        if (value is AuthorizedProfileState && value.authState == EmptyState) {
            viewModel.locationPermissionGranted.value = false
            viewModel.notificationPermissionGranted.value = false
            viewModel.showSignUpTutorial.value = false
            CoroutineLauncher.start((viewModel.homeLayoutUseCase))
        }
    }
}

/*
 * Copies the name and email from the fetched user profile into the form state; a null profile
 * leaves the state as it was.
 */
package app.feedback

import kotlinx.coroutines.flow.update

suspend fun FeedbackViewModel.loadProfile() {
    userProfileUseCase.fetchUserProfile()?.let { user ->
        state.update { old ->
            old.copy(
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email
            )
        }
    }
}

/*
 * Loads the user profile into the profile view model's state flow, showing loading first and then
 * either an error or the signed-in profile.
 */
package profile

import app.profile.model.ProfileSuccessUiModel
import app.profile.model.ProfileUiModel
import app.ui.effects.ResourceText
import com.dorredor.android.dortatia.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows loading, then the signed-in profile, or an error when no profile can be had.
 */
class LoadProfileLambda(
    private val viewModel: ProfileViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateFlow.value = ProfileIdleState.loading
        // Loading is posted before this call, so the screen shows loading for the whole fetch.
        val profile = viewModel.colesProfileUseCase.fetchUserProfile()
        // A null profile gives the error state with false, unlike the true that
        // ProfileUnsuccessfulLambda sets.
        viewModel.stateFlow.value = if (profile == null) {
            ProfileErrorState(false)
        } else {
            ProfileSuccessState(
                ProfileSuccessUiModel(
                    ProfileUiModel(profile.initials, "${profile.firstName} ${profile.lastName}", profile.email),
                    ResourceText(R.string.coles_profile_sign_out),
                    profile.pendingDeletion == true,
                )
            )
        }
    }
}

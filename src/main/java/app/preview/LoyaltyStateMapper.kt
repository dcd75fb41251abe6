package app.preview

import app.melbelix.ReadyState
import profile.ProfileState
import sydarex.SydarexUserProfile

/**
 * Combines the partner SDK state with the profile results of CustomerDetailsFlowBlock for the
 * Sydarex tile: a ready SDK with a profile shows that profile and keeps it as the view model's
 * profileState; anything else leaves the tile loading.
 */
class LoyaltyStateMapper(
    private val viewModel: LoyaltyViewModel,
) : suspend (Any?, Any?) -> ProfileState {
    override suspend fun invoke(state: Any?, result: Any?): ProfileState {
        val profile = if (state is ReadyState) (result as Result<*>).getOrNull() as SydarexUserProfile? else null
        if (profile == null) {
            return LoadingState.loading
        }
        viewModel.profileState = profile
        return SuccessState(profile)
    }
}

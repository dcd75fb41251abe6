/*
 * Emits a terms-and-conditions navigation event for the target on the navigation channel.
 */
package app.home

class OpenTargetCoroutine(
    private val viewModel: HomeViewModel,
    private val target: String
) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(NavigateToTermsAndConditions(target))
    }
}

/*
 * Sends a NavigateToStoreSearch event with a new store search item on the navigation channel.
 */
package app.onboarding2

import com.dorredor.android.onboarding.nav_items.OnboardingStoreSearchNavigationItem

class NavigateToStoreSearchCoroutine(private val viewModel: OnboardingViewModel2) {
    suspend operator fun invoke() {
        viewModel.navigationChannel.send(NavigateToStoreSearch(OnboardingStoreSearchNavigationItem()))
    }
}

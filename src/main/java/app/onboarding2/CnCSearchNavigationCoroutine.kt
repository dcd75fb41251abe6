/*
 * Sends one navigation event that opens CnC search with the shared Onboarding bundle, suspending
 * until eventChannel accepts the event.
 */
package app.onboarding2

import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle
import com.dorredor.android.onboarding.nav_items.OnboardingLoginToCnCSearchNavigationItem

internal suspend fun OnboardingViewModel.navigateToCnCSearch() {
    eventChannel.send(
        NavigationEvent(OnboardingLoginToCnCSearchNavigationItem(CnCSearchBundle.Onboarding)),
    )
}

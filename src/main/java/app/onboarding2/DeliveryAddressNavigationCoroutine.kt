/*
 * Sends one navigation event to the delivery address screen with the shared Onboarding bundle; the
 * call suspends until eventChannel accepts the event.
 */
package app.onboarding2

import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.onboarding.nav_items.OnboardingLoginToDeliveryAddressNavigationItem

internal suspend fun OnboardingViewModel.navigateToDeliveryAddress() {
    eventChannel.send(
        NavigationEvent(
            OnboardingLoginToDeliveryAddressNavigationItem(
                DeliveryAddressBundle.Onboarding,
            ),
        ),
    )
}

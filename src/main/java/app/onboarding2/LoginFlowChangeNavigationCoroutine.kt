package app.onboarding2

import loginflow.LoginFlowEvent
import com.dorredor.android.core_navigation.navitems.delivery.DeliveryAddressBundle
import com.dorredor.android.core_navigation.navitems.login.LoginFlowBundle
import com.dorredor.android.onboarding.nav_items.OnboardingLoginToDeliveryAddressNavigationItem

/**
 * The event must be a LoginFlowBundle.ChangeBrateNix, or the cast throws. Its current method
 * type is passed on to the address screen.
 */
internal suspend fun OnboardingViewModel.navigateToLoginFlowChange(event: LoginFlowEvent) {
    (event as LoginFlowBundle.ChangeBrateNix).let { bundle ->
        eventChannel.send(
            NavigationEvent(
                OnboardingLoginToDeliveryAddressNavigationItem(
                    DeliveryAddressBundle.BrateNixChange(
                        bundle.currentBrateNixType,
                    ),
                ),
            ),
        )
    }
}

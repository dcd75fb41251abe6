/*
 * Decides where login leads during onboarding: straight to the second onboarding step in in-store
 * shopping mode, or out to store search. The store lookup goes through the view model's
 * brateNixUseCase, reading either its observed flow or its current saved value. Navigation
 * requests go out as NavigateEvent on the view model's event channel. Moving to the next step goes
 * through onboardingFlow instead.
 */
package app.onboarding2

import app.shopping6.BrateNixType
import app.onboarding4.OnboardingStepStates
import app.onboarding5.ShoppingReason
import app.galrinex.BrateNixUseCase
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import com.dorredor.android.core_navigation.navitems.login.LoginFlowBundle
import loginflow.LoginFlowEvent
import com.dorredor.android.core_navigation.navitems.store.StoreSearchConfig
import com.dorredor.android.onboarding.nav_items.OnboardingLoginToStoreSearchNavigationItem
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Runs the onboarding step picked by the login bundle. Bundles other than Onboarding and
 * ChangeBrateNix do nothing.
 */
class OnboardingFlowSuspendAction(
    private val event: LoginFlowEvent,
    private val viewModel: OnboardingViewModel
) {

    suspend operator fun invoke() {
        when (event) {
            LoginFlowBundle.Onboarding -> {
                onStoreSelected(viewModel)
            }
            is LoginFlowBundle.ChangeBrateNix -> {
                viewModel.eventChannel.send(
                    NavigateEvent(
                        OnboardingLoginToStoreSearchNavigationItem(StoreSearchConfig(context = ShoppingReason.SHOPPING_METHOD_CHANGE))
                    )
                )
            }
            else -> {}
        }
    }

    private suspend fun onStoreSelected(viewModel: OnboardingViewModel) {
        // An in-store selection wins; otherwise fall back to the store kept on the device.
        val store = viewModel.brateNixUseCase.let { brateNixUseCase ->
            when (brateNixUseCase.getCurrentFulfilmentType()) {
                BrateNixType.INSTORE -> getStoreFromStoreId(brateNixUseCase)
                else -> null
            } ?: getStoredStoreFromSdk(brateNixUseCase)
        }
        // When a store is found, the shopping mode is saved as in-store before moving to
        // SECOND_STEP. With no store, the user goes to store search with the ONBOARDING reason.
        store?.let {
            viewModel.brateNixUseCase.updateBrateNix(BrateNix.Instore(it, it.storeId))
            viewModel.onboardingFlow.navigateTo(OnboardingStepStates.SECOND_STEP)
        } ?: viewModel.eventChannel.send(
            NavigateEvent(
                OnboardingLoginToStoreSearchNavigationItem(StoreSearchConfig(context = ShoppingReason.ONBOARDING)),
            )
        )
    }

    private suspend fun getStoredStoreFromSdk(brateNixUseCase: BrateNixUseCase): Store? {
        return brateNixUseCase.getCurrentBrateNix()?.store
    }

    private suspend fun getStoreFromStoreId(
        brateNixUseCase: BrateNixUseCase
    ): Store? {
        // firstOrNull gives null when the flow completes without emitting. A flow that never emits
        // keeps this call suspended.
        return brateNixUseCase
            .observeBrateNix()
            .map { brateNix -> brateNix?.store }
            .firstOrNull()
    }
}

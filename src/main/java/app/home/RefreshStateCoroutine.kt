/*
 * Declines notification consent through the push registration use case. It then recomputes the
 * home list state's location permission from whether any order is collectible. A null list state
 * stays null.
 */
package app.home

import app.notifications2.NotificationConsentManager

class RefreshStateCoroutine(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        (viewModel.pushRegistrationUseCase as NotificationConsentManager).declineConsent()
        viewModel.listDataState.value = viewModel.listDataState.value?.let { home ->
            val hasCollectable = home.orders.any { it.isCollectible() }
            home.copy(
                locationPermission = viewModel.permissionsFacade.requiredPermission(hasCollectable)
            )
        }
    }
}

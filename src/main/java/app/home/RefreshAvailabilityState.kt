/*
 * Grants push consent, then recomputes the location permission from whether any current order is
 * collectible. A null state stays null.
 */
package app.home

class RefreshAvailabilityState(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        viewModel.pushRegistrationUseCase.grantConsent()
        val currentState = viewModel.listDataState.value
        val currentOrder = currentState?.let {
            it.copy(
                locationPermission = viewModel.permissionsFacade.requiredPermission(it.orders.any { it.isCollectible() })
            )
        }
        viewModel.listDataState.value = currentOrder
    }
}

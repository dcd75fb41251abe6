/*
 * Declines push consent through the registration use case, then refreshes the permission item.
 */
package app.orderdetails

internal class LoadOrderCoroutine(
    private val viewModel: OrderDetailsViewModel
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        viewModel.pushRegistrationUseCase.declineConsent()
        viewModel.updatePermissionItem()
    }
}

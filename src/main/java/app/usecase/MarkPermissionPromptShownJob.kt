/*
 * Stores true under the permissionPromptShown key in the orders repository's general preferences.
 */
package app.usecase

class MarkPermissionPromptShownJob(private val owner: OrderSyncUseCase) {
    suspend fun invoke() {
        owner.ordersRepository.generalPreferences
            .putValue(
                "permissionPromptShown",
                true
            )
    }

}

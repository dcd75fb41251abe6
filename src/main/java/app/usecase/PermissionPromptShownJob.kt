package app.usecase

class PermissionPromptShownJob(private val owner: OrderSyncUseCase) {
    // True while the permission prompt has not been shown yet.
    suspend fun invoke(): Boolean {
        return owner.ordersRepository.generalPreferences
            .getBoolean2(
                "permissionPromptShown",
                false
            )
            .let { !it }
    }
}

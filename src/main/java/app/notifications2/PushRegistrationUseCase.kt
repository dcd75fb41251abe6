package app.notifications2

/** Records whether the user agreed to order and marketing notifications. */
interface PushRegistrationUseCase {
    suspend fun grantConsent()

    suspend fun declineConsent()
}

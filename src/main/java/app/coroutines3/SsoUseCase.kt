package app.coroutines3

/**
 * Fetches the signed-in link for a web page of the account, such as the payment method page.
 */
interface SsoUseCase {
    suspend fun fetchToken(): Result<String>
}

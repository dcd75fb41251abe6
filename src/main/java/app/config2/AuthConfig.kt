package app.config2

/**
 * The endpoints and client settings of one sign-in flow (the account or the loyalty program).
 */
data class AuthConfig(
    @JvmField val clientId: String,
    @JvmField val domain: String,
    @JvmField val redirectUrl: String,
    @JvmField val authorizationEndpoint: String,
    @JvmField val tokenEndpoint: String,
    @JvmField val logoutEndpoint: String,
    @JvmField val userInfoEndpoint: String,
    @JvmField val revocationEndpoint: String,
    @JvmField val scopes: List<String>,
    @JvmField val additionalParams: HashMap<String, String>,
) {
    val redirectUri: String get() = redirectUrl

    val additionalParameters: Map<String, String> get() = additionalParams
}

// Stand-in for the sign-in service (OAuth 2 with PKCE, not a rebuilt identity server): its authorize step signs in the one test user at once, its token endpoint issues signed tokens for that user, and it accepts the logout call.
package backend

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** [url]: the base address of the sign-in routes (the server's HTTPS `auth/`). */
class SignIn(private val shop: Shop, val url: String) {
    /** The tokens' issuer: a name only, never called; the sign-in library wants it to be https, and LocalConfig.guestTokenEnv is a prefix of it (AuthInterceptor checks the access token's). */
    val issuer = "https://stand-in.invalid/"
    /** The access token's audience when the authorize call names none. */
    var defaultAudience = "stand-in-api"
    private val random = SecureRandom()
    private val key = SecretKeySpec(ByteArray(32).also(random::nextBytes), "HmacSHA256")
    private val codes = ConcurrentHashMap<String, Map<String, String>>()
    private val refreshTokens = ConcurrentHashMap<String, Map<String, String>>()
    /** Access tokens that this service refuses (signed out or revoked). */
    val revoked: MutableSet<String> = ConcurrentHashMap.newKeySet()
    var tokenLifetimeSeconds = 3600L

    private fun randomToken() = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(24).also(random::nextBytes))

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun sign(text: String) = b64(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(text.toByteArray()))

    fun jwt(claims: Map<String, Any?>): String {
        val body = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + b64(Json.gson.toJson(claims).toByteArray())
        return body + "." + sign(body)
    }

    /** The claims of a token this service signed, or null when it is forged, expired or signed out. */
    fun claims(token: String): Map<String, Any?>? {
        val parts = token.split('.')
        if (parts.size != 3 || sign(parts[0] + "." + parts[1]) != parts[2] || token in revoked) return null
        val claims = Json.gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1])), Map::class.java).obj
        return claims.takeIf { (it.long("exp") ?: 0) > Instant.now().epochSecond }
    }

    /** The signed-in user of a call; null without a token; 401 for a token that is not valid. */
    fun userOf(call: Call): User? {
        val token = call.bearer() ?: return null
        val claims = claims(token) ?: throw HttpError(401, "invalid or expired token")
        return if (claims.str("sub") == shop.testUser.id) shop.testUser else throw HttpError(401, "unknown user")
    }

    fun ssoToken() = randomToken()

    private fun tokens(grant: Map<String, String>): Map<String, Any?> {
        val now = Instant.now().epochSecond
        val user = shop.testUser
        val access = jwt(mapOf(
            "iss" to issuer, "sub" to user.id, "aud" to grant.getValue("audience"), "iat" to now,
            "exp" to now + tokenLifetimeSeconds, "scope" to grant["scope"], "jti" to randomToken(),
        ))
        val id = jwt(mapOf(
            "iss" to issuer, "sub" to user.id, "aud" to grant.getValue("client_id"), "iat" to now,
            "exp" to now + tokenLifetimeSeconds, "nonce" to grant["nonce"], "email" to user.email,
            "name" to "${user.firstName} ${user.lastName}",
        ).filterValues { it != null })
        val refresh = randomToken()
        refreshTokens[refresh] = grant
        return mapOf(
            "access_token" to access, "id_token" to id, "refresh_token" to refresh, "token_type" to "Bearer",
            "expires_in" to tokenLifetimeSeconds, "scope" to grant["scope"],
        )
    }

    fun exchange(form: Map<String, String>): Reply = when (form["grant_type"]) {
        "authorization_code" -> {
            val grant = form["code"]?.let { codes.remove(it) }
            val verifier = form["code_verifier"].orEmpty()
            val challenge = if (grant?.get("code_challenge_method") == "plain") verifier
            else b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
            when {
                grant == null -> tokenError("invalid_grant", "unknown or used code")
                grant["redirect_uri"] != form["redirect_uri"] -> tokenError("invalid_grant", "redirect_uri differs")
                grant["code_challenge"] != null && grant["code_challenge"] != challenge -> tokenError("invalid_grant", "PKCE verification failed")
                else -> Reply(200, tokens(grant))
            }
        }
        "refresh_token" -> refreshTokens.remove(form["refresh_token"])?.let { Reply(200, tokens(it)) }
            ?: tokenError("invalid_grant", "unknown refresh token")
        else -> tokenError("unsupported_grant_type", "grant_type ${form["grant_type"]}")
    }

    private fun tokenError(error: String, description: String) =
        Reply(400, mapOf("error" to error, "error_description" to description))

    /** Signs the test user in at once and sends the browser back to the app with a code. */
    fun authorize(query: Map<String, String>): Reply {
        val redirect = query["redirect_uri"] ?: throw HttpError(400, "redirect_uri required")
        if (query["response_type"] != "code") throw HttpError(400, "response_type must be code")
        val code = randomToken()
        codes[code] = query + mapOf("audience" to (query["audience"] ?: defaultAudience))
        val state = query["state"]?.let { "&state=" + java.net.URLEncoder.encode(it, Charsets.UTF_8) }.orEmpty()
        val separator = if ('?' in redirect) "&" else "?"
        return Reply(302, null, "text/plain", mapOf("Location" to "$redirect${separator}code=$code$state"))
    }

    fun logout(call: Call): Reply {
        call.bearer()?.let(revoked::add)
        refreshTokens.clear()
        val back = call.query("returnTo") ?: call.query("post_logout_redirect_uri")
        return if (back != null) Reply(302, null, "text/plain", mapOf("Location" to back)) else Reply(200, "Signed out", "text/plain")
    }
}

fun Routes.signInRoutes(signIn: SignIn) {
    get("auth/authorize") { signIn.authorize(query.mapValues { it.value.first() }) }
    post("auth/token") { signIn.exchange(form()) }
    get("auth/logout") { signIn.logout(this) }
}

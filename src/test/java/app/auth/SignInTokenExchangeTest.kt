package app.auth

import android.app.Application
import android.net.Uri
import android.os.Looper
import api.FakeAndroidKeyStore
import api.StandInBackend
import app.config2.AuthConfig
import app.engine2.EngineHolder
import app.engine2.NoOpService
import app.galrinex.BrateNixResolver
import app.profile.ProfileRepository
import app.push.PushHandler
import app.session.ProfileUseCase
import app.session2.AuthorizationStateEmitter
import com.dorredor.android.core_models.shopping_mode.BrateNix
import app.shopping4.BrateNixRepository
import backend.StandInServer
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.ProfilePreferences
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign-in: the code from the stand-in sign-in service is exchanged (PKCE) with the AppAuth token request that
 * AuthorizationManager builds (response.createTokenExchangeRequest()), and the app's callback (CallbackDispatcher case 4,
 * as onActivityResult hands it) stores the auth state. The browser step is a plain GET here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTokenExchangeTest {
    private val server = StandInServer.start().also(start.StandInApp::trust)

    @After fun stop() = server.stop()

    /**
     * A dynamic proxy whose every call returns null; a method with a primitive return type would
     * throw NullPointerException instead.
     */
    private inline fun <reified T> none(): T = java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader,
        arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun exchangedTokensAreStored() {
        // Installed first, so the provider exists before any preference store asks for a key.
        FakeAndroidKeyStore.install()
        val context = StandInBackend.context()
        val config = AuthConfig("stand-in-app", "stand-in.invalid", "app.test://callback",
            server.urls.getValue("authorizationEndpoint"), server.urls.getValue("tokenEndpoint"), "", "", "",
            listOf("openid", "profile", "offline_access"), HashMap())
        val preferences = ProfilePreferences(context)
        val profileUseCase = object : ProfileUseCase {
            override suspend fun fetchUserProfile() = null
            override suspend fun saveBrateNix(method: BrateNix): Result<String> = Result.success("")
        }
        val manager = AuthorizationManager(config, preferences, AuthorizationStateEmitter(), profileUseCase, null,
            NoOpService(), EngineHolder(), PushHandler(null), context, StandInBackend.logger, null, null, null, null,
            StandInBackend.json, BrateNixResolver(NoOpService(), none<ProfileRepository>(), none<BrateNixRepository>()), null, null)

        // The request as AuthorizationManager.authorize builds it.
        val request = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(Uri.parse(config.authorizationEndpoint), Uri.parse(config.tokenEndpoint)),
            config.clientId, ResponseTypeValues.CODE, Uri.parse(config.redirectUrl),
        ).setScopes(config.scopes).setPrompt("login").build()
        val browser = URL(request.toUri().toString()).openConnection() as HttpURLConnection
        // With redirects not followed, the 302 and its Location header, which carries the code,
        // stay readable.
        browser.instanceFollowRedirects = false
        assertEquals(302, browser.responseCode)
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(browser.getHeaderField("Location"))).build()

        // The exchange runs asynchronously and its callback arrives through the main looper, which
        // is why the polling loop below is needed.
        AuthorizationService(context).performTokenRequest(response.createTokenExchangeRequest(),
            CallbackDispatcher(4, manager, AuthorizationRequestData(), AuthState(response, null)))
        // Waits up to 15 seconds. Each pass idles the Robolectric main looper so posted callbacks
        // run, then sleeps 50 ms so the network work can go on.
        val deadline = System.currentTimeMillis() + 15_000
        while (preferences.getString("authState") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // If nothing was stored before the deadline, error fails the test with a readable message.
        val stored = AuthState.jsonDeserialize(preferences.getString("authState") ?: error("no auth state stored"))
        assertTrue(stored.isAuthorized)
        assertNotNull(stored.refreshToken)
        // The stored access token's subject must be the test user's id, which ties the stored
        // state to this sign-in.
        assertEquals(server.shop.testUser.id, server.signIn.claims(stored.accessToken!!)!!["sub"])

        // The profile id in an access token is stored, whatever base64url characters its payload holds (a '_' here).
        val token = server.signIn.jwt(mapOf("https://ccp/profileId" to "100100", "name" to "Zoë Tester"))
        // Calls the callback directly with a token the server signed; the null second argument
        // means the exchange reported no error.
        CallbackDispatcher(4, manager, AuthorizationRequestData(), AuthState(response, null)).onTokenRequestCompleted(
            TokenResponse.Builder(response.createTokenExchangeRequest()).setTokenType("Bearer").setAccessToken(token).build(), null)
        // The profile id comes from the token's profileId claim and is stored under its preference
        // key.
        assertEquals("100100", preferences.getString("colesUserProfileId"))
    }
}

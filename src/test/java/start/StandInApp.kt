package start

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import api.StandInBackend
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.auth.AuthorizationManager
import app.auth.CallbackDispatcher
import app.di.AppComponent
import app.melbelix.AccessTokenProvider
import app.melbelix.ReadyState
import app.melbelix.SydarexSdkManager
import app.task.CoreComponentHolder
import appconfig.AppConfigRepository
import backend.StandInServer
import androidx.room.migration.bundle.l2
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import com.dorredor.android.dortatia.R
import com.dorredor.android.home.ui.HomeFragment
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import okhttp3.OkHttpClient
import org.conscrypt.Conscrypt
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyStore
import java.security.Security
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * A stand-in server for a test class that runs with AppRunner: its settings are in place before the application starts
 * (call [start] from @BeforeClass), so the graph that the application class builds talks to it.
 */
object StandInApp {
    lateinit var server: StandInServer

    fun start() {
        api.FakeAndroidKeyStore.install()
        // Robolectric puts Conscrypt first among the security providers as each test starts, and the JDK's own TLS can't
        // run once it is (Conscrypt's EC parameters refuse the JDK's binary-field curves). This runs before the first
        // test (@BeforeClass), so Conscrypt goes first now, and the server and the trust take its TLS.
        if (Security.getProvider("Conscrypt") == null) Security.insertProviderAt(Conscrypt.newProvider(), 1)
        server = StandInServer.start()
        trust(server)
        server.urls.forEach { (name, url) -> System.setProperty("localConfig.$name", url) }
        System.setProperty("localConfig.authAuthorizationEndpoint", server.urls.getValue("authorizationEndpoint"))
        System.setProperty("localConfig.authTokenEndpoint", server.urls.getValue("tokenEndpoint"))
        System.setProperty("localConfig.authLogoutEndpoint", server.urls.getValue("logoutEndpoint"))
        // The loyalty SDK's identity host: the stand-in's own address.
        System.setProperty("localConfig.loyaltyDomain", java.net.URI(server.url).authority)
    }

    /**
     * Trusts the stand-in's self-signed certificate (its sign-in routes are https) as a device trusts its sign-in
     * server: the run's default HTTPS socket factory, which the sign-in library's connections take, trusts it.
     */
    fun trust(server: StandInServer) {
        val store = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null); setCertificateEntry("stand-in", server.certificate) }
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }

    /** Stops the server and drops the settings, so later test classes read the app's own. */
    fun stop() {
        server.stop()
        System.getProperties().stringPropertyNames().filter { it.startsWith("localConfig.") }.forEach { System.clearProperty(it) }
    }

    /** The graph that the application built, on a device whose default network is up. */
    val graph: AppComponent
        get() {
            val connectivity = StandInBackend.context().getSystemService(ConnectivityManager::class.java)!!
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
            return CoreComponentHolder.coreComponent as AppComponent
        }

    /** Shops in store [storeId], the store as the app's store repository fetches it. */
    fun shopInStore(storeId: String) {
        val store = runBlocking { graph.storeRepositoryImpl().fetchStore(storeId, "", null, null) }.getOrThrow()
        graph.brateNixUseCase().updateBrateNix(BrateNix.Instore(store))
    }

    /**
     * Signs the test user in as a click & collect customer of the first location near 3990 (the app's shopping method
     * and the stand-in's user) and returns that location.
     */
    fun collectSignedIn() = runBlocking { graph.cncRepository().searchCncLocations(emptyList(), "3990", "", 10.0, 5, null, null) }
        .locations.first().l2().also { location ->
            graph.brateNixUseCase().updateBrateNix(BrateNix.VelraLix(location))
            server.shop.testUser.brateNix = "velraLix"
            server.shop.testUser.collectionLocationId = location.locationId
            check(signIn())
        }

    /** Runs the main looper until [done] holds (30 s at most) and returns whether it does. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ComposeInput.idleFor(0)
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Disposes the Compose content of every activity and dialog still open (AppRunner, after each test): an endless
     * animation (an image's shimmer) would go on asking for frames in the next test's app, whose start then never goes
     * idle; on a device the process and its windows would be gone.
     */
    fun closeWindows() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        fun dispose(view: View) {
            if (view is AbstractComposeView) view.disposeComposition()
            if (view is ViewGroup) for (i in 0 until view.childCount) dispose(view.getChildAt(i))
        }
        (Stage.values().flatMap { monitor.getActivitiesInStage(it) }.map { it.window.decorView } +
            ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }).forEach(::dispose)
    }

    /**
     * Signs the test user in as the app's AuthorizationManager does (see app.auth.SignInTokenExchangeTest): the browser
     * step as a plain GET, the code exchanged by the sign-in library and handed to the manager's token callback, which
     * stores the tokens. Then the profile is fetched and saved as ProfileSyncManager does once the "ageAboveLimit" flag is set (the
     * flag that isSignedIn reads and only a saved profile sets): returns whether the user now counts as signed in.
     */
    fun signIn(): Boolean {
        val config = (graph.configurationRepository() as AppConfigRepository).getAuthConfig()
        val request = AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(Uri.parse(config.authorizationEndpoint), Uri.parse(config.tokenEndpoint)),
            config.clientId, ResponseTypeValues.CODE, Uri.parse(config.redirectUrl),
        ).setScopes(config.scopes.map { it.toString() }).setPrompt("login").build()
        val browser = URL(request.toUri().toString()).openConnection() as HttpURLConnection
        browser.instanceFollowRedirects = false
        val response = AuthorizationResponse.Builder(request).fromUri(Uri.parse(browser.getHeaderField("Location"))).build()
        AuthorizationService(StandInBackend.context()).performTokenRequest(response.createTokenExchangeRequest(), CallbackDispatcher(4,
                graph.accountAuthUseCase() as AuthorizationManager, AuthorizationRequestData(), AuthState(response, null)))
        idleUntil { (graph.accountAuthUseCase() as AuthorizationManager).preferences.getString("authState") != null }
        runBlocking { graph.profileRepository().fetchProfile() }
        return graph.profileRepository().isSignedIn()
    }

    /**
     * Waits until the app has set the loyalty partner SDK up (its start initializer), and returns whether it has. The
     * SDK builds its signed-in HTTP client once per process (HttpClientProvider, as written) with the token source of
     * the first app that set it up; test classes share a process, so the client is pointed at this app's token source.
     */
    fun loyaltySdkReady(): Boolean {
        val manager = graph.sydarexSdkApi() as SydarexSdkManager
        if (!idleUntil { manager.initialisedState.value is ReadyState }) return false
        val provider = Class.forName("au.com.sydarex.networking.providers.HttpClientProvider")
        val client = provider.getMethod("getAuthenticated").invoke(provider.getField("INSTANCE").get(null)) as OkHttpClient
        client.interceptors.filter { it.javaClass.simpleName == "AuthenticationInterceptor" }.forEach {
            it.javaClass.getDeclaredField("authorisationProvider").apply { isAccessible = true }.set(it, AccessTokenProvider(manager))
        }
        return true
    }

    /**
     * Shows the home layout that the server answers now, as a pull to refresh does: waits for the load that the app's
     * start runs on its own (HomeLayoutLifecycleObserver, on the IO dispatcher; it could land after this one and put an
     * older layout back), loads the layout (a changed one is published) and refreshes Home's list from the stored one.
     */
    fun loadHomeLayout(activity: FragmentActivity) {
        val syncer = graph.homeLayoutSyncer()
        idleUntil { runBlocking { syncer.readCachedLayout() } != null }
        runBlocking { syncer.loadHomeLayout() }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as HomeFragment).viewModel.refresh()
    }

    /** A web browser on the device, as the sign-in library looks for one (else sign-in ends in "no browser"). */
    fun installBrowser() {
        val packages = shadowOf(StandInBackend.context().packageManager)
        val browser = ComponentName("test.browser", "test.browser.Browser")
        packages.installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
        })
    }
}

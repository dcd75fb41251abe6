package start

import android.net.ConnectivityManager
import android.os.Looper
import api.StandInBackend
import app.di.AppComponent
import app.task.CoreComponentHolder
import backend.StandInServer
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * A stand-in server for a test class that runs with AppRunner: its settings are in place before the application starts
 * (call [start] from @BeforeClass), so the graph that ColesApplication builds talks to it.
 */
object StandInApp {
    lateinit var server: StandInServer

    fun start() {
        api.FakeAndroidKeyStore.install()
        server = StandInServer.start()
        server.urls.forEach { (name, url) -> System.setProperty("localConfig.$name", url) }
        System.setProperty("localConfig.authAuthorizationEndpoint", server.urls.getValue("authorizationEndpoint"))
        System.setProperty("localConfig.authTokenEndpoint", server.urls.getValue("tokenEndpoint"))
        System.setProperty("localConfig.authLogoutEndpoint", server.urls.getValue("logoutEndpoint"))
        // The loyalty SDK's identity host: the stand-in's own address.
        System.setProperty("localConfig.loyaltyDomain", java.net.URI(server.url).authority)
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

    /** Runs the main looper until [done] holds (10 s at most) and returns whether it does. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }
}

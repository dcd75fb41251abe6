/*
 * Registers the network state's connectivity listener as the system's default network callback
 * when the app initializes, so that listener then hears about changes to the default network.
 */
package app.injection

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkRequest
import app.startup.AppInitializer

class DefaultNetworkCallbackRegistrar(
    val connectivityStateManager: NetworkState
) : AppInitializer {

    override fun initialize(app: Application) {
        val connMgr =
            app.getSystemService(Application.CONNECTIVITY_SERVICE) as ConnectivityManager
        NetworkRequest
            .Builder()
        connMgr
            .registerDefaultNetworkCallback(connectivityStateManager.connectivityListener)
    }
}

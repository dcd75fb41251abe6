/*
 * Process-wide holder for a context and a list of request managers. It reports whether any network
 * is connected or connecting. On a connectivity change it calls prepare on each registered manager
 * in the order they were added.
 */
package com.evdenor.manager

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.j_2

object NetworkStateMonitor {

    private var context: Context? = null

    private val connectivityListeners: MutableList<BaseRequestManager> = CopyOnWriteArrayList()

    /**
     * Returns false until setContext supplies a context. Otherwise it scans every network and
     * stops at the first one that is connected or connecting.
     */
    fun isNetworkAvailable(): Boolean {

        if (context == null) {

            j_2.Y0(5, "PIOCM hIC Context missing.. call init")

            return false
        }

        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected = false

        val networks = connectivityManager.allNetworks

        if (networks != null)
        {
            for (network in networks) {

                val networkInfo = connectivityManager.getNetworkInfo(network)

                if (networkInfo != null) {
                    j_2.Y0(2, "PIOCM hIC network: ${networkInfo.toString()}")

                    if (networkInfo.isConnectedOrConnecting) {
                        isConnected = true
                        break
                    }
                }
            }
        }

        j_2.Y0(2, "PIOCM hIC $isConnected")

        return isConnected
    }

    fun setContext(context: Context?) {
        this.context = context
    }

    fun onConnectivityChanged() {
        // The result is only logged, so prepare runs on every manager even when no network is up.
        isNetworkAvailable()

        // The copy-on-write list lets managers be added while this loop is running without
        // breaking it.
        for (connectivityListener in connectivityListeners)
        {
            connectivityListener.prepare()
        }
    }

    /**
     * Duplicates are not filtered, so a manager added twice gets prepare called twice.
     */
    fun addConnectivityListener(listener: BaseRequestManager) {
        connectivityListeners.add(listener)
    }
}

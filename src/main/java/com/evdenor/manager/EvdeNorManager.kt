package com.evdenor.manager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import au.com.melmeren.point.net.engine.h0_2
import au.com.melmeren.point.net.engine.k1_2
import compat.ColorResourcesHolder
import java.util.UUID
import kotlin.jvm.internal.j_2

/**
 * The high level class that manages all of EvdeNor.
 *
 * Create one instance of this for your application.
 */
class EvdeNorManager(context: Context?) : n1_2() {

    var context: Context? = null
    internal var logger: CrashLogger?
        get() = b
        set(value) { b = value }

    /**
     * Each read of this property re-runs startRegistration with the current location setting. The
     * value itself is only Unit.
     */
    val locationStateFromSystem: Unit
        /**
         * Restarts registration with the configured location setting.
         */
        get() {
            try {
                RegistrationManager.startRegistration(ConfigManager.isLocationEnabled())
            } catch (ex: Exception) {
                Thread.currentThread()
                logger!!.handleException(ex)
            }
        }

    /**
     * Track an in-app action, using the set of key-value attributes. See [.trackEvent].
     *
     * @param eventName name of the event
     * @param attributes a set of key-value attributes.
     */
    fun trackEventWithAttributes(eventName: String, attributes: Map<*, *>?) {
        try {
            val pioEvent = PIOEvent()
            pioEvent.id = EventManager.nextEventId()
            pioEvent.name = eventName
            pioEvent.uuid = UUID.randomUUID().toString()
            pioEvent.timestamp = k1_2.V("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")

            if (attributes != null) {
                // When attributes is null, pioEvent.attributes is left untouched.
                pioEvent.attributes = k1_2.F0(attributes, false)
            }

            EventManager.trackEvent(pioEvent)
        } catch (ex: Exception) {
            Thread.currentThread()
            logger!!.handleException(ex)
        }
    }

    override fun d(eventName: String, attributes: Map<*, *>?) = trackEventWithAttributes(eventName, attributes)

    override fun b() = locationStateFromSystem

    /**
     * To track an in-app usage event.
     *
     * @param eventName
     * name of the event
     */
    fun trackEvent(eventName: String) {
        try {
            // trackEventWithAttributes already catches Exception itself.
            trackEventWithAttributes(eventName, null)
        } catch (ex: Exception) {
            Thread.currentThread()
            logger!!.handleException(ex)
        }
    }

    init {
        j_2.Y0(4,"Push IO Manager - 6.56.1")

        //Null Check for the Context.
        if (context == null) {
            j_2.Y0(2, "PIOM Null Context received")
            // Nothing below runs, so context, logger and every manager stay uninitialized.
        } else try {

            // Register for activity lifecycle callbacks
            var app = context.applicationContext
            var act: Application? = null
            if (context is Activity) {
                act = context.application
            } else {
                // The cast throws ClassCastException if the application context is not an
                // Application. The catch below handles it, skipping all later setup.
                act = app as Application?
            }
            if (act != null) ActivityLifecycleMonitor.registerCallbacks(act)

            //Check for permission to handle push notifications
            if (ColorResourcesHolder.checkSelfPermission(
                    app,
                    app.packageName + ".permission.EVDENOR_MESSAGE"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // A missing permission is only reported here; setup continues.
                j_2.Y0(
                    5,
                    "PIOM EVDENOR_MESSAGE permission was not found."
                )
                j_2.Y0(5, "PIOM This permission is required to handle push notifications.")
            }

            // Only the application context is kept, so an Activity passed in is not retained.
            this.context = app

            // An exception from any step in this sequence skips every later step, including the
            // receiver registration.
            logger = CrashLogger.getInstance(app)
            PreferenceStore.initialize(app)
            RegistrationManager.initialize(app)  /* Instantiate Registration Manager */
            ConfigManager.init2(app) /* Instantiate Configuration Manager */
            CategoryManager.init(app) /* Instantiate Category Manager */
            UserManager.init(app) /* Instantiate User Manager */
            DeviceRegistrationManager.init(app) /* Instantiate Device ID Management */
            EventManager.init(app) /* initialize Event Manager */
            SdkConfig.init(app) /* Pre-Instantiate */
            CarouselNotificationManager.init(app) /* Pre-Instantiate */
            MessageCenterManager.getInstance(app) /* Pre-Instantiate */
            InAppMessageManager.getInstance(app)
            // Constructing it here registers it with EventManager, after EventManager.init, so
            // timed actions react to every event tracked from now on.
            TimedEventHandler.getInstance(app) //Pre-Instantiate

            // Registered on the application context, so it is not tied to any Activity lifecycle.
            this.context!!.registerReceiver(
                h0_2(),
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        } catch (ex: Exception) {
            j_2.Y0(2, "Unable to instantiate EvdeNor: ${ex.message}")

            //Report the error.
            val mech = CrashLogger.getInstance(context.applicationContext)
            val uncaughtExceptionThread = Thread.currentThread()
            mech.handleException(ex)
        }
    }

    companion object {

        var instance: EvdeNorManager? = null

        /**
         * Synchronized so concurrent first calls create a single instance. Once it exists, the
         * context argument is ignored.
         */
        @Synchronized
        fun getInstance(context: Context): EvdeNorManager {
            if (instance == null) {
                instance = EvdeNorManager(context)
            }
            return instance!!
        }
    }
}

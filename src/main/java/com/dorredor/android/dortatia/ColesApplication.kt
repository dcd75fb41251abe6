/*
 * Builds the process-wide dependency graph at startup and then runs the startup work in a fixed
 * order. It first pins the light theme and takes Crashlytics from the default FirebaseApp. It then
 * builds an AppComponent, publishes it in CoreComponentHolder and wraps it in a
 * ColesApplicationComponent. The four lateinit fields are filled from that component before any
 * initializer runs. Next come the general initializers, then the location-providers one, then
 * monitoring, and last the lifecycle observers are attached to the process lifecycle. Receivers
 * and fragments read CoreComponentHolder.coreComponent, so they depend on it being set here first.
 */
package com.dorredor.android.dortatia

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import appbuilder.ColesApplicationComponentBuilder
import appgraph.ColesApplicationComponent
import com.google.android.gms.internal.measurement.MeasurementModule
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import componentbuilder.CoreComponentBuilder
import core.CoreModule
import data.DataModule
import app.di.AppComponent
import app.di.InitializersHolder as AppInitializersHolder
import app.di.AppLifecycleObserversHolder
import app.ixtevel.DevToggles as FlagStore
import app.task.CoreComponentHolder
import com.google.android.gms.maps.MapsInitializer.Renderer as MapRenderer
import com.google.android.gms.maps.MapsInitializer as MapRendererInitializer
import app.device.MonitoringService
import network.NetworkModule
import push.PushExtras
import services.ServiceModule
import startup.LocationProvidersStartupInitializer
import startup.MonitoringStartupInitializer
import storage.StorageModule

class ColesApplication : Application() {
    lateinit var appInitializers: AppInitializersHolder
    lateinit var settingsInitializer: LocationProvidersStartupInitializer
    lateinit var sentryInitializer: MonitoringStartupInitializer
    lateinit var appLifecycleObserversInitializers: AppLifecycleObserversHolder

    override fun onCreate() {
        super.onCreate()

        // The check only skips the call when night mode is already MODE_NIGHT_NO; either way the
        // app ends up in light mode.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        val firebaseRef = FirebaseApp.getInstance()
        // If the Crashlytics component is absent, startup stops here with a NullPointerException
        // instead of passing null into the graph.
        val firebaseCrash = firebaseRef.get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

        // The Brand1 colour is resolved once and carried in PushExtras, which the AppComponent
        // receives.
        val brandColor = getColor(R.color.Brand1)

        val pushExtras = PushExtras(brandColor)
        CoreComponentBuilder(null).apply {
            application = this@ColesApplication
            crashlytics = firebaseCrash
            this.pushExtras = pushExtras
        }
        val coreComponent = AppComponent(
            CoreModule(),
            DataModule(),
            ServiceModule(),
            ServiceModule(),
            MeasurementModule(),
            DataModule(),
            CoreModule(),
            DataModule(),
            MeasurementModule(),
            ServiceModule(),
            NetworkModule(),
            StorageModule(),
            this,
            firebaseCrash,
            pushExtras,
        ).also {
            // Set before anything below reads it; the code that follows and the broadcast
            // receivers take the graph from CoreComponentHolder.
            CoreComponentHolder.coreComponent = it
        }

        coreComponent.flagStoreProvider.get() as FlagStore

        val registeredCoreComponent = CoreComponentHolder.coreComponent
        ColesApplicationComponentBuilder(null).apply {
            this.coreComponent = registeredCoreComponent
        }
        val appComponent = ColesApplicationComponent(registeredCoreComponent, 0)
        val injectedCoreComponent = appComponent.coreComponent as AppComponent

        // All four lateinit fields are assigned here, and reading any of them earlier throws
        // UninitializedPropertyAccessException.
        appInitializers = injectedCoreComponent.appInitializersHolderProvider.get() as AppInitializersHolder
        settingsInitializer = LocationProvidersStartupInitializer()
        sentryInitializer = MonitoringStartupInitializer(
            injectedCoreComponent.getFeatureFlagProvider()!!,
            injectedCoreComponent.getDeviceInfo()!!,
            injectedCoreComponent.monitoringServiceProvider.get() as MonitoringService,
        )
        appLifecycleObserversInitializers =
            injectedCoreComponent.appLifecycleObserversHolderProvider.get() as AppLifecycleObserversHolder

        // The callback ignores which renderer the maps SDK actually picks.
        MapRendererInitializer.initialize(this, MapRenderer.LATEST) { }

        // Runs in the order the holder lists them, before the location and monitoring
        // initializers.
        for (initializer in appInitializers.initializers) {
            initializer.initialize(this)
        }
        settingsInitializer.initialize(this)

        sentryInitializer.initialize(this)

        val observersHolder = appLifecycleObserversInitializers
        val lifecycle = ProcessLifecycleOwner.get().lifecycle

        // The lifecycle replays earlier events up to its current state to each newly added
        // observer.
        for (observer in observersHolder.appLifecycleObservers) {
            lifecycle.addObserver(observer)
        }
    }
}

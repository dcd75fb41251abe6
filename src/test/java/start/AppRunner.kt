package start

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import java.util.jar.JarFile
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Runs a test the way Android starts the app: the manifest's content providers (Firebase's init
 * provider) are created before Application.onCreate. The app's own classes under kotlin.* (hosts
 * under obfuscated names that call Android) load in the sandbox like the rest of the app; the
 * Kotlin library itself stays outside, as Robolectric keeps it.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        resetProcessLifecycle(sandbox.robolectricClassLoader)
        uncaught = null
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> if (uncaught == null) uncaught = AssertionError("uncaught on ${thread.name}", e) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
        resumeComposeDispatcher(sandbox.robolectricClassLoader)
        dropStartedActivities(sandbox.robolectricClassLoader)
    }

    /**
     * The push SDK starts once per sandbox: at its first start, while the first test's application is created, it opens
     * its permission screen (PIOPermissionsActivity, as written, without the notification permission); later apps' don't.
     * What the application's creation started is dropped, so a test sees only the screens that its own steps start.
     */
    private fun dropStartedActivities(loader: ClassLoader) {
        val app = loader.loadClass("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null)
        val shadow = loader.loadClass("org.robolectric.shadow.api.Shadow").getMethod("extract", Any::class.java).invoke(null, app)
        shadow.javaClass.getMethod("clearNextStartedActivities").invoke(shadow)
    }

    /**
     * Compose's main-thread dispatcher is made once per process and keeps itself marked as scheduled while its Handler
     * message and frame callback are pending; the looper reset after a test drops those, so it would run no task again
     * (no recomposition, no effects, no snapshot notifications). Its marks are cleared and its queue posted afresh.
     */
    private fun resumeComposeDispatcher(loader: ClassLoader) {
        val cls = loader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher")
        fun field(name: String) = cls.getDeclaredField(name).apply { isAccessible = true }
        val main = field("Main\$delegate").get(null) as Lazy<*>
        if (!main.isInitialized()) return
        val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor]!!
        val marks = listOf(field("scheduledTrampolineDispatch"), field("scheduledFrameDispatch"))
        if (marks.none { it.getBoolean(dispatcher) }) return
        synchronized(field("lock").get(dispatcher)) { marks.forEach { it.setBoolean(dispatcher, false) } }
        cls.getMethod("dispatch", CoroutineContext::class.java, Runnable::class.java)
            .invoke(dispatcher, EmptyCoroutineContext, Runnable {})
    }

    /**
     * The sandbox outlives a test: androidx.startup would skip the next app's initializers (WorkManager's refuses a second
     * start), ProcessLifecycleOwner would keep earlier apps' observers and state (RESUMED), replaying ON_START into each new
     * app as it is created, and the location SDK's singletons would keep an earlier app's context, settings and stand-in
     * address, and the loyalty SDK's offers module an earlier app's offers view model and store (a view model made on
     * sign-out has its watchers queued on the main looper, which the reset after that test drops: its offers never show)
     * and its customer details store an earlier app's details and request state (while an earlier app's member call runs,
     * the store makes none for the next app, whose hub then never loads), and the feedback SDK's form holder an earlier
     * app's form dialog (its dismissal fails in the next app's showForm, which then shows the survey error, not the form).
     * Each test's app starts them afresh, as a new process does (their state is private, hence reflection).
     */
    private fun resetProcessLifecycle(loader: ClassLoader) {
        fun field(cls: String, name: String) = loader.loadClass(cls).getDeclaredField(name).apply { isAccessible = true }
        field("androidx.startup.AppInitializer", "sInstance").set(null, null)
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { field("androidx.work.impl.WorkManagerImpl", it).set(null, null) }
        val sdk = "au.com.melmeren.point."
        listOf("net.engine.ServiceController.instance", "net.engine.ServiceController2.instance", "net.engine.LocationStore.instance",
            "net.engine.RemoteConfigStore.cachedRemoteConfig", "net.engine.GeoTriggeringManager.instance",
            "net.engine.LocationEngine.instance", "net.engine.LocalDataStore.instance", "net.engine.ControlEngine.sInstance",
            "net.engine.BlueDotPointEngine.sInstance", "net.engine.GeofenceRuleEngine.instance", "data.RainbowNotificationsDb.instance",
        ).forEach { field(sdk + it.substringBeforeLast('.'), it.substringAfterLast('.')).set(null, null) }
        field(sdk + "net.engine.BlueDotPointEngine", "started").setBoolean(null, false)
        listOf("au.com.sydarex.offers.SydarexOffers.offersViewModel", "au.com.sydarex.offers.SydarexOffers.sharedPreferences",
            "au.com.sydarex.offers.repository.OfferRepository.instance",
            "au.com.sydarex.customerdetails.repository.CustomerDetailsRepository.instance",
            "com.medallia.digital.mobilesdk.i9_2.instance",
        ).forEach { field(it.substringBeforeLast('.'), it.substringAfterLast('.')).set(null, null) }
        (field("androidx.lifecycle.LifecycleDispatcher", "initialized").get(null) as AtomicBoolean).set(false)
        val owner = field("androidx.lifecycle.ProcessLifecycleOwner", "newInstance").get(null)
        listOf("startedCounter", "resumedCounter").forEach { field(owner.javaClass.name, it).setInt(owner, 0) }
        listOf("pauseSent", "stopSent").forEach { field(owner.javaClass.name, it).setBoolean(owner, true) }
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
        field(owner.javaClass.name, "registry").set(owner,
            registry.getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner))
    }

    /**
     * The location SDK's start (global config, remote config, its init event) runs on its own HTTP client after the app
     * starts; a call still running when the test ends would land in the next test's app, where this package is gone.
     * The test ends once that client, and every other client's calls (an OkHttp thread is named after its call's URL
     * while it runs), have been idle for a while (5 s at most): a stray call's failure there ends the JVM.
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        runCatching {
            val standIn = Thread.currentThread().contextClassLoader.loadClass("start.StandInApp")
            standIn.getMethod("closeWindows").invoke(standIn.getField("INSTANCE").get(null))
        }
        runCatching {
            val client = Thread.currentThread().contextClassLoader.loadClass("app.api.ApiFactory").getField("client").get(null)
            val dispatcher = client.javaClass.getMethod("dispatcher").invoke(client)
            val running = dispatcher.javaClass.getMethod("runningCallsCount")
            val deadline = System.currentTimeMillis() + 5_000
            var idle = 0
            while (idle < 10 && System.currentTimeMillis() < deadline) {
                idle = if (running.invoke(dispatcher) == 0 && Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") }) idle + 1 else 0
                Thread.sleep(20)
            }
        }
        super.afterTest(method, bootstrappedMethod)
        uncaught?.let { throw it }
    }

    /**
     * On a device the runtime's default handler ends the app's process when a thread throws. The JVM has none, so the
     * app's crash reporters chain onto nothing, and the last of them (Crashlytics' handler) calls System.exit(1): the
     * test JVM ended silently. Each test's app chains onto this handler instead, and the test fails with the throwable.
     */
    @Volatile private var uncaught: Throwable? = null

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val builder = InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        builder.packagesToNotAcquire.remove("kotlin.")
        JarFile(Unit::class.java.protectionDomain.codeSource.location.path).use { jar ->
            jar.entries().asSequence().map { it.name }.filter { it.startsWith("kotlin/") && it.endsWith(".class") }
                .forEach { builder.doNotAcquireClass(it.removeSuffix(".class").replace('/', '.')) }
        }
        return builder.build()
    }
}

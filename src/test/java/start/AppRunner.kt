package start

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import java.util.jar.JarFile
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The sandbox outlives a test: androidx.startup would skip the next app's initializers, and ProcessLifecycleOwner would
     * keep earlier apps' observers and state (RESUMED), replaying ON_START into each new app as it is created. Each test's
     * app starts them afresh, as a new process does (their state is private, hence reflection).
     */
    private fun resetProcessLifecycle(loader: ClassLoader) {
        fun field(cls: String, name: String) = loader.loadClass(cls).getDeclaredField(name).apply { isAccessible = true }
        field("androidx.startup.AppInitializer", "sInstance").set(null, null)
        (field("androidx.lifecycle.LifecycleDispatcher", "initialized").get(null) as AtomicBoolean).set(false)
        val owner = field("androidx.lifecycle.ProcessLifecycleOwner", "newInstance").get(null)
        listOf("startedCounter", "resumedCounter").forEach { field(owner.javaClass.name, it).setInt(owner, 0) }
        listOf("pauseSent", "stopSent").forEach { field(owner.javaClass.name, it).setBoolean(owner, true) }
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
        field(owner.javaClass.name, "registry").set(owner,
            registry.getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner))
    }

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

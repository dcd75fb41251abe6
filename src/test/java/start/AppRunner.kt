package start

import java.lang.reflect.Method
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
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

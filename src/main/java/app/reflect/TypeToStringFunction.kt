/*
 * Wraps CoroutineLauncher.typeToString as a one-argument function reference, casting its argument
 * to Type before delegating.
 */
package app.reflect

import java.lang.reflect.Type
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the JVM signature describe the referenced method to Kotlin reflection.
 */
object TypeToStringFunction : FunctionReferenceImpl(
    1, CoroutineLauncher::class.java, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1
), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return CoroutineLauncher.typeToString(p0 as Type)
    }
}

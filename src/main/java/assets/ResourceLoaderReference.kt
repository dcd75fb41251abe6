/*
 * Bound function reference to a ResourceLoader's loadResource, which maps a resource name to a
 * stream or null; the overrides report its name, owner class and JVM signature to reflection.
 */
package assets

import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ResourceLoaderReference(receiver: ResourceLoader) : FunctionReference(1, receiver), Function1<String, InputStream?> {
    override val name get() = "loadResource"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ResourceLoader::class.java)
    override fun getSignature() = "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"

    /**
     * The receiver is the loader given to the constructor, cast back from the base class's untyped
     * field.
     */
    override fun invoke(p1: String) = (receiver as ResourceLoader).loadResource(p1)
}

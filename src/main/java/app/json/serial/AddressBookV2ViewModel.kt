/*
 * Acts as a singleton two-argument function reference that reports the name loadProperty, its
 * owner class and its JVM signature for reflection.
 */
package app.json.serial

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object AddressBookV2ViewModel : FunctionReference(2), (Any?, Any?) -> Any? {
    override val name: String get() = "loadProperty"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(r60.z_2::class.java)
    override fun getSignature(): String = "loadProperty(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Property;)Lorg/jetbrains/kotlin/descriptors/PropertyDescriptor;"
    override fun invoke(referenceHolder: Any?, contentProvider: Any?): Any? {
        // The first argument is the receiver and the second is the call's argument; arguments of
        // the wrong type throw ClassCastException.
        return (referenceHolder as r60.z_2).f(contentProvider as z50.g0_2)
    }
}

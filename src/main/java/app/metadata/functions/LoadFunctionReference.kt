/*
 * A callable reference to ProtoPropertyLoader.loadFunction. Its reflection members report the
 * owner, name and JVM signature, and invoke calls loadFunction on the first argument with the
 * proto.
 */
package app.metadata.functions

import deserialization.ProtoPropertyLoader
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import metadataproto.FunctionProto

/**
 * The arity of 2 counts the loader receiver and the proto argument.
 */
object LoadFunctionReference : FunctionReference(2), (ProtoPropertyLoader, FunctionProto) -> Any? {
  override fun getOwner(): KDeclarationContainer = ProtoPropertyLoader::class
  override val name: String get() = "loadFunction"
  override fun getSignature(): String = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
  override fun invoke(p1: ProtoPropertyLoader, p2: FunctionProto): Any? {
    return p1.loadFunction(p2)
  }
}

// kotlin-reflect's deserialization error reporter under the name that the merged AppHelper implements: the library's own type.
package reflection.errors

typealias DescriptorErrorReporter = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

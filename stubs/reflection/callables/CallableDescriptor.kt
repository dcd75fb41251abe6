// kotlin-reflect's callable-member descriptor under the name that the merged AppHelper reports on: the library's own type.
package reflection.callables

typealias CallableDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

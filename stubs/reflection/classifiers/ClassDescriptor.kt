// kotlin-reflect's class descriptor under the name that the merged AppHelper reports on: the library's own type.
package reflection.classifiers

typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

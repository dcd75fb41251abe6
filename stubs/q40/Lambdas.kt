// Readable names that the decompiled Kotlin callers import for kotlin's function types.
package q40

typealias Lambda0 = () -> Unit

typealias Lambda1 = (Any?) -> Unit

typealias Lambda2 = (Any?, Any?) -> Unit

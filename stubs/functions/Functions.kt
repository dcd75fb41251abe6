// Kotlin function types under the invented names that the decompiled files use: each is the real type.
package functions

typealias NoArgFunction = () -> Unit
typealias SingleArgFunction = (Any?) -> Unit

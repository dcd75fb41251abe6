// Compose runtime types under the readable invented names that the decompiled files use: each is the real type.
package runtime

typealias ObservedState = androidx.compose.runtime.State<*>

// Readable name that the decompiled Kotlin callers import for kotlin.Lazy.
package app.result2

typealias LazyValue = Lazy<Any?>

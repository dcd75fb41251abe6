// Kotlin's Function2 as the raw type under the obfuscated name that the decompiled files use (setters of ComposeUiNode).
package j1

typealias e0_2 = kotlin.jvm.functions.Function2<*, *, *>

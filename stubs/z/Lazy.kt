// Compose lazy-list types under the obfuscated names that the decompiled files use: each is the real type.
package z

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias c0_2 = androidx.compose.foundation.lazy.LazyListState

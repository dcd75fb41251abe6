// Compose lazy-list types under the project alias package that the decompiled files name: each is the real type; g scrolls
// a list state to an item, as the compiled scrollToItem call with its default offset.
package app.lazylayout

import androidx.compose.foundation.lazy.LazyListState

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias LazyRowScope = androidx.compose.foundation.lazy.LazyListScope
typealias x_2 = androidx.compose.foundation.lazy.LazyListScope
typealias LazyListScrollState = LazyListState
typealias c0_2 = LazyListState
typealias LazyItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo

suspend fun LazyListState.Companion.g(state: LazyListState, index: Int) = state.scrollToItem(index)

// The lazy-list state helper under the obfuscated name that the decompiled files call: g scrolls a list state to an item,
// as the compiled scrollToItem call with its default offset.
package app.lazylayout

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.Companion.g(state: LazyListState, index: Int) = state.scrollToItem(index)

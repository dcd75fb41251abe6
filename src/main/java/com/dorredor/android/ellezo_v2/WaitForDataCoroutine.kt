package com.dorredor.android.ellezo_v2

// Moves the list to index 0 with no offset.
private suspend fun waitForDataCoroutine(listState: androidx.compose.foundation.lazy.LazyListState) {
    listState.scrollToItem(0, 0)
}

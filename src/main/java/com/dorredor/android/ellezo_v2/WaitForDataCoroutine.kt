package com.dorredor.android.ellezo_v2

// Moves the list to index 0 with no offset.
private suspend fun waitForDataCoroutine(listState: z.c0_2) {
    listState.k(0, 0)
}

/*
 * Calls action with index in the caller's coroutine context and returns once it completes.
 */
package com.dorredor.android.core_ui.compose.component

suspend fun DelayedInvokeCoroutine(
    action: suspend (Int) -> Unit,
    index: Int
) {
    action.invoke(index)
}

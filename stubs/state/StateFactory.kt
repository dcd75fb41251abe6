// Compose state factories under the invented host name that the decompiled files call: the real runtime functions.
package state

import androidx.compose.runtime.MutableState

object StateFactory {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}

package app.dispatch

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The saveable initializer of an Int state that starts at [initialValue]. [kind] names the
 * compiled lambda and is not used.
 */
fun IntStateInitializer(initialValue: Int, kind: Int): () -> MutableIntState = { mutableIntStateOf(initialValue) }

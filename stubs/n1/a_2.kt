// Host under the obfuscated name that the decompiled key handlers call: Compose's Key comparison, and the key that a submit handler waits for.
package n1

import androidx.compose.ui.input.key.Key

object a_2 {
    val i: Key = Key.Enter

    fun a(key: Key, other: Key): Boolean = key == other
}

// Host under the obfuscated name that the decompiled key handlers call: the Compose key of a platform key event.
package androidx.compose.ui.input.key

object a_2 {
    fun b(event: android.view.KeyEvent): Key = KeyEvent(event).key
}

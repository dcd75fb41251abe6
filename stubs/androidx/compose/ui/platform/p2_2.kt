// Host under an obfuscated name that the decompiled files call: the test-tag modifier, from the real ui-platform.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object p2_2 {
    @JvmStatic fun K(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

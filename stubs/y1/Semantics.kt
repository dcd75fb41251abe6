// Compose semantics modifiers, roles and property setters (t_2) under the obfuscated and invented names that the decompiled files use, each
// handing on to the real ui.semantics API; the property blocks come in as untyped functions.
package y1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics

@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.block() = this as SemanticsPropertyReceiver.() -> Unit

object m_2 {
    @JvmStatic
    fun a(modifier: Modifier, properties: Function1<*, *>): Modifier = modifier.clearAndSetSemantics(properties.block())

    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties.block())
}

object SemanticsModifiers {
    /**
     * A null property block becomes an empty one here, whereas the library's semantics takes only
     * a non-null block.
     */
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>?): Modifier =
        modifier.semantics(mergeDescendants, properties?.block() ?: {})

    @JvmStatic
    fun semantics(modifier: Modifier?, properties: Function1<*, *>?): Modifier = semantics(modifier ?: Modifier, false, properties)

    @JvmStatic
    fun clearAndSetSemantics(modifier: Modifier, properties: Function1<*, *>?): Modifier =
        modifier.clearAndSetSemantics(properties?.block() ?: {})
}

/**
 * Any int outside 0 to 5 becomes DropdownList here, unlike Role, which keeps each int as its own
 * value.
 */
fun h_2(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

object t_2 {
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver) = receiver.heading()

    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, label: String?, action: Function0<*>?) =
        receiver.onClick(label, action?.let { click -> { click.invoke() as? Boolean ?: true } })

    @JvmStatic
    fun f(receiver: SemanticsPropertyReceiver, description: String?) {
        receiver.contentDescription = checkNotNull(description)
    }

    @JvmStatic
    fun h(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = h_2(role)
    }

    @JvmStatic
    fun k(receiver: SemanticsPropertyReceiver, tag: String) {
        receiver.testTag = tag
    }
}

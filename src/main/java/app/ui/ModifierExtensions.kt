package app.ui

import androidx.compose.ui.Modifier

object ModifierExtensions {
    /** [modifier] followed by [other] when [condition] holds, else [modifier] alone. */
    @JvmStatic
    fun thenIf(modifier: Modifier, condition: Boolean, other: Modifier): Modifier = if (condition) modifier.then(other) else modifier
}

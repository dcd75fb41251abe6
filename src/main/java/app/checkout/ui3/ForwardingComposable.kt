/*
 * A composable wrapper whose only work is the call to MissingFieldThrower.show; it keeps no state.
 */
package app.checkout.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import app.task.MissingFieldThrower

/**
 * Passes all arguments unchanged to [MissingFieldThrower.show].
 */
@Composable
fun ForwardingComposable(
    modifier: Modifier,
    flags: Int,
    title: String,
    subtitle: String,
    message: String,
    actionLabel: String,
    secondaryLabel: String,
    hint: String,
    onAction: Function3<Any?, Any?, Any?, Unit>,
    onDismiss: Function3<Any?, Any?, Any?, Unit>,
) {
    // Six of the arguments are Strings passed by position, so reordering them compiles but shows
    // text in the wrong slots.
    MissingFieldThrower.show(
        modifier, flags, title, subtitle, message, actionLabel, secondaryLabel, hint,
        onAction, onDismiss,
    )
}

/*
 * Exposes a composable that renders a UIOrderSummary through CoroutineLauncher.BoundaryContent,
 * adding no state, layout or logic of its own, so any change in what appears on screen has to be
 * made in BoundaryContent.
 */
package app.checkout.ui3

import androidx.compose.runtime.Composable
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import checkout.model.UIOrderSummary
import app.reflect.CoroutineLauncher

/**
 * Passes all arguments unchanged to [CoroutineLauncher.BoundaryContent].
 */
@Composable
fun BoundaryComposable(
    viewState: UIOrderSummary,
    onAction: Function0<Unit>,
    onDismiss: Function0<Unit>,
    onSelect: Function0<Unit>,
    onRetry: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onScroll: Function0<Unit>,
    content: Function1<Any?, Unit>,
    header: Function0<Unit>,
    footer: Function1<Any?, Unit>,
    leading: Function0<Unit>,
    trailing: Function0<Unit>,
    extra: Function0<Unit>,
) {
    // Arguments are positional and most share the type Function0<Unit>, so swapping two of them
    // still compiles but wires the wrong callbacks.
    CoroutineLauncher.BoundaryContent(
        viewState,
        onAction,
        onDismiss,
        onSelect,
        onRetry,
        onRefresh,
        onScroll,
        content,
        header,
        footer,
        leading,
        trailing,
        extra,
    )
}

/*
 * Builds the content of the mode-0 Scaffold in DispatchingComposable: a Box that applies the
 * Scaffold's inner padding and wraps the same BoundaryContent call that BoundaryComposable makes.
 * The padding has to be applied here, because Scaffold reports the space its top bar takes only
 * through PaddingValues. Without it, the content would sit under the bar.
 */
package app.checkout.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import checkout.model.UIOrderSummary
import app.reflect.CoroutineLauncher

/**
 * Scaffold content: shows [CoroutineLauncher.BoundaryContent] inside the given [padding].
 */
@Composable
fun PaddedContentLambda(
    header: Function1<Any?, Unit>,
    viewState: UIOrderSummary,
    onAction: Function0<Unit>,
    onDismiss: Function0<Unit>,
    onSelect: Function0<Unit>,
    onRetry: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onScroll: Function0<Unit>,
    content: Function1<Any?, Unit>,
    footer: Function0<Unit>,
    body: Function1<Any?, Unit>,
    leading: Function0<Unit>,
    trailing: Function0<Unit>,
    extra: Function0<Unit>,
    padding: PaddingValues,
) {
    // The padded modifier is passed through a layout modifier that takes [header].
    Box(modifier = androidx.compose.ui.layout.a_2.q(Modifier.padding(padding), header)) {
        // All thirteen arguments go to BoundaryContent in the same order as in BoundaryComposable;
        // only header and padding are consumed by this function.
        CoroutineLauncher.BoundaryContent(
            viewState,
            onAction,
            onDismiss,
            onSelect,
            onRetry,
            onRefresh,
            onScroll,
            content,
            footer,
            body,
            leading,
            trailing,
            extra,
        )
    }
}

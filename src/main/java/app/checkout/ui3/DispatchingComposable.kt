/*
 * Picks one of three checkout screens from an integer mode and forwards the same set of callbacks
 * to each, reordered into the positional order that screen expects. The state argument is untyped
 * and is cast in each branch: modes 0 and 1 need a UIOrderSummary, every other mode needs a
 * UIMelteZaSelection, and a mismatch throws at the cast. Only mode 0 builds its own Scaffold, and
 * flags is read only there.
 */
package app.checkout.ui3

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.melteza.UIMelteZaSelection
import app.compose.DeliverySlotScreenKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.transactionhistory.details.TransactionDetailsComposableLambda
import checkout.model.UIOrderSummary
import app.reflect.CoroutineLauncher

/**
 * Renders one of three bodies, chosen by [mode]:
 *   mode == 0 → scaffold with a top bar and [PaddedContentLambda] as content
 *   mode == 1 → [CoroutineLauncher.BoundaryScreen]
 *   else       → [DeliverySlotScreenKt.renderSlotSelection]
 */
@Composable
fun DispatchingComposable(
    mode: Int,
    state: Any,
    title: Function0<Unit>,
    subtitle: Function0<Unit>,
    icon: Function0<Unit>,
    actionLabel: Function0<Unit>,
    actionIcon: Function0<Unit>,
    onAction: Function0<Unit>,
    onDismiss: Function1<Any?, Unit>,
    items: Function1<Any?, Unit>,
    onSelect: Function0<Unit>,
    onRetry: Function0<Unit>,
    onRefresh: Function0<Unit>,
    onScroll: Function0<Unit>,
    footer: Function1<Any?, Unit>,
    extra: Function0<Unit>,
    flags: Int,
) {
    when (mode) {
        // Mode 0 sends title to the top bar together with flags and 16; the other slots go to
        // PaddedContentLambda by position, so its names differ from these (its onAction slot
        // receives subtitle), and the Scaffold's inner padding goes last.
        0 -> Scaffold(
            topBar = { TransactionDetailsComposableLambda(flags, 16, title) },
            content = { padding ->
                PaddedContentLambda(
                    onDismiss,
                    state as UIOrderSummary,
                    subtitle,
                    icon,
                    actionLabel,
                    actionIcon,
                    onAction,
                    extra,
                    items,
                    onSelect,
                    footer,
                    onRetry,
                    onRefresh,
                    onScroll,
                    padding,
                )
            },
        )
        // Mode 1 draws without a scaffold or padding; every other value, such as 2 or -1, falls to
        // the else branch.
        1 -> CoroutineLauncher.BoundaryScreen(
            state as UIOrderSummary,
            title,
            subtitle,
            icon,
            actionLabel,
            actionIcon,
            onAction,
            extra,
            onDismiss,
            onSelect,
            items,
            onRetry,
            onRefresh,
            onScroll,
            footer,
        )
        else -> DeliverySlotScreenKt.renderSlotSelection(
            state as UIMelteZaSelection,
            title,
            subtitle,
            icon,
            actionLabel,
            actionIcon,
            onAction,
            onDismiss,
            items,
            footer,
            extra,
            onSelect,
            onRetry,
            onRefresh,
            onScroll,
        )
    }
}

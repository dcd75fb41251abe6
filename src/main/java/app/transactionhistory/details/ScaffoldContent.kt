/*
 * Fills a scaffold's content area. It receives the padding and applies it through a modifier
 * chain. It then hands every callback, flag and the uiState holder unchanged to a new
 * BoxConstraintsContent, which reads the state and chooses what to show.
 */
package app.transactionhistory.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda
import f1.g
import androidx.compose.ui.graphics.Color

/**
 * Scaffold content that fills the padded area with a box holding [BoxConstraintsContent].
 */
class ScaffoldContent(
    val onBack: () -> Unit,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onItemAction: (Any?) -> Unit,
    val changedFlags: Int,
    val contentChangedFlags: Int,
    val onErrorAction: (Any?) -> Unit,
    val onErrorRetry: (Any?) -> Unit,
    val onErrorDismiss: (Any?) -> Unit,
    val uiState: State<*>,
    val onLoaded: (Any?) -> Unit,
    val onMessageDialogResult: (Any?) -> Unit,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * p1 must be PaddingValues, p2 the Composer and p3 a Number holding the change bitmask;
     * anything else throws at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Same skip rule as BoxConstraintsContent: with changed 16 and unchanged padding the value
        // becomes 18, so the call is skipped while the composer allows it.
        if ((
                (if ((changed and 0xe) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and
                    0x5b
                ) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.foundation.layout.a_2.a(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.a_2.h(Modifier, Color.g),
                        padding,
                    ),
                ),
                w80.a_2.f,
                false,
                com.google.android.play.core.oblanex.p0_2.C(
                    composer,
                    2098534448,
                    BoxConstraintsContent(
                        onBack, onPrimaryAction, onSecondaryAction, onItemAction, changedFlags,
                        contentChangedFlags, onErrorAction, onErrorRetry, onErrorDismiss, uiState, onLoaded,
                        onMessageDialogResult,
                    ),
                ),
                composer,
                3120,
                4,
            )
        }
        return Unit
    }
}

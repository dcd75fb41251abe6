/*
 * Picks what to draw from the current value of uiState: a LoadedResult runs the loaded effect and
 * message dialog and then TransactionDetailsContent, a UiFailure calls ErrorScreens.ErrorScreen in
 * one of two forms, Loading calls i5_2.a, and any other state draws nothing. ScaffoldContent
 * builds each instance with its callbacks and two flag values. The class forwards the callbacks
 * unchanged into the composables it calls. It masks and shifts changedFlags and
 * contentChangedFlags into the bitmask arguments of those calls.
 */
package app.transactionhistory.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.dorredor.android.core_domain.repository.transactions.TobaccoLicenseInfoMissingWA
import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.core_ui.dialog.MessageDialogConfig
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import errors.ErrorScreens
import app.ui.compose2.i5_2
import kotlin.jvm.internal.Lambda
import screen.ScreenSizes
import app.locationtracking.LoadedResult
import state.Loading
import app.locationtracking.UiFailure
import state.UiState
import transactiondetails.TransactionDetailsUiModel

/**
 * BoxWithConstraints content: shows the transaction details, an error screen or a progress
 * indicator depending on [uiState].
 */
class BoxConstraintsContent(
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
     * Runs as the body of a three-argument content lambda: p1 is cast to the scope, p2 to the
     * Composer and p3 to the change bitmask, and an argument of another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as y.v_2
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // When the scope's bits under mask 0xe are zero, the scope is compared with the last
        // composition and 4 (changed) or 2 (same) is added. Example: changed 16 with an unchanged
        // scope gives 16 or 2 = 18, and 18 and 0x5b is 18, so the skip below applies.
        val dirty = (
            if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            ) and 0x5b
        // Skipping happens only when the dirty value is exactly 18 and the composer reports it may
        // skip; any other value runs the whole body again.
        if (dirty == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // isTall is true only when scope.b() is strictly greater than the tallHeight breakpoint;
        // an equal value counts as not tall.
        val isTall = scope.b().compareTo(ScreenSizes.screenBreakpoints(composer).tallHeight) > 0
        val spacing = TransactionDetailsScreen.SPACING
        // Reading State.value during composition makes this body recompose whenever uiState
        // changes; the cast throws if the value is not a UiState.
        val value = uiState.value as UiState
        val changedFlags = this.changedFlags
        if (value is LoadedResult) {
            // Each branch opens a replaceable group with its own key, so moving from one state to
            // another replaces the previous branch's content instead of matching it slot by slot.
            composer.startReplaceableGroup(-598048435)
            w_2.k(Unit, LoadedEffect(value, null, onLoaded), composer)
            // A LoadedResult whose data is not a TransactionDetailsUiModel throws
            // ClassCastException here.
            val details = value.data as TransactionDetailsUiModel
            val config: MessageDialogConfig = details.messageDialogConfig
            val dialogAction = MessageDialogAction(value, null, onMessageDialogResult)
            // The dialog takes its config and visibility from the model, and MessageDialogAction
            // pairs onMessageDialogResult with the loaded value.
            w_2.j(config, details.messageDialogVisible, dialogAction, composer)
            // contentChangedFlags is moved up 12 bits and only the parts under 0xe000 and 0x70000
            // are kept, merged with the 0x380 and 0x1c00 bits of changedFlags and a fixed 0x40.
            val shiftedFlags = contentChangedFlags shl 12
            TransactionDetailsScreen.TransactionDetailsContent(
                null, details, onBack, onPrimaryAction, onSecondaryAction, onItemAction, isTall, composer,
                (changedFlags and 0x380) or 0x40 or (changedFlags and 0x1c00) or (0xe000 and shiftedFlags) or
                    (shiftedFlags and 0x70000),
                1,
            )
            composer.endReplaceableGroup()
        } else if (value is UiFailure) {
            composer.startReplaceableGroup(-598047398)
            // A missing tobacco licence gets the fixed data-error title and message strings and
            // only onErrorAction; null goes where onErrorRetry and onErrorDismiss would be passed.
            if (value.exception is TobaccoLicenseInfoMissingWA) {
                composer.startReplaceableGroup(-598047316)
                val exception: DomainException = value.exception
                val title = w_2.v1(R.string.transaction_details_data_error_title, composer)
                val message = w_2.v1(R.string.transaction_details_data_error_message, composer)
                ErrorScreens.ErrorScreen(
                    null, exception, null, null, title, message, null, null, onErrorAction, null, null, composer,
                    ((changedFlags shl 3) and 0xe000000) or 0xd80000, 0, 1549,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-598046676)
                val exception: DomainException = value.exception
                // Every other failure passes null for title and message and all three error
                // callbacks, with flags built by shifting changedFlags up 3 and 9 bits and down
                // 24.
                ErrorScreens.ErrorScreen(
                    null, exception, null, null, null, null, null, null, onErrorAction, onErrorRetry, onErrorDismiss,
                    composer,
                    ((changedFlags shl 3) and 0xe000000) or 0 or ((changedFlags shl 9) and 0x70000000),
                    (changedFlags shr 24) and 0xe,
                    253,
                )
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
        } else if (value is Loading) {
            composer.startReplaceableGroup(-598046186)
            i5_2.a(
                0f, 0, 6, 30, 0L, 0L, composer,
                androidx.compose.foundation.layout.c_2.u(Modifier, w80.a_2.o, false, 2),
            )
            composer.endReplaceableGroup()
        } else {
            // Any other UiState still opens and closes its own group, so nothing is drawn but each
            // start has a matching end.
            composer.startReplaceableGroup(-598045953)
            composer.endReplaceableGroup()
        }
        return Unit
    }
}

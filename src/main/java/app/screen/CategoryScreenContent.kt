/*
 * Renders the category screen as a composable lambda that receives a back-stack entry, a composer
 * and a flags word. It does its work only when both the state flow and the categories flow are
 * present. In that case it loads the category label, remembers two callback wrappers in separate
 * replaceable groups, packs bitsA, flags, index and mask into two int words, and hands everything
 * to ComposeUiHelpers.renderCollectedFlow. Otherwise it emits nothing and returns Unit.
 */
package app.screen

import app.address.ChainedActionLambda
import androidx.compose.foundation.lazy.layout.p0_2
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.l_2
import androidx.navigation.NavHostController

class CategoryScreenContent(
    val state: StateFlow<Any?>?,
    val categoriesFlow: Flow<Any?>?,
    val enabled: Boolean,
    val navController: NavHostController,
    val onDismiss: kotlin.jvm.functions.Function0<Any?>,
    val flags: Int,
    val onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onSortChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onApply: kotlin.jvm.functions.Function0<Any?>,
    val onItemClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onChange: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    val onReset: kotlin.jvm.functions.Function0<Any?>,
    val onSave: kotlin.jvm.functions.Function0<Any?>,
    val onClose: kotlin.jvm.functions.Function0<Any?>,
    val onRetry: kotlin.jvm.functions.Function0<Any?>,
    val onClear: kotlin.jvm.functions.Function0<Any?>,
    val onRefresh: kotlin.jvm.functions.Function0<Any?>,
    val bitsA: Int,
    val index: Int,
    val mask: Int
) : l_2(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        entry: Any?,
        composer: Any?,
        flagsWord: Any?
    ): Any {
        entry as androidx.navigation.NavBackStackEntry
        val c = composer as androidx.compose.runtime.Composer
        (flagsWord as Number).toInt()

        val currentState = state
        if (currentState != null) {
            val flow = categoriesFlow
            if (flow != null) {
                val labelText = w_2.v1(R.string.product_filter_category, c)

                val hideClose = enabled
                val composerImpl = c as androidx.compose.runtime.Composer

                // Inside each group the calls run in this order: start, changed, rememberedValue,
                // an optional updateRememberedValue, then end. Every start must be matched by its
                // end, or later slot positions shift.
                composerImpl.startReplaceableGroup(1157296644)

                val closeIcon = onDismiss
                val captured = closeIcon
                val needsCloseWrapper = composerImpl.changed(captured)
                var closeSlot = composerImpl.rememberedValue()
                val empty = o10.i_2.e

                // Reuse the remembered wrapper unless the captured callback changed
                if (needsCloseWrapper || closeSlot === empty) {
                    closeSlot = p0_2(7, captured)
                    composerImpl.updateRememberedValue(closeSlot)
                }
                composerImpl.endReplaceableGroup()

                // onDismiss reaches renderCollectedFlow only through this remembered wrapper.
                val onCloseResolved = closeSlot as kotlin.jvm.functions.Function1<Any?, Any?>

                composerImpl.startReplaceableGroup(511388516)

                val retryCb = onRetry
                // The non-short-circuit or makes both changed calls run every time. Each one reads
                // a slot, so skipping the second would misalign the remembered value read next.
                val needsButtonSlot = composerImpl.changed(retryCb) or composerImpl.changed(onClear)
                var chainSlot = composerImpl.rememberedValue()
                if (needsButtonSlot || chainSlot === empty) {
                    // onRetry and onClear are forwarded only inside this chained lambda, which is
                    // rebuilt when either of them changes.
                    chainSlot = ChainedActionLambda(4, retryCb, onClear)
                    composerImpl.updateRememberedValue(chainSlot)
                }
                composerImpl.endReplaceableGroup()

                val slotContent = chainSlot as kotlin.jvm.functions.Function0<Any?>

                // Packed changed-flags for the two groups of parameters
                val paramMask = ((bitsA shl 3) and 0x1c00) or 0x8048 or ((flags shl 18) and 0x380000)

                // Index bits 19..27 go to bits 22..30 of the first word, and index bits 28..30
                // wrap into bits 1..3 of the second, so index 0x10000000 yields 0x2 there. Mask
                // bits 1..9 move to bits 4..12, and mask bits 10..12 move to bits 16..18.
                val indexShifted = index shl 3
                val maskShifted = mask shl 3

                ComposeUiHelpers.renderCollectedFlow(
                    currentState,
                    flow,
                    labelText,
                    hideClose,
                    navController,
                    onCloseResolved,
                    onSelect,
                    onSortChange,
                    onApply,
                    onItemClick,
                    onChange,
                    onReset,
                    onSave,
                    onClose,
                    slotContent,
                    onRefresh,
                    c,
                    paramMask or
                            (0x1c00000 and indexShifted) or
                            (0xe000000 and indexShifted) or
                            (indexShifted and 0x70000000),
                    ((index shr 27) and 0xe) or
                            (maskShifted and 0x70) or
                            (maskShifted and 0x380) or
                            (maskShifted and 0x1c00) or
                            ((mask shl 6) and 0x70000)
                )
            }
        }

        return Unit
    }
}

package app.screen

import app.address.ChainedActionLambda
import androidx.compose.foundation.lazy.layout.p0_2
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2
import app.compose.helpers.ComposeUiHelpers
import kotlinx.coroutines.flow.h2_2
import kotlinx.coroutines.flow.h_2
import kotlin.jvm.internal.l_2
import n4.d0_2

/**
 * Callbacks bind by position; FilterNavGraph passes them in its own order, so the names here need
 * not match the caller's names.
 */
class CategoryScreenContent(
    val state: h2_2?,
    val categoriesFlow: h_2?,
    val enabled: Boolean,
    val navController: d0_2,
    val onDismiss: q40.a_2,
    val flags: Int,
    val onSelect: q40.k_2,
    val onSortChange: q40.k_2,
    val onApply: q40.a_2,
    val onItemClick: q40.k_2,
    val onChange: q40.n_2,
    val onReset: q40.a_2,
    val onSave: q40.a_2,
    val onClose: q40.a_2,
    val onRetry: q40.a_2,
    val onClear: q40.a_2,
    val onRefresh: q40.a_2,
    val bitsA: Int,
    val index: Int,
    val mask: Int
) : l_2(3), q40.o_2 {

    override fun invoke(
        entry: Any?,
        composer: Any?,
        flagsWord: Any?
    ): Any {
        // Only the cast matters: a wrong entry type throws ClassCastException here, and the value
        // is never used.
        entry as n4.l_2
        val c = composer as p0.i_2
        (flagsWord as Number).toInt()

        val currentState = state
        // If either state or categoriesFlow is null, nothing is rendered and Unit is still
        // returned.
        if (currentState != null) {
            val flow = categoriesFlow
            if (flow != null) {
                val labelText = w_2.v1(R.string.product_filter_category, c)

                val hideClose = enabled
                val composerImpl = c as p0.y_2

                composerImpl.m0(1157296644)

                val closeIcon = onDismiss
                val captured = closeIcon
                val needsCloseWrapper = composerImpl.h(captured)
                var closeSlot = composerImpl.N()
                val empty = o10.i_2.e

                // Reuse the remembered wrapper unless the captured callback changed
                if (needsCloseWrapper || closeSlot === empty) {
                    closeSlot = p0_2(7, captured)
                    composerImpl.z0(closeSlot)
                }
                composerImpl.x(false)

                val onCloseResolved = closeSlot as q40.k_2

                composerImpl.m0(511388516)

                val retryCb = onRetry
                // `or` does not short-circuit, so both checks run on every pass. `||` would skip
                // the onClear check whenever the first is true.
                val needsButtonSlot = composerImpl.h(retryCb) or composerImpl.h(onClear)
                var chainSlot = composerImpl.N()
                if (needsButtonSlot || chainSlot === empty) {
                    chainSlot = ChainedActionLambda(4, retryCb, onClear)
                    composerImpl.z0(chainSlot)
                }
                composerImpl.x(false)

                val slotContent = chainSlot as q40.a_2

                // Packed changed-flags for the two groups of parameters
                val paramMask = ((bitsA shl 3) and 0x1c00) or 0x8048 or ((flags shl 18) and 0x380000)

                // Index bits 19..27 land in bits 22..30 of the first word. Index bits 28..30 go to
                // bits 1..3 of the second word, so index = 0x10000000 gives (index shr 27) and 0xe
                // = 2.
                val indexShifted = index shl 3
                // Mask bits 1..9 shift to 4..12. Mask bits 10..12 are shifted by 6 instead, into
                // 16..18.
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

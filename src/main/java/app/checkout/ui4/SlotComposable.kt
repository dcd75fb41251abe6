@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkout.ui4

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.checkout.CheckoutUIModel
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import dx.a_2.P0 as loadPainter
import app.paging.StateResetAction
import app.dispatch.ComposeDispatcher as CheckoutSlotActions

// One class backing many composable lambdas; `kind` selects which content is rendered.
@Suppress("UNCHECKED_CAST")
class SlotComposable(val model: Any?, val payload: Any?, val flags: Int, val kind: Int) : (Composer, Int) -> Unit {

    /**
     * Stores uiModel as model, fragment as payload and messageRes as flags, and always selects
     * kind 14, which reads flags as the string resource for the message.
     */
    constructor(messageRes: Int, fragment: CheckoutFragment, uiModel: CheckoutUIModel) :
        this(uiModel, fragment, messageRes, 14)

    /**
     * Each branch casts model and payload to the types its kind expects; a mismatched pair throws
     * ClassCastException during composition.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // dead: nothing builds kind 0
            }

            1 -> {
                // When the changed bits report no new input and the composer is skipping, the
                // whole group is skipped and nothing below runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val clearDescription = w_2.v1(R.string.list_item_clear_accessibility, composer)
                val clearIcon = loadPainter(R.drawable.ic_close_circle, composer)
                val tint = Color.Unspecified.value.toLong()
                val text = model as MutableState<Any?>
                val onClear = payload as () -> Unit
                // Remembered keyed on text and onClear, so the click lambda is rebuilt only when
                // one of them changes and stays stable across other recompositions.
                composer.startReplaceableGroup(511388516)
                val keysChanged = composer.changed(text) or composer.changed(onClear)
                var clearAction = composer.rememberedValue()
                // Composer.Empty means nothing is remembered yet, as on first composition.
                if (keysChanged || clearAction == Composer.Empty) {
                    clearAction = StateResetAction(onClear, text, 1)
                    composer.updateRememberedValue(clearAction)
                }
                composer.endReplaceableGroup()
                androidx.compose.material3.y_2.a(
                    clearIcon, clearDescription,
                    Modifier.clickable(onClick = clearAction as () -> Unit), tint, composer, 8, 0
                )
            }

            2 -> {
                // dead: nothing builds kind 2
            }

            3 -> {
                // dead: nothing builds kind 3
            }

            4 -> {
                // dead: nothing builds kind 4
            }

            5 -> {
                // dead: nothing builds kind 5
            }

            6 -> {
                // dead: nothing builds kind 6
            }

            7 -> {
                // dead: nothing builds kind 7
            }

            8 -> {
                // dead: nothing builds kind 8
            }

            9 -> {
                // dead: nothing builds kind 9
            }

            10 -> {
                // dead: nothing builds kind 10
            }

            11 -> {
                // dead: nothing builds kind 11
            }

            12 -> {
                // dead: nothing builds kind 12
            }

            13 -> {
                // dead: nothing builds kind 13
            }

            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here flags is a string resource id for the body text, not changed bits.
                androidx.room.migration.bundle.a_2.p(
                    null, R.drawable.ic_outline_info, null,
                    w_2.v1(R.string.upfront_slot_no_slots_title, composer),
                    w_2.v1(flags, composer), false, false,
                    p0_2.C(composer, 385970407, CheckoutSlotActions(model as CheckoutUIModel, 8, payload as CheckoutFragment)),
                    composer, 14155776, 37
                )
            }

            15 -> {
                // dead: nothing builds kind 15
            }

            16 -> {
                // dead: nothing builds kind 16
            }

            17 -> {
                // dead: nothing builds kind 17
            }

            18 -> {
                // dead: nothing builds kind 18
            }

            19 -> {
                // dead: nothing builds kind 19
            }

            else -> {
                // dead: nothing builds any kind above 19
            }
        }
    }
}

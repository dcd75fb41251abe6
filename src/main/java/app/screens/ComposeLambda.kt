/*
 * Adapts a two-argument function into Compose content, with `kind` choosing the behaviour. The
 * generic `invoke` returns `Unit` at once for kinds 0 and 1. For every other kind it casts its
 * arguments to a `Composer` and an `Int` change mask and calls the typed `invoke`. For kind 4, the
 * typed `invoke` may skip the group. Otherwise it reads a `ComposeView`, a checkout model and a
 * fragment from `first`, `second` and `third`, and composes a `SlotComposable` built from them.
 */
package app.screens

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.checkout.CheckoutUIModel
import app.checkout.ui4.SlotComposable
import app.shopping6.BrateNixType
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.google.android.play.core.assetpacks.p0_2

@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    // 0 computes grid column sizes, 1 combines two map lookups, 2 to 5 compose screen content
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(input: Any?, argument: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // dead: nothing builds kind 0
                return unit
            }
            1 -> {
                // dead: nothing builds kind 1
                return unit
            }
            else -> {
                // A non-`Composer` first argument or a non-`Number` second argument throws
                // `ClassCastException` here. `Unit` is returned whatever the typed call does.
                invoke(input as androidx.compose.runtime.Composer, (argument as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            2 -> {
                // dead: nothing builds kind 2
            }
            3 -> {
                // dead: nothing builds kind 3
            }
            4 -> {
                // Masking with `0xb` keeps bits 0, 1 and 3. For example, `changed` 2 or 6 masks to
                // 2 and allows skipping, while 3 masks to 3 and always recomposes.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composeView = first as ComposeView
                // With this strategy, the composition is disposed when the view tree's lifecycle
                // owner is destroyed, not when the view is detached from its window.
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                val slotTime = second as CheckoutUIModel
                // Only `CLICK_AND_COLLECT` picks the click-and-collect message. Any other
                // fulfilment type gets the delivery message.
                val docList = if (slotTime.brateNixType == BrateNixType.CLICK_AND_COLLECT) {
                    R.string.upfront_slot_no_slots_message_click_collect
                } else {
                    R.string.upfront_slot_no_slots_message_delivery
                }
                // The `SlotComposable` gets the chosen string id and the same model, so the
                // message always matches the model's fulfilment type.
                val body = p0_2.C(
                    composer,
                    -1067627843,
                    SlotComposable(docList, third as CheckoutFragment, slotTime)
                )
                x40.i0_2.h(body, composer, 6)
            }
            else -> {
                // dead: only TransactionContentRenderer builds kind 5, and nothing builds that
                // renderer; SyvaNixFragment now sets its own content
            }
        }
    }
}

/*
 * Serves as a three-argument composable slot whose body is chosen by kind. The first argument is
 * only type-checked, the second is used as the Composer and the third as a changed-flags number.
 * Kind 0 reads its five captures as a LoadingState, two MutableStates and two actions, and emits a
 * remembered click handler with ToolBarComposables.actionIcon through i0.i3_2.a. Every other kind
 * reads them as two Strings, a CoroutineScope, an i0.s4_2 and a ShoppingListDetailsViewModel,
 * remembers three layout values across recompositions and hands them with the captures to
 * ContentLambda. A capture of the wrong type makes its cast throw.
 */
package app.address

import app.flow5.LoadCompleted
import app.locationtracking.LoadingState
import app.shoppinglist5.ShoppingListDetailsViewModel
import app.home2.SemanticsLambda
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Compose UI 插槽 -> 内容回调
 */
class ComposableSlotLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?, bitmask: Any?) {
        // Held once so each remember step below can tell, by identity, whether rememberedValue
        // returned this value and a new one must be built.
        val empty = o10.i_2.e
        when (kind) {
            0 -> {
                p1 as y.c1_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (bitmask as Number).toInt()
                // When the flags masked with 0x51 equal 16 and the composer is skipping, the whole
                // body is skipped. For example, flags 0x12 mask to 0x10 and may skip, while 0x13
                // mask to 0x11 and run the body.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Toolbar action is only shown once the content has loaded
                if ((firstCapture as LoadingState) is LoadCompleted) {
                    // The four captures become keys, so the click handler is rebuilt whenever any
                    // of them differs from the previous composition.
                    val keys = arrayOfNulls<Any>(4)
                    val firstState = secondCapture as androidx.compose.runtime.MutableState<Any?>
                    keys[0] = firstState
                    val secondState = thirdCapture as androidx.compose.runtime.MutableState<Any?>
                    keys[1] = secondState
                    val firstAction = fourthCapture as () -> Unit
                    keys[2] = firstAction
                    val secondAction = fifthCapture as () -> Unit
                    keys[3] = secondAction
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-568225417)
                    var changed = false
                    // `or` does not short-circuit, so composer.changed is called for all four keys
                    // on every pass. Stopping early would leave later keys unrecorded and shift
                    // what the composer compares next time.
                    for (index in 0 until 4) {
                        changed = changed or composerImpl.changed(keys[index])
                    }
                    var onClick = composerImpl.rememberedValue()
                    // The handler is built by t.n0_2 only when a key changed or the slot matched
                    // empty. It is then stored so later recompositions reuse the same instance.
                    if (changed || onClick === empty) {
                        onClick = t.n0_2(firstAction, secondAction, firstState, secondState, 4)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.endReplaceableGroup()
                    i0.i3_2.a(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        ToolBarComposables.actionIcon,
                        composerImpl,
                        24576,
                        14
                    )
                }
                return
            }

            else -> {
                p1 as y.z_2
                val composer = p2 as androidx.compose.runtime.Composer
                val flags = (bitmask as Number).toInt()
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier from c_2.f on Modifier is combined here with
                // SemanticsLambda.sheetSemantics, and the result later reaches s.c_2.d as its
                // third argument.
                val behavior = y1.m_2.b(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier),
                    true,
                    SemanticsLambda.sheetSemantics
                )
                val title = firstCapture as String
                val subtitle = secondCapture as String
                val coroutineScope = thirdCapture as kotlinx.coroutines.CoroutineScope
                val sheetState = fourthCapture as i0.s4_2
                val viewModel = fifthCapture as ShoppingListDetailsViewModel
                val composerImpl = composer as androidx.compose.runtime.Composer

                // The value s.c_2.e returns is kept unless it is identical to empty, in which case
                // s.c_2.p supplies the measurer.
                val rememberedMeasurer = s.c_2.e(composerImpl, -270267587, -3687241)
                val measurerValue = if (rememberedMeasurer === empty) s.c_2.p(composerImpl) else rememberedMeasurer
                composerImpl.endReplaceableGroup()
                val measurer = measurerValue as r2.x_2

                // The same identity check yields the layout scope, supplied by s.c_2.o when the
                // slot matches empty.
                composerImpl.startReplaceableGroup(-3687241)
                val rememberedScope = composerImpl.rememberedValue()
                val scopeValue = if (rememberedScope === empty) s.c_2.o(composerImpl) else rememberedScope
                composerImpl.endReplaceableGroup()
                val layoutScope = scopeValue as r2.o_2

                composerImpl.startReplaceableGroup(-3687241)
                var remeasureState = composerImpl.rememberedValue()
                // Created with dx.a_2.J0(false) only when the slot matches empty, then stored, so
                // later recompositions get the same state object.
                if (remeasureState === empty) {
                    remeasureState = dx.a_2.J0(false)
                    composerImpl.updateRememberedValue(remeasureState)
                }
                composerImpl.endReplaceableGroup()

                // x40.i0_2.V1 returns a pair whose first element must be a MeasurePolicy and whose
                // second must be a () -> Unit; either cast throws on another type.
                val result = x40.i0_2.V1(layoutScope, remeasureState as androidx.compose.runtime.MutableState<Any?>, measurer, composerImpl)
                val measurePolicy = result.first as MeasurePolicy
                val onHelpersChanged = result.second as () -> Unit
                // Lays out content built by p0_2.C around a ContentLambda that holds the layout
                // scope, the helper callback and the five captures, measured with measurePolicy.
                androidx.compose.ui.layout.a_2.a(
                    s.c_2.d(measurer, 8, behavior, false),
                    com.google.android.play.core.oblanex.p0_2.C(
                        composerImpl,
                        -819894182,
                        ContentLambda(layoutScope, onHelpersChanged, title, subtitle, coroutineScope, sheetState, viewModel)
                    ),
                    measurePolicy,
                    composerImpl,
                    48,
                    0
                )
                composerImpl.endReplaceableGroup()
                return
            }
        }
    }
}

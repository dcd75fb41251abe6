/*
 * Serves callbacks that read the captured State only when called, so each call sees its latest
 * value, and kind picks what is done with it. Kinds 0 and 1 copy the value as a Float into a
 * graphics layer's alpha. Kinds 3, 4 and 6 treat the value as a function and call it. Kinds 2 and
 * 5 wrap the State itself, and higher kinds wrap its packed ItemSizeInfo.
 */
package app.ui.compose4

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.activity.EffectDisposer
import app.content.ContentEvent
import app.foundation.SemanticsKeys
import app.foundation.StateReader
import app.geometry.Offset
import app.grid.ItemScope
import app.grid.ItemSizeInfo
import app.semantics.SemanticsConfig
import app.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas reading a State share this class; kind selects which one.
class GraphicsLayerLambda(
    @JvmField val state: State<Any?>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0, 1 -> {
                invoke(p1 as GraphicsLayerScope)
                Unit
            }
            2 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val key = SemanticsKeys.valueKey
                val value = StateReader(state, 0)
                (receiver as SemanticsConfig).set(key, value)
                Unit
            }
            3 -> {
                val progress = (p1 as Number).toFloat()
                val transform = state.value as (Any?) -> Any?
                transform(progress) as Float
            }
            4 -> {
                val offset = (p1 as Offset).packedValue
                val onOffset = state.value as (Any?) -> Any?
                onOffset(Offset(offset))
                Unit
            }
            5 -> {
                val scope = p1 as DisposableEffectScope
                EffectDisposer(8, state)
            }
            6 -> {
                val event = p1 as ContentEvent
                // Returns whatever the handler returns, unlike kind 4, which returns Unit.
                val onEvent = state.value as (Any?) -> Any?
                onEvent(event)
            }
            // Kinds 7 and 8 and every higher kind give the same result: a fresh ItemSizeInfo made
            // from the State's packed value.
            7 -> ItemSizeInfo(invoke(p1 as ItemScope))
            8 -> ItemSizeInfo(invoke(p1 as ItemScope))
            else -> ItemSizeInfo(invoke(p1 as ItemScope))
        }

    fun invoke(p1: GraphicsLayerScope) {
        when (kind) {
            0 -> {
                val value = (state.value as Number).toFloat()
                p1.alpha = value
            }
            else -> {
                val config = AnimationDefaults.config
                val value = (state.value as Number).toFloat()
                p1.alpha = value
            }
        }
    }

    fun invoke(p1: ItemScope): Long {
        return (state.value as ItemSizeInfo).packedValue
    }
}

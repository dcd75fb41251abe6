// Host under an obfuscated name that the decompiled files call: merged static helpers, each handing on to the real library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x40

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.CoroutineContext

@OptIn(ExperimentalCoroutinesApi::class)
object i0_2 {
    @JvmStatic fun <T> v0(scope: CoroutineScope, context: CoroutineContext, block: suspend ProducerScope<T>.() -> Unit): Flow<T> =
        scope.produce(context, block = block).receiveAsFlow()

    /**
     * ConstraintLayout's remembered measure policy for an inline layout scope, and the callback that
     * asks for a new measure when the scope's helpers change.
     */
    @JvmStatic fun V1(
        scope: ConstraintLayoutScope, remeasure: MutableState<Any?>, layoutMeasurer: Any, composer: Composer
    ): Pair<MeasurePolicy, () -> Unit> {
        val measurer = layoutMeasurer as Measurer
        var constraintSet = composer.rememberedValue()
        if (constraintSet === Composer.Empty) {
            constraintSet = ConstraintSetForInlineDsl(scope)
            composer.updateRememberedValue(constraintSet)
        }
        val inlineSet = constraintSet as ConstraintSetForInlineDsl
        var result = composer.rememberedValue()
        if (result === Composer.Empty) {
            val policy = MeasurePolicy { measurables, constraints ->
                val size = measurer.performMeasure(constraints, layoutDirection, inlineSet, measurables, 257)
                // Reading the state makes a change of the helpers measure the layout again.
                remeasure.value
                layout(size.width, size.height) { with(measurer) { performLayout(measurables) } }
            }
            val onHelpersChanged = {
                remeasure.value = remeasure.value != true
                inlineSet.knownDirty = true
            }
            result = policy to onHelpersChanged
            composer.updateRememberedValue(result)
        }
        @Suppress("UNCHECKED_CAST")
        return result as Pair<MeasurePolicy, () -> Unit>
    }

    /** The design system's notification colours (Compose colour values). */
    @JvmStatic fun k1(composer: Composer): NotificationPalette = NotificationPalette.DEFAULT

    /**
     * The design system's top app bar: Material's TopAppBar with a text title, the navigation icon and the row of
     * actions. Colours and elevation fall back to Material's when their default bits are set. The fourth argument
     * and the flag are null/false at every call site.
     */
    @JvmStatic fun A(
        modifier: Modifier?, title: String?, navigationIcon: Function2<Composer, Int, Any?>?, @Suppress("UNUSED_PARAMETER") unused: Any?,
        actions: Function3<RowScope, Composer, Int, Any?>?, backgroundColor: Long, contentColor: Long, elevation: Float,
        @Suppress("UNUSED_PARAMETER") flag: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int
    ) {
        val content: @Composable () -> Unit = {
            val background = if (defaults and 0x20 == 0) Color(backgroundColor.toULong()) else MaterialTheme.colors.primarySurface
            TopAppBar(
                title = { Text(text = title.orEmpty()) },
                modifier = modifier ?: Modifier,
                navigationIcon = navigationIcon?.let { icon -> { icon.invoke(currentComposer, 0) } },
                actions = { actions?.invoke(this, currentComposer, 0) },
                backgroundColor = background,
                contentColor = if (defaults and 0x40 == 0) Color(contentColor.toULong()) else contentColorFor(background),
                elevation = if (defaults and 0x80 == 0) Dp(elevation) else AppBarDefaults.TopAppBarElevation,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The app theme around a screen's content: Material's theme with its default colours, type and shapes. */
    @JvmStatic fun h(content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composehost.Compiled.call(
            Class.forName("androidx.compose.material.MaterialThemeKt"), "MaterialTheme",
            null, null, null, content, composer, (changed and 0xe) shl 9, 7
        )
    }
}

/** Stand-in for the design system's notification palette: a guidance, c success, e error, g warning. */
class NotificationPalette(@JvmField val a: Long, @JvmField val c: Long, @JvmField val e: Long, @JvmField val g: Long) {
    companion object {
        @JvmField val DEFAULT = NotificationPalette(
            Color(0xFF0057B8).value.toLong(), Color(0xFF2E7D32).value.toLong(),
            Color(0xFFC62828).value.toLong(), Color(0xFFFFC107).value.toLong()
        )
    }
}

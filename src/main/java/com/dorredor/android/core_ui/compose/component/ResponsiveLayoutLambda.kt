/*
 * Composes the content of a y.v_2 scope in one of two forms, chosen by the constructor. Variant 0
 * lays out an icon, title, subtitle and trailing content in a constraint layout whose children are
 * composed by BoxWithConstraintsContent. Variant 1 shows a lazy row of items, padded so the row
 * sits in the middle of the width read from scope.b(). Both forms share the fields, but
 * firstArgument, secondArgument, lambda and value mean different things in each. invoke hands
 * every call to compose, which branches on variant.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import android.content.res.Configuration
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Content of a BoxWithConstraints.
 * Variant 0 builds a constraint layout with icon, title, subtitle and content;
 * variant 1 builds a lazy row whose items are centred horizontally.
 */
class ResponsiveLayoutLambda : Lambda<Unit>, Function3<y.v_2, androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * The constructor taking title and subtitle sets this to 0, and the one taking a list sets it
     * to 1. compose treats any value other than 0 as the list form.
     */
    @JvmField val variant: Int
    @JvmField val modifier: androidx.compose.ui.Modifier
    @JvmField val changedFlags: Int
    /**
     * In variant 0 this is the icon resource passed on to BoxWithConstraintsContent; in variant 1
     * it is passed to jr.s_2 together with the items.
     */
    @JvmField val value: Int
    /**
     * firstArgument holds the title or the item list, secondArgument the subtitle or the
     * LazyListState, and lambda the trailing content or the per-item callback, depending on
     * variant.
     */
    @JvmField val firstArgument: Any?
    @JvmField val secondArgument: Any?
    @JvmField val lambda: kotlin.Function<*>

    constructor(
        changedFlags: Int,
        value: Int,
        modifier: androidx.compose.ui.Modifier,
        title: fi.h_2,
        subtitle: fi.h_2,
        content: Function2<*, *, *>
    ) : super(3) {
        this.variant = 0
        this.modifier = modifier
        this.changedFlags = changedFlags
        this.value = value
        this.firstArgument = title
        this.secondArgument = subtitle
        this.lambda = content
    }

    constructor(
        items: List<*>,
        modifier: androidx.compose.ui.Modifier,
        listState: LazyListState,
        changedFlags: Int,
        onItem: Function1<*, *>,
        value: Int
    ) : super(3) {
        this.variant = 1
        this.firstArgument = items
        this.modifier = modifier
        this.secondArgument = listState
        this.changedFlags = changedFlags
        this.lambda = onItem
        this.value = value
    }

    fun compose(scope: y.v_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When changed has no scope bits, they are filled in from composer.changed(scope):
                // 2 if unchanged, 4 if changed. The body is skipped only if the result masked with
                // 0x5b is 18 and the composer is skipping. For example, changed 0x10 with an
                // unchanged scope gives 0x12, which is 18, so it can skip; changed 0 gives 2 and
                // always composes.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as androidx.compose.runtime.Composer).changed(scope)) 2 else 4) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val configurationLocal = androidx.compose.ui.platform.o0_2.a
                val composerImpl = composer as androidx.compose.runtime.Composer
                // isWideLayout is derived from the current Configuration and scope.b(), and it
                // keys the remembered constraint blocks inside BoxWithConstraintsContent.
                val isWideLayout = xg.a_2.X0(composerImpl.consume(configurationLocal) as Configuration, scope.b(), composer)
                val iconRes = this.value
                val changedFlags = this.changedFlags
                val title = firstArgument as fi.h_2
                val subtitle = secondArgument as fi.h_2
                val content = lambda as Function2<Any?, Any?, Any?>
                // Only the 0xe bits of changedFlags become contentChanged; for example, 0x26 gives
                // 6.
                val contentChanged = changedFlags and 0xe
                val remembered = s.c_2.e(composerImpl, -270267587, -3687241)
                val empty = o10.i_2.e
                // The measurer, the layout scope and the remeasure state are each created only
                // while their slot still holds the empty marker, and are reused on later
                // compositions so the layout keeps its state.
                val measurerValue = if (remembered === empty) s.c_2.p(composerImpl) else remembered
                composerImpl.endReplaceableGroup()
                val measurer = measurerValue as r2.x_2
                composerImpl.startReplaceableGroup(-3687241)
                val rememberedScope = composerImpl.rememberedValue()
                val scopeValue = if (rememberedScope === empty) s.c_2.o(composerImpl) else rememberedScope
                composerImpl.endReplaceableGroup()
                val layoutScope = scopeValue as r2.o_2
                composerImpl.startReplaceableGroup(-3687241)
                var remeasureState = composerImpl.rememberedValue()
                if (remeasureState === empty) {
                    remeasureState = dx.a_2.J0(false)
                    composerImpl.updateRememberedValue(remeasureState)
                }
                composerImpl.endReplaceableGroup()
                // V1 returns a pair: the first item is used as the layout's MeasurePolicy, and the
                // second is passed to BoxWithConstraintsContent as onHelpersChanged.
                val policyAndHelpers = x40.i0_2.V1(layoutScope, remeasureState as androidx.compose.runtime.MutableState<Any?>, measurer, composer)
                val measurePolicy = policyAndHelpers.first as MeasurePolicy
                val onHelpersChanged = policyAndHelpers.second as Function0<*>
                val semanticsBlock = dc.c_2(measurer, 1)
                // The layout gets the caller's modifier combined with the semantics block built
                // from the measurer, the children lambda wrapped through p0_2.C, and the measure
                // policy from V1.
                androidx.compose.ui.layout.a_2.a(
                    y1.m_2.b(this.modifier, false, semanticsBlock),
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer,
                        -819894182,
                        BoxWithConstraintsContent(
                            layoutScope,
                            contentChanged,
                            onHelpersChanged,
                            isWideLayout,
                            iconRes,
                            changedFlags,
                            title,
                            subtitle,
                            content
                        )
                    ),
                    measurePolicy,
                    composer,
                    48,
                    0
                )
                composerImpl.endReplaceableGroup()
                return
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as androidx.compose.runtime.Composer).changed(scope)) 2 else 4) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 8f
                val itemWidth = 60f
                val items = firstArgument as List<*>
                // n items take n*60 of width plus n-1 gaps of 8. For 3 items this is 180 + 16 =
                // 196; for an empty list the total comes out as -8.
                val itemsWidth = items.size * itemWidth
                val totalWidth = items.size * spacing - spacing + itemsWidth
                // Horizontal padding that centres the items, never below 55
                val horizontalPadding = Math.max(55f, (scope.b() - totalWidth) / 2)
                val arrangement = y.j_2.i(spacing)
                val contentPadding = androidx.compose.foundation.layout.a_2.b(horizontalPadding, 2)
                val changedFlags = this.changedFlags
                x40.i0_2.s(
                    this.modifier,
                    secondArgument as LazyListState,
                    contentPadding,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    jr.s_2(items, itemWidth, lambda as Function1<*, *>, changedFlags, this.value),
                    composer,
                    (changedFlags shr 9 and 0xe) or 0x6000 or (changedFlags shl 3 and 0x70),
                    232
                )
                return
            }
        }
    }

    /**
     * Both variants call compose with the same arguments; the branching on variant happens inside
     * it.
     */
    override fun invoke(p1: y.v_2, p2: androidx.compose.runtime.Composer, p3: Int) {
        when (variant) {
            0 -> {
                compose(p1, p2, p3)
            }
            else -> {
                compose(p1, p2, p3)
            }
        }
    }
}

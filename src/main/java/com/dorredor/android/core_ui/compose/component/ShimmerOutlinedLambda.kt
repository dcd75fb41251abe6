/*
 * One three-argument function serves two jobs chosen by the constructor. The Shape constructor
 * gives variant 0, which returns the incoming Modifier combined through then with a_2.f applied to
 * an animated, partly transparent linear gradient brush in color. The UISlotsPeriod constructor
 * gives variant 1, which emits a Row layout node holding the period's optional icon and label
 * tinted with color, and returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import alignment.Alignments
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import animation.Animations
import buttons.ButtonComponents
import easing.Easings
import graphics.ColorFilters
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.RowMeasurePolicies
import node.UiNodeProperties
import resources.ResourceLoader
import shared.ComposeHelpers
import app.melteza.UISlotsPeriod

class ShimmerOutlinedLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    val variant: Int
    val color: Color
    /**
     * Holds a Shape, possibly null, for variant 0 and a UISlotsPeriod for variant 1; variant 1
     * casts it to a non-null type, so a null period there throws.
     */
    val source: Any?

    constructor(color: Color, shape: Shape?) : super(3) {
        this.variant = 0
        this.color = color
        this.source = shape
    }

    constructor(period: UISlotsPeriod?, color: Color) : super(3) {
        this.variant = 1
        this.source = period
        this.color = color
    }

    override fun invoke(receiver: Any?, composerValue: Any?, flagsValue: Any?): Any? {
        when (variant) {
            0 -> {
                val modifier = receiver as Modifier
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                composer.startReplaceableGroup(1430576232)
                // Alpha runs 0.6, 0.2, 0.6, so the middle of the gradient is the faintest band and
                // both ends match.
                val colors = listOf(color.copy(alpha = 0.6f), color.copy(alpha = 0.2f), color.copy(alpha = 0.6f))
                // Animated end point of the gradient, moving back and forth
                val offset = Animations.animateFloat(
                    Animations.rememberInfiniteTransition(null, composer, 1), 1000.0f,
                    Animations.infiniteRepeatable(Animations.tween(2000, 0, Easings.standard, 2), RepeatMode.Reverse, 4),
                    null, composer, 4536, 8
                )
                // Both coordinates take the same animated value, so the gradient runs diagonally
                // from the origin; with a value of 500 the end is (500, 500), and TileMode.Clamp
                // fills the area past it with the edge color.
                val end = Offset((offset.value as Number).toFloat(), (offset.value as Number).toFloat())
                val result = modifier.then(
                    androidx.compose.foundation.a_2.f(
                        modifier, Brush.linearGradient(colors, Offset.Zero, end, TileMode.Clamp), source as Shape?
                    )
                )
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                receiver as RowScope
                val composer = composerValue as Composer
                val flags = (flagsValue as Number).toInt()
                // The mask keeps bits 0, 4 and 6; only bit 4 set, e.g. flags 0x10, lets a skipping
                // composer jump past the whole row.
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val alignment = Alignments.rowContent
                    val period = source as UISlotsPeriod
                    // Row holding the optional icon followed by the label
                    composer.startReplaceableGroup(693286680)
                    // The icon and caption modifiers start from the bare Modifier companion, not
                    // from anything the caller passed.
                    val modifier = Modifier
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, alignment, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = UiNodeProperties.factory
                    val materializer = androidx.compose.ui.layout.a_2.o(modifier)
                    if (composer.applier !is Applier<*>) {
                        kotlin.jvm.internal.j_2.s0()
                        throw NullPointerException()
                    }
                    // While the composer is inserting, a new node is created from
                    // UiNodeProperties.factory; otherwise the existing node at this position is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and composition locals are written on every pass; the key
                    // hash is written only on insertion or when the remembered value differs from
                    // the current compoundKeyHash.
                    kotlin.jvm.internal.j_2.e1(composer, measurePolicy, UiNodeProperties.setMeasurePolicy)
                    kotlin.jvm.internal.j_2.e1(composer, localMap, UiNodeProperties.setLocalMap)
                    val setKeyHash = UiNodeProperties.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeHelpers.materialize(0, materializer, SkippableUpdater(composer), composer, 2058660585)
                    val iconRes = period.icon
                    // This group surrounds only the conditional icon, keeping later slots aligned
                    // whether period.icon is null or not.
                    composer.startReplaceableGroup(-1312991611)
                    if (iconRes != null) {
                        val painter = ResourceLoader.painterResource(iconRes.toInt(), composer)
                        val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 24f)
                        // The icon has no content description and is tinted with color through
                        // ColorFilters.tint.
                        androidx.compose.foundation.a_2.c(
                            painter, null, iconModifier, null, null, 0.0f, ColorFilters.tint(color, 5), composer, 440, 56
                        )
                    }
                    composer.endReplaceableGroup()
                    val textRes = period.name
                    var text: String? = null
                    if (textRes != null) {
                        text = com.google.crypto.tink.internal.w_2.v1(textRes.toInt(), composer)
                    }
                    // A null period.name gives an empty caption instead of skipping the call, so
                    // renderOptionalCaption runs whenever the row is composed.
                    val caption = text ?: ""
                    ButtonComponents.renderOptionalCaption(
                        48, 24, color, composer,
                        androidx.compose.foundation.layout.a_2.u(modifier, 8f, 0.0f, 0.0f, 0.0f, 14),
                        null, null, caption
                    )
                    ComposeHelpers.endRow(composer, false, true, false, false)
                }
                return Unit
            }
        }
    }
}

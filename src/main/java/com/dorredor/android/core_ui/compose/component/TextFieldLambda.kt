/*
 * Composes a label in one of four forms, chosen by the constructor (mode) and by the Boolean given
 * at call time. In mode 0, the false form draws ColoredText in the active or inactive color and
 * attaches a callback built from a MutableState holding an IntSize to its modifier. The true form
 * draws a box sized from that same state around a small indicator with text semantics. In mode 1,
 * the true form draws an indicator bound to a FocusRequester and passes a remembered
 * RequestFocusEffect to w_2.k. The false form provides a composition local around
 * ClickableTextContent. The state and onValueChange fields hold different types per mode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import coloredtext.ColoredTexts
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import composables.ComposeFunctions
import focuseffects.RequestFocusEffect
import app.ui.compose2.i5_2
import kotlin.jvm.functions.Function3
import kotlin.Unit
import modifiers.ModifierExtensions
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

class TextFieldLambda : Function3<Boolean, Composer, Int, Unit> {

    val mode: Int
    val label: String
    val flags: Int
    val selected: Boolean
    val text: String
    /**
     * Holds the Modifier in mode 0 and the FocusRequester in mode 1, and renderContent casts it
     * according to mode.
     */
    val state: Any?
    val onValueChange: Any?

    constructor(
        label: String,
        modifier: Modifier,
        state: MutableState<*>,
        selected: Boolean,
        flags: Int,
        text: String
    ) {
        this.mode = 0
        this.label = label
        // The roles cross here: the Modifier parameter is stored in state and the MutableState in
        // onValueChange, which is what the casts in renderContent expect.
        this.state = modifier
        this.onValueChange = state
        this.selected = selected
        this.flags = flags
        this.text = text
    }

    constructor(
        label: String,
        flags: Int,
        dataSource: FocusRequester,
        onSelect: () -> Unit,
        selected: Boolean,
        text: String
    ) {
        this.mode = 1
        this.label = label
        this.flags = flags
        this.state = dataSource
        // In mode 1, onValueChange is the click callback later given to ClickableTextContent.
        this.onValueChange = onSelect
        this.selected = selected
        this.text = text
    }

    override fun invoke(p1: Boolean, composer: Composer, changed: Int) = renderContent(p1, composer, changed)

    fun renderContent(arg: Boolean, composer: Composer, changed: Int) {
        val empty = Composer.Empty
        // Unless the caller already set arg's bits, 4 is added when composer.changed reports arg
        // as new and 2 otherwise. The skip test below uses this merged value.
        val dirty = if ((changed and 14) == 0) changed or (if (composer.changed(arg)) 4 else 2) else changed
        // The body is skipped only when the masked value equals 18 and the composer is skipping.
        // Otherwise exactly one of the four branches below is composed.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (mode == 0) {
            if (arg) {
                // Each branch opens a replaceable group with its own key and closes it at the end.
                // Starts and ends must stay balanced, including the nested groups inside.
                composer.startReplaceableGroup(642173976)
                val sizeState: State<*> = onValueChange as MutableState<*>
                // hasSize decides, through ModifierExtensions.thenIf, whether the size modifier
                // built below is added to the box.
                val hasSize = !IntSize.a((sizeState.value as IntSize).a, 0L)
                val density = composer.consume(androidx.compose.ui.platform.g1_2.e) as Density
                // The packed IntSize value is read twice, once as its upper 32 bits and once
                // through IntSize.b, and each half goes through density.x0.
                val size = dx.a_2.u(
                    density.x0(((sizeState.value as IntSize).a shr 32).toInt()),
                    density.x0(IntSize.b((sizeState.value as IntSize).a))
                )
                val fillElement: FillElement = androidx.compose.foundation.layout.c_2.a
                val boxModifier = ModifierExtensions.thenIf(
                    Modifier,
                    hasSize,
                    androidx.compose.foundation.layout.c_2.m(Modifier, n2.f_2.b(size), n2.f_2.a(size))
                )
                // Emits a box layout node.
                val measurePolicy = s.c_2.q(composer, 733328855, w80.a_2.f, false, composer, -1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = u1.g_2.b
                val materialized = androidx.compose.ui.layout.a_2.o(boxModifier)
                if (composer.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                // The layout node is created on first insertion and reused afterwards, and its
                // measure policy and composition locals are then set on it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                // The compound key hash is written only when inserting or when it differs from the
                // remembered value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    s.c_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                s.c_2.w(0, materialized, androidx.compose.runtime.SkippableUpdater(composer), composer, 2058660585)
                val indicatorModifier = androidx.compose.foundation.layout.c_2.l(Modifier, 16f)
                // The semantics block is remembered and rebuilt only when text changes or nothing
                // is stored yet. The layout callback and the focus effect below use the same
                // guard, keyed on the size state and the FocusRequester.
                composer.startReplaceableGroup(1157296644)
                val textChanged = composer.changed(text)
                val remembered = composer.rememberedValue()
                val semanticsBlock = if (textChanged || remembered === empty) s.c_2.r(text, 15, composer) else remembered
                composer.endReplaceableGroup()
                i5_2.a(
                    2f, 0, 384, 26, 0L, 0L, composer,
                    indicatorModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                )
                s.c_2.C(composer, false, true, false, false)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(642175097)
                val labelText = label
                val modifier = state as Modifier
                val sizeState = onValueChange as MutableState<*>
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(sizeState)
                val remembered = composer.rememberedValue()
                val onPositioned = if (stateChanged || remembered === empty) j1.k0.v(sizeState, 6, composer) else remembered
                composer.endReplaceableGroup()
                val textModifier = androidx.compose.ui.layout.a_2.p(modifier, onPositioned as Function1<*, *>)
                val color: Long
                // Each color lookup sits in its own keyed group, so the selected and unselected
                // cases are kept as separate groups.
                if (selected) {
                    composer.startReplaceableGroup(642175396)
                    color = ComposeFunctions.colors(composer).activeColor
                } else {
                    composer.startReplaceableGroup(642175431)
                    color = ComposeFunctions.colors(composer).inactiveColor
                }
                composer.endReplaceableGroup()
                ColoredTexts.ColoredText(labelText, textModifier, null, color, null, null, composer,
                    flags shr 3 and 14, 52)
                composer.endReplaceableGroup()
            }
        } else {
            if (arg) {
                composer.startReplaceableGroup(-1717991286)
                // smallSize feeds both the layout.a_2.q modifier and the first argument of i5_2.a.
                val smallSize = 2f
                val indicatorModifier = androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.q(Modifier, smallSize),
                    16f
                )
                composer.startReplaceableGroup(1157296644)
                val labelText = label
                val labelChanged = composer.changed(labelText)
                val remembered = composer.rememberedValue()
                val semanticsBlock = if (labelChanged || remembered === empty) a0.b_2.d(labelText, 21, composer) else remembered
                composer.endReplaceableGroup()
                val semanticModifier = indicatorModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
                val focusRequester = state as FocusRequester
                i5_2.a(smallSize, 0, 384, 26, 0L, 0L, composer,
                    androidx.compose.ui.focus.a_2.k(semanticModifier, focusRequester))
                val effectKey = Unit
                composer.startReplaceableGroup(1157296644)
                val requesterChanged = composer.changed(focusRequester)
                var effect = composer.rememberedValue()
                // The effect is created once per FocusRequester and passed to w_2.k with the
                // constant key Unit.
                if (requesterChanged || effect === empty) {
                    effect = RequestFocusEffect(focusRequester, null)
                    composer.updateRememberedValue(effect)
                }
                composer.endReplaceableGroup()
                w_2.k(effectKey, effect as Function2<*, *, *>, composer)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1717990746)
                // False is provided for i0.n3_2.b while ClickableTextContent is composed. It
                // receives onValueChange as its callback, plus selected, flags and text.
                ComposeFunctions.CompositionLocalProvider(
                    arrayOf<ProvidedValue<*>>(i0.n3_2.b.provides(false)),
                    p0_2.C(composer, 1083829446,
                        ClickableTextContent(onValueChange as () -> Unit, selected, flags, text)),
                    composer, 56
                )
                composer.endReplaceableGroup()
            }
        }
    }
}

/*
 * Builds a two-argument composable callback that draws one shopping-list row, and kind chooses
 * what runs. Kind 0 remembers a click value built from onAction, title and subtitle. It then emits
 * a column with the label text above a nested box that shows the subtitle. Kind 1 passes every
 * field and changed straight to t00.e_2.s0. The untyped invoke casts its arguments to a Composer
 * and an Int and calls the typed invoke, which must run inside composition because it opens and
 * closes composer groups in a fixed order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.shoppinglists

import app.ui.compose2.j9_2
import androidx.compose.runtime.SkippableUpdater
import i0.d
import androidx.compose.ui.text.style.TextAlign
/**
 * The constructor is private, so kind can only be 0 or 1, set by the two public constructors
 * below. changed holds the caller's flag bits, which are shifted into the flags passed to the
 * inner calls.
 */
class ListItemLambda private constructor(
    val kind: Int,
    val title: String,
    val subtitle: String,
    val label: String,
    val onAction: Function2<String, String, Unit>,
    val changed: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Taking parameters in the order title, subtitle, label, action, changed builds kind 1, the
     * row that forwards to t00.e_2.s0.
     */
    constructor(
        title: String,
        subtitle: String,
        label: String,
        onAction: Function2<String, String, Unit>,
        changed: Int
    ) : this(1, title, subtitle, label, onAction, changed)

    /**
     * Taking the action first and the label last builds kind 0, the row drawn inline. The two
     * parameter orders give the constructors distinct signatures, so the argument order at the
     * call site picks the kind.
     */
    constructor(
        onAction: Function2<String, String, Unit>,
        title: String,
        subtitle: String,
        changed: Int,
        label: String
    ) : this(0, title, subtitle, label, onAction, changed)

    /**
     * Both branches cast the same way, so a first argument that is not a Composer, or a second
     * that is not a Number, throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
            else -> invoke(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // This is the skip check: when changedFlags masked with 0xb equals 2 and the
                // composer is skipping, the whole group is skipped. For example, changedFlags 2
                // gives 2 and a skipping composer returns at once, while changedFlags 3 gives 3
                // and the row is drawn.
                if ((changedFlags and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val alignment = w80.a_2.o
                val modifier = androidx.compose.ui.Modifier
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1618982084)
                val action = onAction
                // The Booleans are joined with the non-short-circuit or, so changed runs for all
                // three inputs on every pass and the composer reads the same slots each time.
                val actionChanged = composerImpl.changed(action)
                val titleText = title
                val titleChanged = actionChanged or composerImpl.changed(titleText)
                val subtitleText = subtitle
                val anyChanged = titleChanged or composerImpl.changed(subtitleText)
                var onClick = composerImpl.rememberedValue()
                // The value is rebuilt only when one of the three inputs changed or the slot still
                // holds o10.i_2.e. Otherwise the earlier instance is reused.
                if (anyChanged || onClick === o10.i_2.e) {
                    onClick = u.t1_2(19, action, titleText, subtitleText)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.endReplaceableGroup()
                // The remembered value goes in as a Function0 together with the plain modifier,
                // and the column's content at 82 is built from the result.
                val clickableModifier = androidx.compose.foundation.a_2.n(modifier, false, null, null, onClick as Function0<Unit>, 7)
                val labelText = label
                val subtitleLabel = subtitle
                // Column: label on top, subtitle in a padded box below
                composerImpl.startReplaceableGroup(-483455358)
                val columnPolicy = y.y_2.a(y.j_2.c, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.o(clickableModifier)
                val hasValidApplier = composerImpl.applier is androidx.compose.runtime.Applier
                if (!hasValidApplier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startReusableNode()
                // A node is created on first insertion and reused on recomposition. The same
                // nodeFactory also serves the box at 117.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = u1.g_2.f
                kotlin.jvm.internal.j_2.e1(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = u1.g_2.e
                kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, setLocals)
                val setKeyHash = u1.g_2.i
                // The key hash is written when inserting, or when z0_2.g reports that the
                // remembered value does not match columnKeyHash. The box repeats this rule at 124.
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnKeyHash)) {
                    s.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                columnContent.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                val primaryValue = i1.b_2(x40.i0_2.g1(composerImpl).a)
                val secondaryValue = i1.b_2(x40.i0_2.g1(composerImpl).b)
                // The label's flags take bits from changed. For changed 0x1C0, shr 6 gives 7, and
                // 0xe keeps 6, and or 0x9030 gives 0x9036.
                com.google.crypto.tink.internal.w_2.b(labelText, null,
                        androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.f(modifier),
                        x40.i0_2.g1(composerImpl).c), primaryValue, secondaryValue, null, null, null, null, null, o10.i_2.y, 0.0f, null, 0, composerImpl,
                        (changed shr 6 and 0xe) or 0x9030, 6, 15328)
                val boxPolicy = s.c_2.q(composerImpl, 733328855, w80.a_2.f, false, composerImpl, -1323940314)
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap
                val boxContent = androidx.compose.ui.layout.a_2.o(modifier)
                if (!hasValidApplier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, boxPolicy, setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), boxKeyHash)) {
                    s.c_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                s.c_2.w(0, boxContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The same two numbers go to a_2.t in alternating order: 13f is first and third,
                // 18f is second and fourth.
                val horizontalPadding = 13f
                val verticalPadding = 18f
                val subtitleModifier = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.t(modifier,
                        horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)))
                val textStyle = h0.l_2.Q(composerImpl).d
                // The subtitle's flags come from changed. For changed 0x30, shr 3 gives 6, and 0xe
                // keeps 6, and or 0x30 gives 0x36.
                j9_2.c(subtitleLabel, subtitleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composerImpl,
                        (changed shr 3 and 0xe) or 0x30, 0, 65020)
                // This call runs twice with identical arguments: first after the box's content,
                // then after the column's. That matches the two nested node sections opened above.
                s.c_2.C(composerImpl, false, true, false, false)
                s.c_2.C(composerImpl, false, true, false, false)
                return
            }
            else -> {
                // Kind 1 draws nothing itself. It passes the fields to t00.e_2.s0 with changed or
                // 1, so changed 6 becomes 7 and bit 0 is set before w_2.E1 receives it.
                t00.e_2.s0(title, subtitle, label, onAction, composer, com.google.crypto.tink.internal.w_2.E1(changed or 1))
                return
            }
        }
    }
}

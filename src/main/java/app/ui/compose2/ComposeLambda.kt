@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose2

import actions.ActionLambda
import android.content.res.Configuration
import checkout.DetailsSectionState
import checkout.SummarySectionState
import com.dorredor.android.core_ui.compose.component.ClickableCards
import com.dorredor.android.core_ui.compose.component.TextLambda
import com.dorredor.android.dortatia.R
import components.Components
import filters.FilterContent
import app.filters.FilterState
import filterscreen.FilterActionLambda
import header.HeaderState
import icons.IconContent
import itemcard.ItemCardState
import itemcard.StateLambda
import listcard.CardLoaded
import listcard.CardLoading
import listcard.CardState
import options.OptionItem
import options.OptionsState
import options.SheetContent
import ordersummary.OrderSummaryState
import palette.Palette
import placeholder.PlaceholderContent
import placeholder.PlaceholderLambda
import screenmodel.ScreenModel
import sheets.SheetContents
import texts.Texts
import widgets.Widgets
import i0.g
import i0.j
import n2.q
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Colors
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density

/**
 * Several merged composable lambdas; [caseIndex] selects which body runs.
 */
class ComposeLambda(
    @JvmField val first: Any?,
    @JvmField val changedBits: Int,
    @JvmField val second: Any?,
    @JvmField val caseIndex: Int,
) : kotlin.jvm.internal.l_2(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * The two Int parameters swap positions here. A call that passes changedBits and caseIndex in
     * the primary constructor's order would select the wrong case without any type error.
     */
    constructor(first: Any?, second: Any?, changedBits: Int, caseIndex: Int) : this(first, changedBits, second, caseIndex)

    /**
     * Handles cases 0, 2, 3, 4 and 13 for a y.z_2 scope. The else branch is only reached through
     * case 17, which renders the sheet.
     */
    fun invoke(scope: y.z_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        val bits = changedBits
        when (caseIndex) {
            0 -> {
                // 0x51 keeps bits 0, 4 and 6 of changed. The check passes only when bit 4 (16) is
                // the only one of those set; for example, changed = 0x10 passes and changed = 0x11
                // does not. Every case below opens with the same check.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The value shifted right 12 and masked with 0x70 keeps bits 16–18 of changedBits
                // as bits 4–6; for example, changedBits = 0x30000 gives 0x30.
                i0.p7_2.d(first as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, second as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composer, (bits shr 12) and 0x70)
                return
            }
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // ((bits shr 3) and 0x380) moves bits 10–12 of changedBits to bits 7–9 before
                // 0x30006 is ORed in; for example, changedBits = 0x1C00 gives 0x30386.
                Components.primaryButton(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.c_2.f(modifier), 0.0f, 32f, 0.0f, 0.0f, 13
                    ),
                    false, first as kotlin.jvm.functions.Function0<Any?>, null, 0L,
                    com.google.android.play.core.oblanex.p0_2.C(composer, 1031383886, s.j_2(5, second as PlaceholderContent)),
                    composer, ((bits shr 3) and 0x380) or 0x30006, 26
                )
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same bit move as case 2, but ORed with 0xc06. The width is limited through
                // c_2.r(modifier, 0f, 280f, 1) before the fill and the 32f top padding.
                Widgets.secondaryButton(
                    androidx.compose.foundation.layout.a_2.u(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.r(modifier, 0.0f, 280f, 1)
                        ), 0.0f, 32f, 0.0f, 0.0f, 13
                    ),
                    false, first as kotlin.jvm.functions.Function0<Any?>,
                    com.google.android.play.core.oblanex.p0_2.C(composer, -1759708929, TextLambda(second as String, bits, 4)),
                    composer, ((bits shr 3) and 0x380) or 0xc06, 2
                )
                return
            }
            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Every m0 call in this case is matched by an x(false) on the same path, including
                // the empty branch for CardState values that are neither loading nor loaded. Keep
                // them paired when adding branches.
                val cardState = first as CardState
                if (cardState is CardLoading) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(507741185)
                    // The loading state draws nothing unless showPlaceholder is set.
                    if (cardState.showPlaceholder) {
                        x40.i0_2.U(composerImpl, 0)
                    }
                    composerImpl.endReplaceableGroup()
                } else if (cardState is CardLoaded) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(507741340)
                    // An empty item list takes its own m0/x pair and calls Q instead of Z, so Z is
                    // only reached with at least one item.
                    if (cardState.items.isEmpty()) {
                        composerImpl.startReplaceableGroup(507741390)
                        x40.i0_2.Q(composerImpl, 0)
                        composerImpl.endReplaceableGroup()
                    } else {
                        composerImpl.startReplaceableGroup(507741454)
                        x40.i0_2.Z(cardState, second as kotlin.jvm.functions.Function1<Any?, Any?>, composerImpl, (bits and 0x70) or 8)
                        composerImpl.endReplaceableGroup()
                    }
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(507741585)
                    composerImpl.endReplaceableGroup()
                }
                return
            }
            13 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val calendarEvent = (first as OrderSummaryState).calendarEvent
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This m0 is closed right after the non-null block. The null block below runs
                // after that x(false), so the two blocks are exclusive and only one of them draws.
                composerImpl.startReplaceableGroup(-1696381296)
                if (calendarEvent != null) {
                    val onClick = second as kotlin.jvm.functions.Function0<Any?>
                    val paddedModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    composerImpl.startReplaceableGroup(1157296644)
                    val clickChanged = composerImpl.changed(onClick)
                    var remembered = composerImpl.rememberedValue()
                    // The remembered lambda is rebuilt when onClick differs from last time or when
                    // the slot still holds the sentinel o10.i_2.e. The comparison is by identity,
                    // not equality.
                    if (clickChanged || remembered === o10.i_2.e) {
                        remembered = ActionLambda(5, onClick)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    composerImpl.endReplaceableGroup()
                    val clickableModifier = androidx.compose.foundation.a_2.n(
                        paddedModifier, false, null, null, remembered as kotlin.jvm.functions.Function0<Any?>, 7
                    )
                    Texts.linkText(
                        com.google.crypto.tink.internal.w_2.v1(R.string.order_confirm_time_action, composerImpl),
                        clickableModifier, 0L, null, composerImpl, 0, 12
                    )
                }
                composerImpl.endReplaceableGroup()
                if (calendarEvent == null) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    val verticalAlignment = w80.a_2.l
                    composerImpl.startReplaceableGroup(693286680)
                    val measurePolicy = y.b1_2.a(y.j_2.a, verticalAlignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val nodeConstructor = u1.g_2.b
                    val content = androidx.compose.ui.layout.a_2.o(paddedModifier)
                    // If the composer's field a is not a androidx.compose.runtime.Applier, s0 is called and a
                    // NullPointerException is then thrown unconditionally. The same guard appears
                    // in cases 11 and 16.
                    if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                        kotlin.jvm.internal.j_2.s0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // When M is set, a node is created from nodeConstructor; otherwise B0 is
                    // called. Both paths then apply measurePolicy and localMap.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                    kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                    val setCompositeKeyHash = u1.g_2.i
                    // The key hash is written again only when M is set or the stored value no
                    // longer equals compositeKeyHash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    s.c_2.w(0, content, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
                    val iconModifier = androidx.compose.foundation.layout.c_2.l(modifier, 16f)
                    val painter = dx.a_2.P0(R.drawable.ic_trolley_check_circle, composerImpl)
                    val tint = Palette.iconTint
                    i0.l3_2.b(painter, null, iconModifier, tint, composerImpl, 440, 0)
                    val textModifier = androidx.compose.foundation.layout.a_2.u(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                    Texts.coloredText(
                        com.google.crypto.tink.internal.w_2.v1(R.string.calendar_event_add, composerImpl),
                        textModifier, null, tint, null, null, composerImpl, 48, 52
                    )
                    s.c_2.C(composerImpl, false, true, false, false)
                }
                return
            }
            else -> {
                // When the low three bits of changed are zero, 4 is ORed in if h(scope) is true
                // and 2 otherwise. For example, changed = 16 with h(scope) false gives dirty = 18.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.Composer).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6. The early exit is possible only when exactly
                // bits 1 and 4 (value 18) remain; for example, dirty = 18 qualifies and dirty = 20
                // does not.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val sheet = first as SheetContent?
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-1306643325)
                // The mask keeps bits 1–3 of changedBits, adds 0x30, and moves bits 4–6 up to bits
                // 7–9. For example, changedBits = 0x46 gives 0x6 | 0x30 | 0x200 = 0x236.
                if (sheet != null) {
                    SheetContents.sheetContent(
                        sheet, false, second as kotlin.jvm.functions.Function0<Any?>, composerImpl,
                        (bits and 0xe) or 0x30 or ((bits shl 3) and 0x380), 0
                    )
                }
                composerImpl.endReplaceableGroup()
                // A null sheet still produces output: a_2.d receives c_2.g(modifier, 1f), so
                // exactly one of the two calls runs.
                if (sheet == null) {
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.c_2.g(modifier, 1f), composerImpl, 6
                    )
                }
                return
            }
        }
    }

    /**
     * Handles cases 5, 6, 9, 11, 14 and 15 for a y.c1_2 scope. The else branch is reached only
     * through case 16.
     */
    fun invoke(scope: y.c1_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val empty = o10.i_2.e
        val modifier = androidx.compose.ui.Modifier
        val bits = changedBits
        when (caseIndex) {
            5 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Cases 5 and 6 swap roles. Here first is the FilterContent and second the
                // callback; in case 6 first is the callback and second holds the state.
                if ((first as FilterContent).canClearAll) {
                    val onClearAll = second as kotlin.jvm.functions.Function0<Any?>
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(1157296644)
                    val actionChanged = composerImpl.changed(onClearAll)
                    var remembered = composerImpl.rememberedValue()
                    if (actionChanged || remembered === empty) {
                        remembered = f0.m_2(29, onClearAll)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    composerImpl.endReplaceableGroup()
                    val clickableModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.a_2.n(modifier, false, null, null, remembered as kotlin.jvm.functions.Function0<Any?>, 7),
                        16f, 10f
                    )
                    i0.j9_2.c(
                        com.google.crypto.tink.internal.w_2.v1(R.string.filter_and_sort_screen_clear_all, composerImpl),
                        clickableModifier, (composerImpl.consume(i0.a1_2.a) as Colors).g(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064
                    )
                }
                return
            }
            6 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The state is read through getValue on every call, so the clear action is shown
                // only while the current value is a FilterContent with canClearAll set.
                val value = (second as androidx.compose.runtime.State<Any?>).getValue() as FilterState
                if (value is FilterContent && value.canClearAll) {
                    val onClearAll = first as kotlin.jvm.functions.Function1<Any?, Any?>
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(511388516)
                    // The remembered lambda captures both the callback and the state value, so a
                    // change to either one rebuilds it.
                    val anyChanged = composerImpl.changed(onClearAll) or composerImpl.changed(value)
                    var remembered = composerImpl.rememberedValue()
                    if (anyChanged || remembered === empty) {
                        remembered = FilterActionLambda(onClearAll, value, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    composerImpl.endReplaceableGroup()
                    val clickableModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.a_2.n(modifier, false, null, null, remembered as kotlin.jvm.functions.Function0<Any?>, 7),
                        16f, 10f
                    )
                    i0.j9_2.c(
                        com.google.crypto.tink.internal.w_2.v1(R.string.filter_and_sort_screen_clear_all, composerImpl),
                        clickableModifier, (composerImpl.consume(i0.a1_2.a) as Colors).g(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064
                    )
                }
                return
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Bits 4–6 of changedBits become bits 1–3 before 0x30000000 is ORed in; for
                // example, changedBits = 0x50 gives 0x3000000A.
                Widgets.toolbarButton(
                    first as kotlin.jvm.functions.Function0<Any?>, null, false, null, null,
                    com.google.android.play.core.oblanex.p0_2.C(composer, 1177971288, StateLambda(second as androidx.compose.runtime.State<Any?>, 1)),
                    composer, ((bits shr 3) and 0xe) or 0x30000000, 510
                )
                return
            }
            11 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val verticalAlignment = w80.a_2.l
                val icon = first as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val label = second as String
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = y.b1_2.a(y.j_2.a, verticalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                val content = androidx.compose.ui.layout.a_2.o(modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.w(0, content, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // The icon receives bits 10–12 of changedBits as bits 1–3; for example,
                // changedBits = 0x400 gives 2. The label below receives bits 1–3 unchanged.
                icon.invoke(composerImpl, (bits shr 9) and 0xe)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.p(modifier, 8f), composerImpl, 6
                )
                Texts.styledText(bits and 0xe, 26, x40.i0_2.B1(composerImpl).d, composerImpl, null, null, null, label)
                s.c_2.C(composerImpl, false, true, false, false)
                return
            }
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = com.google.crypto.tink.internal.w_2.v1(R.string.order_summary_edit, composer)
                // Cases 14 and 15 build ActionLambda with 8 and 9 respectively. Case 15 also adds
                // a semantics modifier built from the accessibility description.
                val editable = (first as SummarySectionState).isEditable
                val onEdit = second as kotlin.jvm.functions.Function0<Any?>
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                val editChanged = composerImpl.changed(onEdit)
                var remembered = composerImpl.rememberedValue()
                if (editChanged || remembered === empty) {
                    remembered = ActionLambda(8, onEdit)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                Texts.textButton(label, null, null, editable, remembered as kotlin.jvm.functions.Function0<Any?>, composer, 0, 6)
                return
            }
            15 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val description = com.google.crypto.tink.internal.w_2.v1(R.string.accessibility_edit_order_details, composer)
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                val descriptionChanged = composerImpl.changed(description)
                val rememberedSemantics = composerImpl.rememberedValue()
                // The semantics value is rebuilt only when the description changes or the slot
                // holds the sentinel.
                val semantics = if (descriptionChanged || rememberedSemantics === empty) {
                    a0.b_2.d(description, 17, composerImpl)
                } else {
                    rememberedSemantics
                }
                composerImpl.endReplaceableGroup()
                val semanticsModifier = y1.m_2.b(modifier, false, semantics as kotlin.jvm.functions.Function1<Any?, Any?>)
                val label = com.google.crypto.tink.internal.w_2.v1(R.string.order_summary_edit, composer)
                val editable = (first as DetailsSectionState).isEditable
                val onEdit = second as kotlin.jvm.functions.Function0<Any?>
                composerImpl.startReplaceableGroup(1157296644)
                val editChanged = composerImpl.changed(onEdit)
                var remembered = composerImpl.rememberedValue()
                if (editChanged || remembered === empty) {
                    remembered = ActionLambda(9, onEdit)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                Texts.textButton(label, semanticsModifier, null, editable, remembered as kotlin.jvm.functions.Function0<Any?>, composer, 0, 4)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = first as androidx.compose.ui.Modifier
                val horizontalAlignment = w80.a_2.o
                val option = second as OptionItem
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = y.y_2.a(y.j_2.c, horizontalAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeConstructor = u1.g_2.b
                val content = androidx.compose.ui.layout.a_2.o(columnModifier)
                // For any changedBits this evaluates to 6. (bits and 0xe) shifted left 3 stays
                // inside 0x70, then a shift of 9 moves it to bit 13 or above, where the 0x1c00
                // mask removes it. For example, changedBits = 0xe gives 0x70, then 0xE000, then 0.
                // The first argument to s.c_2.w below is therefore (6 shr 3) and 0x70 = 0.
                val contentChanged = (((((((bits and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00)) or 6
                if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, u1.g_2.e)
                val setCompositeKeyHash = u1.g_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    s.c_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                s.c_2.w((contentChanged shr 3) and 0x70, content, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val firstLine = option.firstLine
                val highlighted = option.highlighted
                val firstColor: Long
                // A highlighted option uses j() from the theme value for all three lines.
                // Otherwise the first two lines use y1().c and the third uses y1().d.
                if (highlighted) {
                    composerImpl.startReplaceableGroup(-1363517496)
                    firstColor = (composerImpl.consume(i0.a1_2.a) as Colors).j()
                } else {
                    composerImpl.startReplaceableGroup(-1363517459)
                    firstColor = x40.i0_2.y1(composerImpl).c
                }
                composerImpl.endReplaceableGroup()
                Texts.bodyText(0, 26, firstColor, composerImpl, null, null, null, firstLine)
                val secondLine = option.secondLine
                // The width passed to c_2.r is 55 times the value q() read from g1_2.e.
                val widthModifier = androidx.compose.foundation.layout.c_2.r(
                    modifier,
                    (composerImpl.consume(androidx.compose.ui.platform.g1_2.e) as Density).q() * 55, 0.0f, 2
                )
                val secondColor: Long
                if (highlighted) {
                    composerImpl.startReplaceableGroup(-1363517125)
                    secondColor = (composerImpl.consume(i0.a1_2.a) as Colors).j()
                } else {
                    composerImpl.startReplaceableGroup(-1363517088)
                    secondColor = x40.i0_2.y1(composerImpl).c
                }
                composerImpl.endReplaceableGroup()
                Texts.alignedText(secondLine, widthModifier, secondColor, TextAlign(3), composerImpl, 0, 0)
                val thirdLine = option.thirdLine
                val topPadding = androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                val thirdColor: Long
                if (highlighted) {
                    composerImpl.startReplaceableGroup(-1363516840)
                    thirdColor = (composerImpl.consume(i0.a1_2.a) as Colors).j()
                } else {
                    composerImpl.startReplaceableGroup(-1363516803)
                    thirdColor = x40.i0_2.y1(composerImpl).d
                }
                composerImpl.endReplaceableGroup()
                Texts.bodyText(48, 24, thirdColor, composerImpl, topPadding, null, null, thirdLine)
                s.c_2.C(composerImpl, false, true, false, false)
                return
            }
        }
    }

    /**
     * Handles case 7 for a LazyItemScope scope. The else branch is reached only through case 8.
     */
    fun invoke(scope: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifier = androidx.compose.ui.Modifier
        val bits = changedBits
        when (caseIndex) {
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val f = 8f
                // Bits 22–24 of changedBits become bits 10–12 before 6 is ORed in; for example,
                // changedBits = 0x400000 gives 0x406.
                ClickableCards.clickableCard(
                    androidx.compose.foundation.layout.a_2.u(modifier, f, 0.0f, f, 4f, 2),
                    (first as HeaderState).value, null, second as kotlin.jvm.functions.Function0<Any?>, composer,
                    ((bits shr 12) and 0x1c00) or 6, 4
                )
                return
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) {
                    (if (!(composer as androidx.compose.runtime.Composer).changed(scope)) 2 else 4) or changed
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val placementSpec = g6.z_2.O0(0, 0, null, 7)
                // The scope must be a lazy a_2 for this cast to succeed. The placement spec comes
                // from O0(0, 0, null, 7).
                val itemModifier = (scope as androidx.compose.foundation.lazy.a_2).b(modifier, placementSpec)
                val f = 24f
                // Bits 22–24 of changedBits become bits 7–9; for example, changedBits = 0x400000
                // gives 0x80.
                Components.itemCard(
                    androidx.compose.foundation.layout.a_2.u(itemModifier, f, f, f, 0.0f, 8),
                    first as ItemCardState, second as kotlin.jvm.functions.Function0<Any?>, composer, (bits shr 15) and 0x380, 0
                )
                return
            }
        }
    }

    /**
     * Routes the untyped call by caseIndex to the overload that matches the scope type. Cases 1
     * and 12 are handled inline. Case 10 and any index above 17 go to renderContent, which ignores
     * p3.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            1 -> {
                // Case 1 takes an applier and slots instead of a scope and composer. The node
                // comes from first, is recorded at the slot position of the anchor, and is then
                // passed to the applier's c (with changedBits) and b, in that order.
                val applier = p1 as androidx.compose.runtime.Applier<*>
                val slots = p2 as p0.t2_2
                val node = (first as kotlin.jvm.functions.Function0<Any?>).invoke()
                val anchor = second as p0.c_2
                slots.O(slots.c(anchor), node)
                applier.c(changedBits, node)
                applier.b(node)
                return unit
            }
            2 -> {
                invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            3 -> {
                invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            4 -> {
                invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            5 -> {
                invoke(p1 as y.c1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            6 -> {
                invoke(p1 as y.c1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            7 -> {
                invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            8 -> {
                invoke(p1 as LazyItemScope, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            9 -> {
                invoke(p1 as y.c1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                renderContent(p1 as s.j0, p2 as androidx.compose.runtime.Composer)
                return unit
            }
            11 -> {
                invoke(p1 as y.c1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            12 -> {
                val scope = p1 as y.v_2
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // The test is written the other way round from the overloads: h(scope) true gives
                // 4 and false gives 2. The result is the same.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val localConfiguration = androidx.compose.ui.platform.o0_2.a
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Wide layout depends on both the Configuration read from o0_2.a and scope.b().
                val wideLayout = Widgets.isWideLayout(
                    composerImpl.consume(localConfiguration) as Configuration, scope.b(), composer
                )
                val layoutModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier), 16f, 0.0f, 0.0f, 0.0f, 14
                )
                val model = first as ScreenModel
                val bits = changedBits
                val onAction = second as kotlin.jvm.functions.Function1<Any?, Any?>
                // The measurer, the layout scope and the remeasure state each take their own slot
                // and are created only while the slot still holds the sentinel. The remeasure
                // state starts as J0(false).
                val rememberedMeasurer = s.c_2.e(composerImpl, -270267587, -3687241)
                val empty = o10.i_2.e
                val measurerValue = if (rememberedMeasurer === empty) s.c_2.p(composerImpl) else rememberedMeasurer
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
                // V1 returns a pair. Its first value is the measure policy, and its second is the
                // callback passed into the content lambda alongside the model, the layout flag,
                // changedBits and onAction.
                val policyPair = x40.i0_2.V1(layoutScope, remeasureState as androidx.compose.runtime.MutableState<Any?>, measurer, composer)
                val measurePolicy = policyPair.a as MeasurePolicy
                val onHelpersChanged = policyPair.b as kotlin.jvm.functions.Function0<Any?>
                androidx.compose.ui.layout.a_2.a(
                    s.c_2.d(measurer, 20, layoutModifier, false),
                    com.google.android.play.core.oblanex.p0_2.C(
                        composer, -819894182,
                        i0.h3_2(layoutScope, onHelpersChanged, model, wideLayout, bits, onAction)
                    ),
                    measurePolicy, composer, 48, 0
                )
                composerImpl.endReplaceableGroup()
                return unit
            }
            13 -> {
                invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            14 -> {
                invoke(p1 as y.c1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            15 -> {
                invoke(p1 as y.c1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            16 -> {
                invoke(p1 as y.c1_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            17 -> {
                invoke(p1 as y.z_2, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                renderContent(p1 as s.j0, p2 as androidx.compose.runtime.Composer)
                return unit
            }
        }
    }

    /**
     * Case 10 draws the button. Every other index draws the options banner.
     */
    fun renderContent(scope: s.j0, composer: androidx.compose.runtime.Composer) {
        when (caseIndex) {
            10 -> {
                val visibleState = first as androidx.compose.runtime.MutableState<Any?>
                val onClick = second as kotlin.jvm.functions.Function0<Any?>
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(511388516)
                // The click lambda is keyed on both the visible state and the callback, so
                // replacing either one rebuilds it.
                val anyChanged = composerImpl.changed(visibleState) or composerImpl.changed(onClick)
                var remembered = composerImpl.rememberedValue()
                if (anyChanged || remembered === o10.i_2.e) {
                    remembered = PlaceholderLambda(onClick, visibleState, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                i0.i3_2.a(remembered as kotlin.jvm.functions.Function0<Any?>, null, false, null, IconContent.buttonIcon, composerImpl, 24576, 14)
                return
            }
            else -> {
                val banner = (first as OptionsState).banner
                // A null banner draws nothing. Otherwise bits 7–9 of changedBits become bits 4–6,
                // ORed with 0x180; for example, changedBits = 0x80 gives 0x190.
                if (banner != null) {
                    com.google.crypto.tink.internal.w_2.x(
                        banner, second as kotlin.jvm.functions.Function0<Any?>,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.ui.Modifier), composer,
                        ((changedBits shr 6) and 0x70) or 0x180
                    )
                }
                return
            }
        }
    }
}

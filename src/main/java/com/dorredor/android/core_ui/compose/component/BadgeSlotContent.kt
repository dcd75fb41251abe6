/*
 * Draws one of three composable slots from a shared TextStyleHolder, chosen by caseIndex. Case 0
 * shows the badge held in state.badge, if one is set. Case 1 shows an icon whose resource and tint
 * follow state.isSelected(). Any other index shows the label from state.labelRes. The generic
 * three-argument invoke is the entry point: for 0 and 1 it casts its arguments and forwards to the
 * typed invoke, while the label case is handled inline with its own dirty-flag step. Every branch
 * first checks its flags together with composer.skipping and returns after skipToGroupEnd when
 * both allow it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import android.content.res.Configuration
import com.medallia.digital.mobilesdk.r4_2
import app.ui.compose2.j9_2
import i0.g
import i0.l
import a2.b
import f1.h
import f2.l
import f2.n
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * All branches read the same state instance; ScaffoldContent builds one instance each with
 * caseIndex 0, 1 and 2.
 */
class BadgeSlotContent(val state: TextStyleHolder, val caseIndex: Int) : kotlin.jvm.internal.l_2(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Reached only from the generic invoke with caseIndex 0 or 1, so the else branch here is the
     * icon case; scope is not read by either branch.
     */
    fun invoke(scope: y.t_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val modifierCompanion = androidx.compose.ui.Modifier
        val state = this.state
        when (this.caseIndex) {
            0 -> {
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // A null badge emits nothing, and the branch returns without drawing.
                val badge = state.badge.value as BadgeData?
                if (badge != null) {
                    val padding = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0f, padding, padding, 0.0f, 9)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // This group brackets the remembered lambda and is closed just below. The
                    // lambda is rebuilt only when composer.changed(badge) reports a new badge, or
                    // when the remembered slot still holds o10.i_2.e; otherwise later
                    // recompositions reuse the stored one.
                    composerImpl.startReplaceableGroup(1157296644)
                    val badgeChanged = composerImpl.changed(badge)
                    var semantics = composerImpl.rememberedValue()
                    if (badgeChanged || semantics === o10.i_2.e) {
                        semantics = u1.y0_2(28, badge)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    composerImpl.endReplaceableGroup()
                    val badgeModifier = y1.m_2.a(paddedModifier, semantics as kotlin.jvm.functions.Function1<Any?, Any?>)
                    val color = badge.color
                    val count = badge.count
                    var badgeContent: androidx.compose.runtime.internal.ComposableLambda? = null
                    // Inner content exists only when the badge has a count; with a null count,
                    // badgeContent stays null and is passed on as null.
                    if (count != null) {
                        badgeContent = com.google.android.play.core.oblanex.p0_2.C(composerImpl, 287539686, s.j_2(6, badge))
                    }
                    // Receives the modifier built from the remembered lambda, the badge color and
                    // the optional content, in that order.
                    i0.i0_2.a(badgeModifier, color, 0L, badgeContent, composerImpl, 0, 4)
                }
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
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Both configuration reads sit inside this one replaceable group, which is closed
                // before the modifier is built.
                composerImpl.startReplaceableGroup(596814322)
                val localConfiguration = androidx.compose.ui.platform.o0_2.a
                // The width is twice the font scale: at fontScale 1.3 it is 2.6, giving Dp(2.6).
                val outlineWidth = 2 * (composerImpl.consume(localConfiguration) as Configuration).fontScale
                val scaledWidth = Dp(outlineWidth)
                // The extra bottom padding only applies to enlarged fonts
                var fontScalePadding: Dp? = null
                if ((composerImpl.consume(localConfiguration) as Configuration).fontScale > 1.0f) {
                    fontScalePadding = scaledWidth
                }
                composerImpl.endReplaceableGroup()
                // At fontScale 1.3 the bottom argument is 2.6. At 1.0 or below, fontScalePadding
                // stays null and 0f is passed instead.
                val iconModifier = y1.m_2.a(
                    androidx.compose.foundation.layout.a_2.u(
                        modifierCompanion, 0.0f, 0.0f, 0.0f,
                        if (fontScalePadding != null) fontScalePadding.a else 0f, 7
                    ), fh.f0_2.w
                )
                // The icon resource follows selection: selectedIconRes when state.isSelected() is
                // true, otherwise unselectedIconRes.
                val painter = dx.a_2.P0(if (state.isSelected()) state.selectedIconRes else state.unselectedIconRes, composerImpl)
                composerImpl.startReplaceableGroup(596814903)
                // A selected icon gets Color.h. An unselected one takes the b value from
                // x40.i0_2.y1(composer), read inside its own group.
                val tint = if (state.isSelected()) Color.h else x40.i0_2.y1(composerImpl).b
                composerImpl.endReplaceableGroup()
                i0.l3_2.b(painter, null, iconModifier, tint, composerImpl, 56, 0)
                return
            }
        }
    }

    /**
     * Cases 0 and 1 expect a y.t_2 scope, while the label case expects a y.v_2 scope. A caseIndex
     * that does not match the scope type fails at the cast.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        when (this.caseIndex) {
            0, 1 -> {
                invoke(o as y.t_2, o1 as androidx.compose.runtime.Composer, (o2 as Number).toInt())
                return unit
            }

            else -> {
                val scope = o as y.v_2
                val composer = o1 as androidx.compose.runtime.Composer
                val changed = (o2 as Number).toInt()
                // When (changed and 0xe) is 0, the scope's status is worked out here:
                // composer.changed(scope) ORs in 4 if the scope changed or 2 if not. For example,
                // changed 0 with an unchanged scope gives dirty 2. Otherwise changed is used as
                // given.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The height-like second argument is scope.b() + 24, so a b() of 40 would give 64.
                val labelModifier = androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.c_2.u(androidx.compose.ui.Modifier, null, true, 1), scope.b() + 24
                )
                val baseStyle = h0.l_2.Q(composer).l
                val state = this.state
                val composerImpl: androidx.compose.runtime.Composer
                val textColor: Long
                // The two branches open groups with different keys and share the single
                // endReplaceableGroup below, so the selected and unselected color reads stay in
                // separate groups.
                if (state.isSelected()) {
                    composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(596811859)
                    textColor = h0.l_2.O(composer).g()
                } else {
                    composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(596811896)
                    textColor = x40.i0_2.y1(composer).b
                }
                composerImpl.endReplaceableGroup()
                // Selection drives both color and weight: FontWeight.n when selected, FontWeight.l
                // otherwise. The size is r4_2.V(12), and baseStyle is passed in the seventh
                // position.
                val textStyle = TextStyle.b(
                    16777208, textColor, r4_2.V(12), 0L, 0L, null, baseStyle, null,
                    if (state.isSelected()) FontWeight.n else FontWeight.l, null, null, null
                )
                // The label string is resolved from state.labelRes through w_2.v1, and
                // TextAlign(3) is passed as the alignment.
                j9_2.c(
                    com.google.crypto.tink.internal.w_2.v1(state.labelRes, composer), labelModifier, 0L, 0L, null, null, null, 0L, null,
                    TextAlign(3), 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3504, 50684
                )
                return unit
            }
        }
    }
}

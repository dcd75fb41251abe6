/*
 * Composes the children of a constraint layout: an icon, a column with the title and subtitle, and
 * a box holding the caller's trailing content. Each child is tied to its place by a remembered
 * constraint block. The references are read from the scope first. Each child then remembers its
 * constraint block, keyed so it is rebuilt only when isWideLayout changes or, for the text, when
 * one of the neighbouring references changes. The column and the box are emitted by hand as layout
 * nodes, each with its own measure policy, composition locals and key hash. Their groups are
 * closed in reverse order of opening.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.style.TextAlign

/**
 * Constraint layout content: an icon, a column with title and subtitle, and a trailing content slot.
 */
class BoxWithConstraintsContent(
    @JvmField val scope: r2.o_2,
    contentChanged: Int,
    onHelpersChanged: Function0<*>,
    @JvmField val isWideLayout: Boolean,
    @JvmField val iconRes: Int,
    @JvmField val changed: Int,
    @JvmField val title: fi.h_2,
    @JvmField val subtitle: fi.h_2,
    @JvmField val content: Function2<Any?, Any?, Any?>
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The body is skipped only when flags masked with 0xb equal 2 and the composer is
        // skipping. For example, flags 2 or 6 can skip, while flags 3 or 10 always compose.
        if ((flags and 0xb xor 2) == 0 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The references are read once per composition; iconRef, textRef and actionRef link
            // the three children's constraint blocks to one another.
            val refs = s.c_2.l(scope)
            val iconRef = refs.d()
            val textRef = refs.i()
            refs.l()
            val actionRef = refs.m()
            val modifier = androidx.compose.ui.Modifier
            val isWideLayout = this.isWideLayout
            val composerImpl = composer as androidx.compose.runtime.Composer

            // Icon
            composerImpl.startReplaceableGroup(1157296644)
            val iconChanged = composerImpl.changed(isWideLayout)
            var iconConstraints = composerImpl.rememberedValue()
            // Comparing rememberedValue() with o10.i_2.e detects that nothing has been stored in
            // the slot yet, so the first composition always builds the block.
            val empty = o10.i_2.e
            // The icon block is rebuilt on the first pass or when isWideLayout changes; otherwise
            // the stored block is reused.
            if (iconChanged || iconConstraints === empty) {
                iconConstraints = d0.a_2(3, isWideLayout)
                composerImpl.updateRememberedValue(iconConstraints)
            }
            composerImpl.endReplaceableGroup()
            // The icon modifier first ties the icon to iconRef through its constraint block, then
            // passes 24f to c_2.l.
            val iconModifier = androidx.compose.foundation.layout.c_2.l(
                r2.o_2.a(modifier, iconRef, iconConstraints as Function1<*, *>),
                24f
            )
            androidx.compose.foundation.a_2.c(
                dx.a_2.P0(iconRes, composerImpl), null, iconModifier, null, null, 0.0f, null, composerImpl, 56, 120
            )

            // Title and subtitle column
            composerImpl.startReplaceableGroup(1618982084)
            // The three changed() calls are joined with or rather than ||, so each one runs on
            // every composition. The text block depends on both neighbours, so a new iconRef or
            // actionRef must rebuild it.
            val textChanged = composerImpl.changed(isWideLayout) or composerImpl.changed(iconRef) or composerImpl.changed(actionRef)
            var textConstraints = composerImpl.rememberedValue()
            if (textChanged || textConstraints === empty) {
                textConstraints = ConstrainAsBlock(isWideLayout, iconRef, actionRef, 0)
                composerImpl.updateRememberedValue(textConstraints)
            }
            composerImpl.endReplaceableGroup()
            val textModifier = y1.m_2.b(
                r2.o_2.a(modifier, textRef, textConstraints as Function1<*, *>),
                true,
                fh.f0_2.z
            )
            composerImpl.startReplaceableGroup(-483455358)
            // The column's measure policy is built before the node exists, because it is written
            // into the node right after creation.
            val columnMeasurePolicy = y.y_2.a(y.j_2.c, w80.a_2.n, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = u1.g_2.b
            val columnSkippableUpdate = androidx.compose.ui.layout.a_2.o(textModifier)
            // The applier check is done once and reused for the trailing box. If the applier is
            // not an Applier, the code calls j_2.s0() and then throws NullPointerException, so no
            // node is emitted.
            val hasValidApplier = composerImpl.applier is androidx.compose.runtime.Applier
            if (!hasValidApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below run in both cases.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = u1.g_2.f
            kotlin.jvm.internal.j_2.e1(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = u1.g_2.e
            kotlin.jvm.internal.j_2.e1(composerImpl, columnLocals, setLocals)
            val setKeyHash = u1.g_2.i
            // The key hash is written only on insertion or when the remembered value differs from
            // it, so an unchanged hash causes no update.
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), columnKeyHash)) {
                s.c_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val titleModifier = com.google.android.play.core.oblanex.a0_2.h(
                0, columnSkippableUpdate, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585, modifier
            )
            // Title and subtitle are resolved through the composer on each composition, so they
            // follow the current composition locals.
            val titleText = title.b(composerImpl)
            rz.b_2.g(48, 12, 0L, composerImpl, titleModifier, null, TextAlign(5), titleText)
            val subtitleModifier = androidx.compose.foundation.layout.c_2.f(modifier)
            val subtitleText = subtitle.b(composerImpl)
            rz.b_2.h(48, 8, x40.i0_2.y1(composerImpl).c, composerImpl, subtitleModifier, null, TextAlign(5), subtitleText)
            s.c_2.C(composerImpl, false, true, false, false)

            // Trailing content
            composerImpl.startReplaceableGroup(1157296644)
            // Like the icon block, the trailing box's constraint block depends only on
            // isWideLayout.
            val actionChanged = composerImpl.changed(isWideLayout)
            var actionConstraints = composerImpl.rememberedValue()
            if (actionChanged || actionConstraints === empty) {
                actionConstraints = d0.a_2(4, isWideLayout)
                composerImpl.updateRememberedValue(actionConstraints)
            }
            composerImpl.endReplaceableGroup()
            val actionModifier = androidx.compose.foundation.layout.c_2.t(
                r2.o_2.a(modifier, actionRef, actionConstraints as Function1<*, *>),
                null,
                3
            )
            composerImpl.startReplaceableGroup(733328855)
            val boxMeasurePolicy = y.s_2.c(w80.a_2.b, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentCompositionLocalMap
            val boxSkippableUpdate = androidx.compose.ui.layout.a_2.o(actionModifier)
            if (!hasValidApplier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, boxMeasurePolicy, setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), boxKeyHash)) {
                s.c_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            s.c_2.w(0, boxSkippableUpdate, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The content's own change bits are taken from changed by shifting right by 12 and
            // keeping the 0xe bits. For example, 0x6000 gives 6, and 0x1000 gives 0 because bit 0
            // of the shifted value is dropped.
            val contentChanged = changed shr 12 and 0xe
            content.invoke(composerImpl, contentChanged)
            // These closing calls must stay in this order, matching the groups and the node opened
            // for the box above, or the composer's group structure is unbalanced.
            composerImpl.endReplaceableGroup()
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
        }
    }
}

/*
 * Emits a column node whose first child is the bar composed by i0.f0_2.b. That bar is given the
 * modifier, the leading and body content, the colours and the elevation, plus a title slot built
 * from title, changed and labelSlot. When showDivider is true, a divider drawn by t00.e_2.v with
 * 0.5f follows; when it is false, nothing is added. The column's node, measure policy, locals and
 * key hash are set up by hand before the children run, and the groups are closed after them.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda
import i0.f
import f1.c
import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Column holding the top bar and, when [showDivider] is set, a thin divider below it.
 */
class TextWithDividerContent(
    @JvmField val modifier: androidx.compose.ui.Modifier,
    @JvmField val leadingContent: Function2<*, *, *>,
    @JvmField val bodyContent: Function3<*, *, *, *>,
    @JvmField val backgroundColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val elevation: Float,
    @JvmField val changed: Int,
    @JvmField val showDivider: Boolean,
    @JvmField val title: String?,
    @JvmField val labelSlot: Function3<*, *, *, *>
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        // The body is skipped only when flags masked with 0xb equal 2 and the composer is
        // skipping; flags 3 or 10 always compose.
        if ((flags and 0xb) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceableGroup(-483455358)
            val companion = androidx.compose.ui.Modifier
            val measurePolicy = y.y_2.a(y.j_2.c, w80.a_2.n, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap
            val nodeFactory = u1.g_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.o(companion)
            // If the applier is not an Applier, the code calls j_2.s0() and throws
            // NullPointerException before any node is started.
            if (composerImpl.applier !is androidx.compose.runtime.Applier) {
                kotlin.jvm.internal.j_2.s0()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // A node is created only while inserting; on recomposition the existing one is reused,
            // and the setters below run in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, u1.g_2.f)
            kotlin.jvm.internal.j_2.e1(composerImpl, locals, u1.g_2.e)
            val setKeyHash = u1.g_2.i
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composerImpl.inserting || !com.google.android.play.core.oblanex.z0_2.g(composerImpl.rememberedValue(), keyHash)) {
                s.c_2.u(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // skippableUpdate runs after the node's properties are set and before the children's
            // group is opened.
            skippableUpdate.invoke(androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)
            val changed = this.changed
            // The title slot is built by u.x_2 from title, changed, labelSlot and 17, then passed
            // through p0_2.C with a fixed key.
            val titleLambda = com.google.android.play.core.oblanex.p0_2.C(
                composerImpl,
                -1380015885,
                u.x_2(title, changed, labelSlot, 17)
            )
            val shifted = changed shr 3
            i0.f0_2.b(
                titleLambda,
                modifier,
                leadingContent,
                bodyContent,
                backgroundColor,
                contentColor,
                elevation,
                composerImpl,
                (shifted and 0x380000) or ((changed shl 3 and 0x70) or 6 or (changed and 0x380) or
                    (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted)),
                0
            )
            // The divider's group is opened whether or not showDivider is set, so the group
            // structure stays the same when the flag flips.
            composerImpl.startReplaceableGroup(1706631790)
            if (showDivider) {
                val dividerModifier = androidx.compose.foundation.layout.c_2.f(companion)
                t00.e_2.v(
                    0.5f,
                    54,
                    0,
                    Color.c((composerImpl.consume(i0.a1_2.a) as Colors).f(), 0.12f),
                    composerImpl,
                    dividerModifier
                )
            }
            s.c_2.C(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()
        }
    }
}

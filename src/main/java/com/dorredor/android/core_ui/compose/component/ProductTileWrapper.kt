/*
 * Replays a call to androidx.room.migration.bundle.a_2.p with every captured argument: modifier,
 * flags, the Color stored as textStyle, both labels, the selected and enabled flags, and the
 * three-argument content. Only the composer comes from invoke's arguments. changedFlags is ORed
 * with 1 and passed through w_2.E1, while defaultFlags passes unchanged.
 */
package com.dorredor.android.core_ui.compose.component

import androidx.compose.ui.graphics.Color

class ProductTileWrapper(
    val modifier: androidx.compose.ui.Modifier,
    val flags: Int,
    val textStyle: Color,
    val label: String,
    val secondaryLabel: String,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    val changedFlags: Int,
    val defaultFlags: Int
) : kotlin.jvm.internal.l_2(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        androidx.room.migration.bundle.a_2.p(
            this.modifier, this.flags, this.textStyle, this.label, this.secondaryLabel, this.isSelected, this.isEnabled, this.content,
            composer, com.google.crypto.tink.internal.w_2.E1(this.changedFlags or 1), this.defaultFlags
        )
        return Unit
    }
}

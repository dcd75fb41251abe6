package com.dorredor.android.core_ui.compose.component

import app.shoppinglist.dao.AccessibilityUtils
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.ui.compose2.i3_2
import app.ui.cart.PromoIconLambda

/**
 * Constructor parameter order picks the mode: enabled first gives 0 and onClick first gives 1.
 */
class ButtonContent2 private constructor(val mode: Int, val onClick: q40.a_2<*>, val enabled: Boolean, val changed: Int, val text: String) : kotlin.jvm.internal.Lambda<Any?>(2), q40.n_2<Any?, Any?, Any?> {

    constructor(onClick: q40.a_2<*>, enabled: Boolean, changed: Int, text: String) : this(1, onClick, enabled, changed, text)

    constructor(enabled: Boolean, onClick: q40.a_2<*>, changed: Int, text: String) : this(0, onClick, enabled, changed, text)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as p0.i_2, (obj2 as Number).toInt())
        return e40.t_2.a
    }

    fun invoke(composer: p0.i_2, changedArg: Int) {
        when (this.mode) {
            0 -> {
                // Nothing changed: let the composer skip this group
                if ((changedArg and 0xb) == 2) {
                    val composerImpl = composer as p0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // Only bits 0x70 and 0x380 of changed are kept, and 0xc06 is always set, so
                // changed = 0x3F0 gives 0xFF6.
                AccessibilityUtils.SelectableContainer(a_2.q(c_2.f(a1.j_2.c), 24f), this.enabled, this.onClick, com.google.android.play.core.oblanex.p0_2.C(composer, 1484964638, ButtonContent(this.text, this.changed, 3)), composer, (this.changed and 0x70) or 0xc06 or (this.changed and 0x380), 0)
            }

            else -> {
                if ((changedArg and 0xb) == 2) {
                    val composerImpl = composer as p0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // Bits 16 to 18 of changed shift down into 0xe, bits 4 to 6 shift up into 0x380,
                // and 0x6000 is added, so changed = 0x70 gives 0x6380.
                i3_2.a(this.onClick, null, this.enabled, null, com.google.android.play.core.oblanex.p0_2.C(composer, 591998050, PromoIconLambda(this.text, this.enabled, this.changed, 3)), composer, ((this.changed shr 15) and 0xe) or 0x6000 or ((this.changed shl 3) and 0x380), 10)
            }
        }
    }
}

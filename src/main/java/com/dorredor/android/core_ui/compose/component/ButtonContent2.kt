/*
 * Wraps a click handler, an enabled flag, a text and a changed mask as a composable lambda that
 * takes a Composer and an int. The public constructor that is used sets the mode, and invoke
 * branches on it. Mode 0 passes the values to AccessibilityUtils.SelectableContainer with a
 * ButtonContent body. Any other mode passes them to i3_2.a with a PromoIconLambda body. Either
 * branch returns early when the composer is skipping.
 */
package com.dorredor.android.core_ui.compose.component

import app.shoppinglist.dao.AccessibilityUtils
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.ui.compose2.i3_2
import app.ui.cart.PromoIconLambda

class ButtonContent2 private constructor(val mode: Int, val onClick: kotlin.jvm.functions.Function0<*>, val enabled: Boolean, val changed: Int, val text: String) : kotlin.jvm.internal.Lambda<Any?>(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Only the parameter order picks the mode: onClick first gives mode 1, and enabled first gives
     * mode 0.
     */
    constructor(onClick: kotlin.jvm.functions.Function0<*>, enabled: Boolean, changed: Int, text: String) : this(1, onClick, enabled, changed, text)

    constructor(enabled: Boolean, onClick: kotlin.jvm.functions.Function0<*>, changed: Int, text: String) : this(0, onClick, enabled, changed, text)

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        invoke(obj as androidx.compose.runtime.Composer, (obj2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changedArg: Int) {
        when (this.mode) {
            0 -> {
                // Nothing changed: let the composer skip this group
                if ((changedArg and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The mask keeps bits 0x70 and 0x380 of changed and adds 0xc06, so changed 0x1F0
                // gives 0x070 or 0x180 or 0xc06 = 0xDF6.
                AccessibilityUtils.SelectableContainer(a_2.q(c_2.f(androidx.compose.ui.Modifier), 24f), this.enabled, this.onClick, com.google.android.play.core.oblanex.p0_2.C(composer, 1484964638, ButtonContent(this.text, this.changed, 3)), composer, (this.changed and 0x70) or 0xc06 or (this.changed and 0x380), 0)
            }

            else -> {
                if ((changedArg and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Bits 16 to 18 of changed move down into 0xe, bits 4 to 6 move up into 0x380, and
                // 0x6000 is added, so changed 0x70000 gives 0x600E.
                i3_2.a(this.onClick, null, this.enabled, null, com.google.android.play.core.oblanex.p0_2.C(composer, 591998050, PromoIconLambda(this.text, this.enabled, this.changed, 3)), composer, ((this.changed shr 15) and 0xe) or 0x6000 or ((this.changed shl 3) and 0x380), 10)
            }
        }
    }
}

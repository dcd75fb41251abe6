/*
 * Serves two roles chosen by branch. Branch 0 is an applier action that passes textResId, offset
 * and iconResId as the three integers of applier.move, and only casts the slot writer and remember
 * manager. Any other branch is row content that draws an action item from a painter loaded from
 * textResId and a value built from iconResId.
 */
package app.ui.compose3

import app.shoppinglist5.AisleScreens
import androidx.compose.foundation.layout.RowScope
import kotlin.jvm.internal.Lambda
import painters.ChannelFactory
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer

class GhostButtonLambda(val textResId: Int, val offset: Int, val iconResId: Int, val branch: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            0 -> {
                val applier = p1 as Applier<Any?>
                p2 as SlotWriter
                p3 as RememberManager
                applier.move(textResId, offset, iconResId)
                return Unit
            }
            else -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Masking with 0x51 keeps bits 0, 4 and 6, and skipping needs exactly bit 4 of
                // those, so changed 16 or 18 may skip but 17 never does.
                if ((changed and 0x51) == 16) {
                    val impl = composer as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                AisleScreens.actionItem(64, 1, composer, null, ChannelFactory.painterResource(textResId, composer), com.google.crypto.tink.internal.w_2.v1(iconResId, composer))
                return Unit
            }
        }
    }
}

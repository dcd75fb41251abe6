/*
 * Draws one of four pieces of content, picked by kind, when invoked with a Composer. Kinds 0 and 2
 * forward payload, enabled and count to ix.a_2.k and dx.a_2.b, with the lowest bit of count set.
 * Kinds 1 and 3 draw an icon themselves and return early when the flag test passes and the
 * composer is skipping. The secondary constructor builds kind 1 and stores a MutableState<Int> as
 * payload.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.cart

import com.dorredor.android.dortatia.R
import app.ui.compose2.l3_2
import i0.g
import androidx.compose.material.Colors

// Restart lambdas and icon content, chosen by kind.
class DefaultCallbacks(
    val payload: Any?,
    val enabled: Boolean,
    val count: Int,
    val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    constructor(enabled: Boolean, count: Int, state: androidx.compose.runtime.MutableState<Int>) : this(state, enabled, count, 1)

    override fun invoke(composer: androidx.compose.runtime.Composer, flags: Int) {
        when (kind) {
            0 -> ix.a_2.k(payload as h0.z_2, enabled, composer, com.google.crypto.tink.internal.w_2.E1(count or 1))

            1 -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 picks a minus drawable when the value p70.k_2.y reads from the state
                // exceeds count, and a delete drawable otherwise, each in an enabled or disabled
                // variant. With count 1, a state value of 2 gives the minus icon and a value of 1
                // gives the delete icon.
                val painter = dx.a_2.P0(
                    if (enabled) {
                        if (p70.k_2.y(payload as androidx.compose.runtime.MutableState<Int>) > count) R.drawable.ic_minus_enabled
                        else R.drawable.ic_outline_delete_enabled
                    } else {
                        if (p70.k_2.y(payload as androidx.compose.runtime.MutableState<Int>) > count) R.drawable.ic_minus_disabled
                        else R.drawable.ic_outline_delete_disabled
                    },
                    composer,
                )
                val alphaLocal = i0.f1_2.a
                androidx.compose.foundation.a_2.c(
                    painter, null, null, null, null,
                    ((composer as androidx.compose.runtime.Composer).consume(alphaLocal) as Number).toFloat(), null, composer, 56, 92,
                )
            }

            2 -> dx.a_2.b(payload as yt.l_2, enabled, composer, com.google.crypto.tink.internal.w_2.E1(count or 1))

            else -> {
                if ((flags and 0xb) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val painter = dx.a_2.P0(R.drawable.ic_remove_promotion, composer)
                val description = payload as String?
                val modifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.ui.Modifier, 20)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceableGroup(1456096928)
                // When enabled, the tint comes from the g() colour of the Colors composition
                // local; when disabled, it is bi.c_2.g.
                val tint = if (enabled) (impl.consume(i0.a1_2.a) as Colors).g() else bi.c_2.g
                impl.endReplaceableGroup()
                l3_2.b(painter, description, modifier, tint, impl, ((count shr 6) and 0x70) or 0x188, 0)
            }
        }
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.lambda

import androidx.compose.foundation.pager.PagerState

import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment

import ixbetor.ZoomCloseAction

import kotlin.jvm.internal.Lambda

// Holds several two-argument lambda bodies; [kind] picks the one that runs.
class CartLambdaWithIndex(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0, 1, 3, 10, 11 and 18 are handled here directly. Every other kind is forwarded to
     * invoke(composer, changed).
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                // dead: nothing builds kind 0
                return Unit
            }
            1 -> {
                // dead: nothing builds kind 1
                return Unit
            }
            2 -> {
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
            3 -> {
                // dead: nothing builds kind 3
                return Unit
            }
            // These kinds are composable bodies. The second argument is the change mask and is
            // converted to Int before it is forwarded.
            4, 5, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 19, 20, 21, 22, 23, 24, 25, 26, 27 -> {
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
            10 -> {
                // dead: nothing builds kind 10
                return Unit
            }
            11 -> {
                // dead: nothing builds kind 11
                return Unit
            }
            18 -> {
                // dead: nothing builds kind 18
                return Unit
            }
            else -> {
                // Kind 28 and any value outside the listed ones, including negatives, also go to
                // the composable overload.
                invoke(arg1 as androidx.compose.runtime.Composer, (arg2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Kinds 0, 1, 3, 10, 11 and 18 never arrive here, so the final else in this method only
     * receives kinds above 28 or negative ones.
     */
    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Slots compared against me and found equal are treated as empty and filled; any other
        // slot value is reused as it is.
        val me = androidx.compose.runtime.Composer.Empty
        val itemProvider = androidx.compose.ui.Modifier
        // Each branch skips to the group end when nothing changed and the composer allows skipping.
        when (kind) {
            2 -> {
                // dead: nothing builds kind 2
            }
            4 -> {
                // dead: nothing builds kind 4
            }
            5 -> {
                // dead: nothing builds kind 5
            }
            6 -> {
                // dead: nothing builds kind 6
            }
            7 -> {
                // dead: nothing builds kind 7
            }
            8 -> {
                // dead: nothing builds kind 8
            }
            9 -> {
                // dead: nothing builds kind 9
            }
            12 -> {
                // dead: nothing builds kind 12
            }
            13 -> {
                // dead: nothing builds kind 13
            }
            14 -> {
                // dead: nothing builds kind 14
            }
            15 -> {
                // dead: nothing builds kind 15
            }
            16 -> {
                // dead: nothing builds kind 16
            }
            17 -> {
                // dead: nothing builds kind 17
            }
            19 -> {
                // dead: nothing builds kind 19
            }
            20 -> {
                // dead: nothing builds kind 20
            }
            21 -> {
                // dead: nothing builds kind 21
            }
            22 -> {
                // dead: nothing builds kind 22
            }
            23 -> {
                // dead: nothing builds kind 23
            }
            24 -> {
                // dead: nothing builds kind 24
            }
            25 -> {
                // dead: nothing builds kind 25
            }
            26 -> {
                // dead: nothing builds kind 26
            }
            27 -> {
                if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    t00.e_2.r(ZoomCloseAction((first as IxbeTorFragment), second as PagerState, 1), composer, 0)
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
            28 -> {
                // dead: nothing builds kind 28
            }
            else -> {
                // dead: nothing builds any other kind
            }
        }
    }
}

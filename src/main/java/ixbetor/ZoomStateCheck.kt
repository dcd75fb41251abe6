/*
 * Tests the scale state: action 0 asks whether it is above 1f, and any other action asks whether
 * it equals 1f exactly. For example, a scale of 1.5 gives true for action 0 and false otherwise.
 */
package ixbetor

import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import androidx.compose.runtime.MutableFloatState

class ZoomStateCheck(
    val scaleState: MutableFloatState,
    val actionType: Int
) : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Boolean = when (actionType) {
        0 -> IxbeTorFragment.readFloat(scaleState) > 1f
        else -> IxbeTorFragment.readFloat(scaleState) == 1f
    }
}

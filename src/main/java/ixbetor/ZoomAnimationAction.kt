/*
 * Adjusts zoom-related float states according to actionType. Cases 0 to 3 compute a new offset as
 * the current offset plus or minus the scale multiplied by zoomFactor. That value and the bounds
 * range are passed to g6.z_2.N, and the result is written back into offsetState. Any other action
 * type sets the offset directly and writes zero to the other two states.
 */
package ixbetor

import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class ZoomAnimationAction(
	val zoomFactor: Float,
	val offsetState: MutableFloatState,
	val scaleState: MutableFloatState,
	val boundsState: MutableState<*>,
	val actionType: Int
) : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
	override fun invoke() = perform()

	fun perform() {
		// Cases 0 and 3 subtract and cases 1 and 2 add. For example, with offset 10, scale 2 and
		// zoomFactor 5, cases 0 and 3 pass 0 and cases 1 and 2 pass 20. Cases 1 and 3 read the
		// offset and bounds through IxbeTorFragment helpers instead of directly.
		when (actionType) {
			0 -> IxbeTorFragment.updateFloat((g6.z_2.N(
				offsetState.floatValue - IxbeTorFragment.readFloat(scaleState) * zoomFactor,
				boundsState.value as ClosedFloatingPointRange<Float>
			) as Number).toFloat(), offsetState)
			1 -> IxbeTorFragment.assignFloat(
				(g6.z_2.N(
					IxbeTorFragment.currentFloat(offsetState) + IxbeTorFragment.readFloat(scaleState) * zoomFactor,
					IxbeTorFragment.readBounds(boundsState)
				) as Number).toFloat(), offsetState)
			2 -> IxbeTorFragment.updateFloat((g6.z_2.N(
				offsetState.floatValue + IxbeTorFragment.readFloat(scaleState) * zoomFactor,
				boundsState.value as ClosedFloatingPointRange<Float>
			) as Number).toFloat(), offsetState)
			3 -> IxbeTorFragment.assignFloat(
				(g6.z_2.N(
					IxbeTorFragment.currentFloat(offsetState) - IxbeTorFragment.readFloat(scaleState) * zoomFactor,
					IxbeTorFragment.readBounds(boundsState)
				) as Number).toFloat(), offsetState)
			else -> {
				// In this branch zoomFactor is stored as the offset itself rather than being used
				// as a multiplier.
				offsetState.floatValue = zoomFactor
				IxbeTorFragment.assignFloat(+0.0f, scaleState)
				IxbeTorFragment.updateFloat(+0.0f, boundsState as MutableFloatState)
			}
		}
	}
}

package ixbetor

import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import app.ui.compose3.g1_2
import androidx.compose.runtime.MutableState
import app.ui.compose3.x2

/**
 * For action types 0 to 3, the offset moves by scale × zoomFactor and the result is constrained by
 * the range in boundsState: 0 and 2 move X, 1 and 3 move Y.
 */
class ZoomAnimationAction(
	val zoomFactor: Float,
	val offsetState: g1_2,
	val scaleState: g1_2,
	val boundsState: MutableState,
	val actionType: Int
) : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
	override fun invoke() = perform()

	fun perform() {
		when (actionType) {
			// Offset 30, scale 2 and zoomFactor 50 give 30 − 100 = −70 before the range is
			// applied.
			0 -> IxbeTorFragment.setOffsetX((g6.z_2.N(
				(offsetState as x2).g() - IxbeTorFragment.getScale(scaleState) * zoomFactor,
				boundsState.value as w40.a_2
			) as Number).toFloat(), offsetState)
			1 -> IxbeTorFragment.setOffsetY(
				(g6.z_2.N(
					IxbeTorFragment.getOffsetY(offsetState) + IxbeTorFragment.getScale(scaleState) * zoomFactor,
					IxbeTorFragment.getOffsetYRange(boundsState)
				) as Number).toFloat(), offsetState)
			2 -> IxbeTorFragment.setOffsetX((g6.z_2.N(
				(offsetState as x2).g() + IxbeTorFragment.getScale(scaleState) * zoomFactor,
				boundsState.value as w40.a_2
			) as Number).toFloat(), offsetState)
			3 -> IxbeTorFragment.setOffsetY(
				(g6.z_2.N(
					IxbeTorFragment.getOffsetY(offsetState) - IxbeTorFragment.getScale(scaleState) * zoomFactor,
					IxbeTorFragment.getOffsetYRange(boundsState)
				) as Number).toFloat(), offsetState)
			else -> {
				(offsetState as x2).h(zoomFactor)
				IxbeTorFragment.setOffsetY(+0.0f, scaleState)
				IxbeTorFragment.setOffsetX(+0.0f, boundsState as g1_2)
			}
		}
	}
}

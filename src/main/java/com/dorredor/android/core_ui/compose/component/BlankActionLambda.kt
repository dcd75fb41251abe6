/*
 * Click handler that moves a segmented sequence forward by one. It launches the segment change and
 * the last-segment check as two separate coroutines in the given scope.
 */
package com.dorredor.android.core_ui.compose.component

import d1.CartCallbacks
import d1.Resettable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BlankActionLambda(
    val segmentIndex: Int,
    val coroutineScope: CoroutineScope,
    val onSegmentChange: suspend (Int) -> Unit,
    val segmentCount: Int,
    val callbacks: CartCallbacks,
    val resetTarget: Resettable
) :
    Function0<Unit> {
    override fun invoke() {
        val count = segmentIndex + 1
        coroutineScope.launch {
            onSegmentChange(count)
        }
        // Runs alongside the first launch, so the two have no set order. It fires when count
        // equals segmentCount - 1, for example segmentIndex 3 of 5.
        coroutineScope.launch {
            autoAdvanceCoroutine(
                count,
                segmentCount,
                callbacks,
                resetTarget
            )
        }
    }
}

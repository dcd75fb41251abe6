package app.home.carousel

import s1.t_2

class ThresholdCallback(
    private val threshold: Float,
    private val onThresholdExceeded: (Float) -> Unit,
) : Function1<t_2, Unit> {

    /**
     * Fires only when the measured value strictly exceeds threshold; an equal value does nothing.
     */
    override fun invoke(drawScope: t_2) {
        val currentHeight = n2.i_2.b(drawScope.C()).toFloat()
        if (currentHeight > threshold) {
            onThresholdExceeded(currentHeight)
        }
    }
}

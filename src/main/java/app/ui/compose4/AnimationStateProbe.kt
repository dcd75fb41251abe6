package app.ui.compose4

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

/**
 * True whenever either end is Visible: while entering, while shown, and while exiting until the
 * transition settles.
 */
internal fun Transition<EnterExitState>.isShownOrShowing(): Boolean {
    return currentState == EnterExitState.Visible || targetState == EnterExitState.Visible
}

// Longest duration among this transition's own animations and its child transitions, in nanoseconds.
internal fun Transition<*>.maxAnimationDuration(): Long {
    // With no animations or children the result is zero.
    var duration = 0L
    for (item in animations) {
        duration = maxOf(duration, item.animation.durationNanos)
    }
    for (child in transitions) {
        duration = maxOf(duration, child.totalDurationNanos)
    }
    return duration
}

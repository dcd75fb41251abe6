package app.trolley.flow

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import app.ui.compose6.LambdaDispatch

/** Animates the state's offset from its current value to [target]. */
public fun swipeSettleAnimation(
    state: SwipeSettleLauncher,
    target: Float,
): suspend () -> Unit = {
  animate(
      initialValue = state.offsetState.floatValue,
      targetValue = target,
      initialVelocity = 0f,
      animationSpec = spring(),
      block = LambdaDispatch(4, state),
  )
}

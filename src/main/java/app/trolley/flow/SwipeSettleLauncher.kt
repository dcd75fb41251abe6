package app.trolley.flow

import kotlinx.coroutines.CoroutineScope

/** Runs [swipeSettleAnimation] while holding the state's mutex. */
public fun swipeSettleLaunch(
    state: SwipeSettleLauncher,
    target: Float,
): suspend CoroutineScope.() -> Unit = {
  state.mutex.mutate(block = swipeSettleAnimation(state, target))
}

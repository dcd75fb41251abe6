package app.checkout.ui

import app.lazylayout.c0_2
import app.lazylayout.g

suspend fun refreshSuspend(
    state: c0_2,
): Unit {
    // Always passes 0; callers cannot choose a different value here.
    c0_2.g(state, 0)
}

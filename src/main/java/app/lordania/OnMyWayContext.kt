package app.lordania

import kotlinx.coroutines.e0_2

/** The order widget context while the "I'm on my way" update is being sent. */
object OnMyWayContext : e0_2()

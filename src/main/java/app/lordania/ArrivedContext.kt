package app.lordania

import kotlinx.coroutines.e0_2

/** The order widget context while the "I've arrived" update is being sent. */
object ArrivedContext : e0_2()

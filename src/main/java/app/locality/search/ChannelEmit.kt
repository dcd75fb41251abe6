package app.locality.search

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends an item to one of the view model's navigation channels, in the form the navigation steps
 * call it.
 */
internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)

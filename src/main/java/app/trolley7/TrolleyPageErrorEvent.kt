package app.trolley7

import app.navigation.ScreenArguments
import kotlinx.coroutines.channels.SendChannel

/**
 * The trolley screen's actions under the names the view model's helpers give them.
 */
object TrolleyPageErrorEvent {
    fun NavigationAction(navigationItem: ScreenArguments): TrolleyUiAction = app.trolley7.NavigationAction(navigationItem)

    val ContinueShoppingAction: TrolleyUiAction get() = app.trolley7.ContinueShoppingAction.instance

    val BackAction: TrolleyUiAction get() = app.trolley7.BackAction.instance

    val DismissAction: TrolleyUiAction get() = app.trolley7.DismissAction.instance
}

/** The helpers emit the screen's actions into the view model's action channel. */
internal suspend fun <E> SendChannel<E>.emit(element: E) = send(element)

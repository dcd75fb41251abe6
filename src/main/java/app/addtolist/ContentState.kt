package app.addtolist

import app.checkout.model.Item
import app.ui.effects.UiText

/**
 * The purchased items of one transaction. hasFullError replaces the list with an error and retry;
 * notificationError is a banner over the list; errorDialog waits to be shown once.
 */
data class ContentState(
    val isLoading: Boolean = true,
    val items: List<Item> = emptyList(),
    val hasFullError: Boolean = false,
    val notificationError: UiText? = null,
    val errorDialog: UiText? = null,
)

package app.favourites

/**
 * The list picker reported a change: a text-only snackbar.
 */
object AddToListSuccessFeedback : AddToListAction()

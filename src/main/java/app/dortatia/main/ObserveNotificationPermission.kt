package app.dortatia.main

/**
 * The confirm action of the slot expiry dialogs: clears the dialog and opens the slot selection.
 */
suspend fun ObserveNotificationPermission(
    mainViewModel: MainViewModel,
) {
    mainViewModel.pendingMessage.value = null
    navigateHome(mainViewModel)
}

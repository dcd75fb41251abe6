/*
 * Sends DialogAction.CLOSE_APPLICATION into the host AppMessagesViewModel's dialogActions.
 */
package app.lifecycle

internal class AppCloseCoroutine(
    private val host: AppMessagesViewModel
) {
    suspend fun run() {
        host.dialogActions.send(DialogAction.CLOSE_APPLICATION)
    }
}

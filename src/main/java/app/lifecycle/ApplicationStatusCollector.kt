/*
 * When passed false, emits CLOSE_APPLICATION if the view model's message status is REQUIRED_UPDATE
 * or TEMPORARILY_UNAVAILABLE; true, or any other status, emits nothing.
 */
package app.lifecycle

import app.config2.ApplicationStatus

internal class ApplicationStatusCollector(private val weakReference: AppMessagesViewModel) {
    suspend operator fun invoke(p1: Boolean) {
        if (!p1) {
            val status = weakReference.message.status
            if (status == ApplicationStatus.REQUIRED_UPDATE || status == ApplicationStatus.TEMPORARILY_UNAVAILABLE) {
                weakReference.events.emit(AppMessagesEvents.CLOSE_APPLICATION)
            }
        }
    }
}

/*
 * Wraps the SdkInitializer dialog data in an ErrorWrapper and sends it on instoreChannel.
 */
package app.storesearch2

import app.persistence.SdkInitializer
import app.result.ErrorWrapper

internal suspend fun StoreSearchViewModel.`emitDialogCoroutine`(dialogData: SdkInitializer) {
    instoreChannel.send(ErrorWrapper(dialogData))
}

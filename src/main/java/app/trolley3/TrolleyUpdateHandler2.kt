/*
 * Routes a request and its Result to the updater: a failure goes to handleUpdateError with its
 * exception, and a success goes to handleUpdateResponse with the same request and the response.
 */
package app.trolley3

import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse
import app.trolley.UpdateTrolleyRequest

class TrolleyUpdateHandler2(
    private val updater: TrolleyQueueUpdater
) {

    suspend operator fun invoke(
        value: Pair<UpdateTrolleyRequest, Result<UpdateTrolleyResponse>>) {
        var data = value.second
        var error = data.exceptionOrNull()
        if (error != null) {
            updater.handleUpdateError(value.first, error)
        } else {
            updater.handleUpdateResponse(value.first, data.getOrNull() as UpdateTrolleyResponse)
        }
    }

}

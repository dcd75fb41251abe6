package app.messaging3

import com.evdenor.manager.InAppMessageManager

/**
 * Fetches the in-app messages again for [manager]: the stored next request time is cleared first,
 * so the fetch is not held back by it.
 */
internal class IamRequest(
    @JvmField val type: Int,
    @JvmField val manager: InAppMessageManager,
    @JvmField val userId: String?,
    @JvmField val deviceId: String?,
) : Runnable {
    override fun run() {
        manager.persistenceManager.putString("iam_next_req_time", null)
        manager.fetchInAppMessages()
    }
}

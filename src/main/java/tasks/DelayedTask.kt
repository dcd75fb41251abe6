/*
 * Runs one piece of push SDK work on a target whose class depends on the type code, so the type
 * and target must be passed as a matching pair.
 */
package tasks

import com.evdenor.manager.ConfigManager
import com.evdenor.manager.DeviceRegistrationManager
import com.evdenor.manager.EventBatchRequestManager
import com.evdenor.manager.MessageCenterRequestManager
import com.evdenor.manager.RegistrationRequestManager
import com.evdenor.manager.RequestType
import com.evdenor.manager.UserManager

/**
 * The push SDK's deferred work, chosen by type: 22 sends the pending event batch, 26 fetches the
 * message-centre inbox, 27 sends the pending registration again.
 */
class DelayedTask(private val type: Int, private val target: Any) : Runnable {
    override fun run() {
        // Every type other than 22 and 26 takes the last branch, so the target is then cast to
        // RegistrationRequestManager.
        when (type) {
            22 -> (target as EventBatchRequestManager).syncBatch()
            26 -> fetchInbox(target as MessageCenterRequestManager)
            else -> (target as RegistrationRequestManager).prepare()
        }
    }

    private fun fetchInbox(requester: MessageCenterRequestManager) {
        // With no message-centre URL configured, nothing is sent.
        val url = ConfigManager.getRequestUrl(RequestType.TYPE_MESSAGE_CENTER) ?: return
        // With device "d1", user "u1" and id "m1", the query becomes "<url>?di=d1&usr=u1&mc=m1";
        // with no user id, the usr part is left out.
        val query = StringBuilder(url).append("?di=").append(DeviceRegistrationManager.getDeviceId())
        UserManager.getUserId()?.let { query.append("&usr=").append(it) }
        query.append("&mc=").append(requester.messageCenterId)
        // The request is described as a map of keys: a GET of the built URL accepting JSON,
        // carrying the message-centre id and the configured API key.
        requester.sendRequest(
            hashMapOf(
                "httpRequestUrl" to query.toString(),
                "httpRequestType" to "GET",
                "httpRequestHeaderAccept" to "application/json",
                "messageCenterId" to requester.messageCenterId,
                "requestKey" to ConfigManager.apiKey,
            )
        )
    }
}

// Stand-in for the push SDK's backend (a plain stand-in at the SDK's global routing URL, push/{accountToken}/{apiKey}/{request}): it keeps device registrations, engagement events and a message-centre inbox in memory, and serves the SDK config.
package backend

import java.util.concurrent.CopyOnWriteArrayList

class Push(private val serverUrl: String) {
    /** Latest registration payload per account, keyed by the device id the SDK sends (di), else "device". */
    val registrations = HashMap<String, MutableMap<String, Map<String, Any?>>>()
    val events = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()
    /** Message-centre messages per account, in the SDK's inbox shape; a test adds them. */
    val inbox = HashMap<String, MutableList<Map<String, Any?>>>()
    /** In-app message event actions per account, in the SDK's shape (ei, p_event_action); a test adds them. */
    val inApp = HashMap<String, MutableList<Map<String, Any?>>>()
    /** The HTML of each in-app message, by its event id (ei); a message's action_uri names it in its url parameter. */
    val inAppContent = HashMap<String, String>()
    /** Where each pub-web link (pub/pacc, pub/pcc) of a message leads, by its _ei_: mobileDeepLinkUrl, webLinkUrl; a test adds them. */
    val pubLinks = HashMap<String, Map<String, String>>()
    /** How long a client waits before it fetches the in-app messages again (next_req_time). */
    var inAppInterval: java.time.Duration = java.time.Duration.ofMinutes(15)
    var projectId = "stand-in-push"

    fun payload(call: Call): Map<String, Any?> {
        val body = call.body.trim()
        val fields = if (body.startsWith("{")) call.json() else call.form()
        return call.query.mapValues { it.value.first() } + fields
    }

    fun config(account: String, apiKey: String) = mapOf(
        "evdenor" to mapOf("apiKey" to apiKey, "accountToken" to account, "globalRoutingUrl" to "${serverUrl}push"),
        "google" to mapOf("projectId" to projectId),
    )
}

fun Routes.pushRoutes(push: Push) {
    val handler: Call.() -> Any? = handler@{
        val account = param("account")
        val payload = push.payload(this)
        val device = payload.str("di") ?: "device"
        when (param("request")) {
            "reg" -> push.registrations.getOrPut(account) { HashMap() }[device] = payload
            "del" -> push.registrations[account]?.remove(device)
            "fc" -> return@handler push.config(account, param("apiKey"))
            "ibox", "rcont" -> return@handler mapOf("messages" to push.inbox[account].orEmpty())
            "bcnt" -> return@handler mapOf("badge" to push.inbox[account].orEmpty().size)
            "inapp" -> return@handler mapOf("event_actions" to push.inApp[account].orEmpty(),
                "next_req_time" to java.time.Instant.now().plus(push.inAppInterval).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString())
            "iamc" -> return@handler push.inAppContent[query("ei")]?.let { Reply(200, it, "text/html") } ?: Reply(404, null)
            "open", "conv" -> {
                push.events += param("request") to payload
                return@handler mapOf("_ei_" to (payload.str("ei") ?: "ei-${push.events.size}"), "_ri_" to "ri-${push.events.size}")
            }
            else -> push.events += param("request") to payload
        }
        emptyMap<String, Any?>()
    }
    listOf("GET", "POST", "PUT").forEach { add(it, "push/{account}/{apiKey}/{request}", handler) }
    listOf("pacc", "pcc").forEach { get("pub/$it") { push.pubLinks[query("_ei_")] ?: Reply(404, null) } }
    post("pushreceipt/api/{version}/confirmdelivery") { push.events += "confirmdelivery" to push.payload(this) }
}

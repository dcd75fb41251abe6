package com.evdenor.manager

import org.json.JSONObject

/**
 * The SDK's settings as the config file and the config request give them: an "evdenor" block
 * (apiKey, accountToken, conversionUrl, riAppId, account, apiHost, globalRoutingUrl) and a
 * "google" block (projectId). Two configurations are equal when every value matches.
 */
class PIOConfiguration(json: String) {
    val apiKey: String?
    val accountToken: String?
    val conversionUrl: String?
    val riAppId: String?
    val account: String?
    val apiHost: String?
    val globalRoutingUrl: String?
    val projectId: String?

    init {
        val root = JSONObject(json)
        val evdeNor = root.optJSONObject("evdenor") ?: JSONObject()
        val google = root.optJSONObject("google") ?: JSONObject()
        apiKey = evdeNor.text("apiKey")
        accountToken = evdeNor.text("accountToken")
        conversionUrl = evdeNor.text("conversionUrl")
        riAppId = evdeNor.text("riAppId")
        account = evdeNor.text("account")
        apiHost = evdeNor.text("apiHost")
        globalRoutingUrl = evdeNor.text("globalRoutingUrl")
        projectId = google.text("projectId")
    }

    private fun JSONObject.text(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null

    private fun values() = listOf(apiKey, accountToken, conversionUrl, riAppId, account, apiHost, globalRoutingUrl, projectId)

    override fun equals(other: Any?): Boolean = other is PIOConfiguration && values() == other.values()

    override fun hashCode(): Int = values().hashCode()

    override fun toString(): String = "PIOConfiguration(apiKey=$apiKey, accountToken=$accountToken, projectId=$projectId)"
}

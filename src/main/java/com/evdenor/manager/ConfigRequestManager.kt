/*
 * Singleton that builds a GET request for the configuration URL and passes it to the inherited
 * sendRequest. It keeps a copy of the parameters so that prepare can send them again. The copy is
 * cleared by onResponse whatever the status. A 200 or 202 status goes to listener.onSuccess and
 * any other status goes to listener.onError.
 */
package com.evdenor.manager

import android.content.Context
import android.text.TextUtils
import java.net.HttpURLConnection
import kotlin.jvm.internal.j_2
import network.ApiResponse

class ConfigRequestManager: BaseRequestManager()
{
    companion object
    {
        private var instance: ConfigRequestManager? = null

        // Creates the instance on the first call and returns that same object on every later call.
        fun getInstance(): ConfigRequestManager
        {
            if(instance == null)
                instance = ConfigRequestManager()

            return instance!!
        }
    }

    /**
     * A non-empty map means a request was sent and no response has come back yet, so prepare sends
     * it again.
     */
    private var requestParams: HashMap<String, String>? = HashMap()

    var listener: ResponseListener? = null

    override fun init(context: Context)
    {
        super.init(context)
    }

    override fun prepare()
    {
        if(requestParams != null && 0 < requestParams!!.size)
            sendRequest(requestParams)
    }

    override fun onResponse(response: ApiResponse)
    {
        // Clearing before the status check means neither a success nor a failure is sent again by
        // a later prepare.
        requestParams!!.clear()

        val httpCode = response.statusCode

        if(httpCode == HttpURLConnection.HTTP_ACCEPTED || httpCode == HttpURLConnection.HTTP_OK)
        {
            j_2.Y0(2, "PIOConfReqM oS ${response.body as String?}")

            listener?.onSuccess(response)
        }
        else
        {
            j_2.Y0(2, "PIOConfReqM oF ${response.body as String?}")

            listener?.onError(response)
        }
    }

    fun requestConfig(path: String?, apiKey: String?)
    {
        val requestUrl = ConfigManager.getRequestUrl(RequestType.TYPE_CONFIG)

        // With no URL configured nothing is sent, and any earlier parameters kept for prepare stay
        // as they were.
        if(TextUtils.isEmpty(requestUrl)) {

            j_2.Y0(2, "PIOConfReqM sR request url is empty")
            return
        }

        val httpRequestParams = HashMap<String, String>()
        httpRequestParams["httpRequestUrl"] = requestUrl!!
        httpRequestParams["httpRequestHeaderAccept"] = "application/json"
        httpRequestParams["httpRequestType"] = "GET"
        // The two values are joined with no separator, so path "/cfg/" and apiKey "abc" give
        // "/cfg/abc".
        httpRequestParams["httpRequestExtraData"] = path + apiKey

        if(requestParams != null) {
            requestParams!!.clear()
            requestParams = null
        }
        // A separate copy, so the map kept for prepare and the map handed to sendRequest are
        // different objects.
        requestParams = HashMap(httpRequestParams)

        sendRequest(httpRequestParams)
    }
}

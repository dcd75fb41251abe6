package http

import android.content.Context
import com.evdenor.manager.BaseRequestManager
import kotlin.jvm.internal.j_2
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Sends the SDK's requests off the calling thread and hands each result to the manager that asked.
 * The params carry the URL, method, content type and accept header, the "payload" (the body of a
 * POST or PUT) and values that come back on the response (registration_type as its request type,
 * httpRequestExtraData as its key and extra).
 */
object HttpClient {
    private val executor = Executors.newSingleThreadExecutor()

    fun send(context: Context?, params: Map<String, Any?>, manager: BaseRequestManager) {
        executor.execute { manager.onResponse(execute(params)) }
    }

    fun execute(params: Map<String, Any?>): ApiResponse {
        val response = ApiResponse(0)
        response.requestType = params["registration_type"]
        response.key = params["httpRequestExtraData"]
        response.extra = params["httpRequestExtraData"]
        response.tag = params["httpRequestExtraData"]
        response.messageCenterId = params["messageCenterId"]
        response.requestKey = params["requestKey"]
        var connection: HttpURLConnection? = null
        try {
            connection = URL(params["httpRequestUrl"] as String).openConnection() as HttpURLConnection
            val method = (params["httpRequestType"] as String?) ?: "GET"
            connection.requestMethod = method
            connection.connectTimeout = 30_000
            connection.readTimeout = 30_000
            (params["httpRequestHeaderAccept"] as String?)?.let { connection.setRequestProperty("Accept", it) }
            (params["httpRequestContentType"] as String?)?.let { connection.setRequestProperty("Content-Type", it) }
            val payload = params["payload"] as String?
            if (payload != null && method != "GET") {
                connection.doOutput = true
                connection.outputStream.use { it.write(payload.toByteArray(Charsets.UTF_8)) }
            }
            response.statusCode = connection.responseCode
            val stream = if (response.statusCode < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() }
            response.body = body
            response.payload = body
            response.message = body ?: connection.responseMessage
        } catch (e: Exception) {
            j_2.Y0(2, "PIOHttp ${e.message}")
            response.statusCode = -1
            response.message = e.message
        } finally {
            connection?.disconnect()
        }
        return response
    }
}

// Stand-in for the shop's backend and the outside services the app calls (sign-in, loyalty, push and location SDK backends): one small HTTP server on loopback (JDK com.sun.net.httpserver) over the data of shop-data.json, with a routing table that each part extends; the sign-in routes are also served over HTTPS with the self-signed certificate in stand-in.p12.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * Start it with [start] (port 0 takes a free port) and stop it with [stop]. Under [url] it serves:
 * `api/` the app backend (LocalConfig.baseUrl), `auth/` the sign-in service, `loyalty` and `loyalty-config` the
 * loyalty SDK's backend, `push` the push SDK's global routing URL, `location/` the location SDK's config, and
 * `images/` placeholder images. Under [secureUrl] (the next port, or a free one) it serves `auth/` over HTTPS with
 * [certificate], a self-signed certificate for 127.0.0.1; the sign-in addresses in [urls] are those.
 */
class StandInServer private constructor(data: Map<String, Any?>, port: Int) {
    private val executor: ExecutorService = Executors.newCachedThreadPool { Thread(it, "stand-in").apply { isDaemon = true } }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url = "http://${http.address.address.hostAddress}:${http.address.port}/"
    private val keys = KeyStore.getInstance("PKCS12").apply {
        File(dataFile().parentFile, "stand-in.p12").inputStream().use { load(it, PASSWORD) }
    }
    val certificate = keys.getCertificate("stand-in") as X509Certificate
    private val https: HttpsServer =
        HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), if (port == 0) 0 else port + 1), 0)
    val secureUrl = "https://${https.address.address.hostAddress}:${https.address.port}/"
    val routes = Routes()
    val shop = Shop(data)
    val signIn = SignIn(shop, "${secureUrl}auth/")
    val loyalty = Loyalty(data.map("loyalty")!!, url)
    val push = Push(url)
    val location = Location(url)
    val reports = Reports()

    init {
        routes.shopRoutes(shop, signIn)
        routes.moreShopRoutes(shop, signIn, reports)
        routes.signInRoutes(signIn)
        routes.loyaltyRoutes(loyalty)
        routes.pushRoutes(push)
        routes.locationRoutes(location, shop)
        routes.get("images/*") { Reply(200, Images.png(path), "image/png") }
        http.createContext("/") { routes.handle(it) }
        http.executor = executor
        http.start()
        val tls = SSLContext.getInstance("TLS")
        tls.init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }.keyManagers, null, null)
        https.httpsConfigurator = HttpsConfigurator(tls)
        https.createContext("/auth/") { routes.handle(it) }
        https.executor = executor
        https.start()
    }

    /** The base URLs that the app's settings take, by name. */
    val urls: Map<String, String>
        get() = linkedMapOf(
            "baseUrl" to "${url}api/", "imageBaseUrl" to "${url}images/",
            "authorizationEndpoint" to "${signIn.url}authorize", "tokenEndpoint" to "${signIn.url}token",
            "logoutEndpoint" to "${signIn.url}logout", "loyaltyBaseUrl" to "${url}loyalty",
            "loyaltyConfigUrl" to "${url}loyalty-config", "pushGlobalRoutingUrl" to "${url}push",
            "locationGlobalConfigUrl" to "${url}location/",
        )

    fun stop() {
        http.stop(0)
        https.stop(0)
        executor.shutdownNow()
    }

    companion object {
        private val PASSWORD = "stand-in".toCharArray()

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, data: File = dataFile()): StandInServer =
            StandInServer(Json.gson.fromJson(data.readText(), Map::class.java).obj, port)

        /** shop-data.json beside this file: the setting standin.data, else found from the working folder upwards. */
        fun dataFile(): File {
            System.getProperty("standin.data")?.let { return File(it) }
            var dir: File? = File("").absoluteFile
            while (dir != null) {
                val file = File(dir, "stubs/backend/shop-data.json")
                if (file.isFile) return file
                dir = dir.parentFile
            }
            error("stubs/backend/shop-data.json not found; set -Dstandin.data")
        }
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getenv("STANDIN_PORT")?.toInt() ?: 8089
    val server = StandInServer.start(port)
    server.urls.forEach { (name, value) -> println("$name=$value") }
    Thread.currentThread().join()
}

/** What a handler answers when it does not answer 200 with a JSON body. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json", val headers: Map<String, String> = emptyMap())

class HttpError(val status: Int, message: String) : RuntimeException(message)

class Call(val exchange: HttpExchange, val path: String, val params: Map<String, String>, val body: String) {
    val method: String get() = exchange.requestMethod
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery)
    /** This server's own base URL, for answers that name its other stand-ins (app config URLs and so on). */
    val serverUrl: String get() = "http://${exchange.localAddress.address.hostAddress}:${exchange.localAddress.port}/"

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun param(name: String): String = params.getValue(name)
    fun query(name: String): String? = query[name]?.firstOrNull()
    fun queryList(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }
    fun json(): Map<String, Any?> = if (body.isBlank()) emptyMap() else Json.gson.fromJson(body, Map::class.java).obj
    fun form(): Map<String, String> = parseForm(body).mapValues { it.value.first() }

    /** The bearer token of the Authorization or UserAuthorization header, without its scheme. */
    fun bearer(): String? = (header("UserAuthorization") ?: header("Authorization"))
        ?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    companion object {
        fun parseForm(text: String?): Map<String, List<String>> = text.orEmpty().split('&').filter { it.isNotEmpty() }
            .map { it.split('=', limit = 2) }
            .groupBy({ decode(it[0]) }, { decode(it.getOrElse(1) { "" }) })

        private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }
}

/**
 * The routing table. A path is matched segment by segment: `{name}` takes one segment (read with [Call.param]),
 * a last `*` takes the rest. A handler returns the JSON body (a Map, a List or a value) of a 200 answer, or a [Reply];
 * it throws [HttpError] for an error status. Adding an endpoint is one call, e.g.
 * `get("api/v2/stores/{storeId}") { storeJson(store(param("storeId"))) }`.
 */
class Routes {
    private class Route(val method: String, val segments: List<String>, val handler: Call.() -> Any?)

    private val table = mutableListOf<Route>()

    fun get(path: String, handler: Call.() -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: Call.() -> Any?) = add("POST", path, handler)
    fun put(path: String, handler: Call.() -> Any?) = add("PUT", path, handler)
    fun patch(path: String, handler: Call.() -> Any?) = add("PATCH", path, handler)
    fun delete(path: String, handler: Call.() -> Any?) = add("DELETE", path, handler)

    fun add(method: String, path: String, handler: Call.() -> Any?) {
        table += Route(method, segments(path), handler)
    }

    private fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }

    private fun match(route: Route, segments: List<String>): Map<String, String>? {
        val params = HashMap<String, String>()
        route.segments.forEachIndexed { i, pattern ->
            if (pattern == "*") return params.also { it["*"] = segments.drop(i).joinToString("/") }
            val segment = segments.getOrNull(i) ?: return null
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = URLDecoder.decode(segment, Charsets.UTF_8)
            else if (pattern != segment) return null
        }
        return if (route.segments.size == segments.size) params else null
    }

    fun handle(exchange: HttpExchange) {
        val reply = try {
            val segments = segments(exchange.requestURI.rawPath)
            val matches = table.mapNotNull { route -> match(route, segments)?.let { route to it } }
            val (route, params) = matches.firstOrNull { it.first.method == exchange.requestMethod } ?: run {
                System.err.println("stand-in: no route for ${exchange.requestMethod} ${exchange.requestURI}")
                throw HttpError(if (matches.isEmpty()) 404 else 405, "no route for ${exchange.requestMethod} ${exchange.requestURI}")
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // One call at a time: the state is plain collections.
            when (val result = synchronized(this) { route.handler(Call(exchange, exchange.requestURI.path, params, body)) }) {
                is Reply -> result
                Unit -> Reply(200, emptyMap<String, Any>())
                else -> Reply(200, result)
            }
        } catch (e: HttpError) {
            Reply(e.status, mapOf("message" to e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, mapOf("message" to e.toString()))
        }
        val bytes = when (val body = reply.body) {
            is ByteArray -> body
            is String -> if (reply.contentType == "application/json") Json.gson.toJson(body).toByteArray() else body.toByteArray()
            null -> ByteArray(0)
            else -> Json.gson.toJson(body).toByteArray()
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }
}

object Json {
    val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
}

val Any?.obj: Map<String, Any?> get() = (this as Map<*, *>).entries.associate { it.key as String to it.value }
fun Map<String, Any?>.str(key: String) = this[key]?.let { if (it is Number && it.toDouble() == Math.floor(it.toDouble())) it.toLong().toString() else it.toString() }
fun Map<String, Any?>.double(key: String) = (this[key] as Number?)?.toDouble()
fun Map<String, Any?>.int(key: String) = (this[key] as Number?)?.toInt()
fun Map<String, Any?>.long(key: String) = (this[key] as Number?)?.toLong()
fun Map<String, Any?>.bool(key: String) = this[key]?.let { it == true || it == "true" }
fun Map<String, Any?>.list(key: String) = this[key] as List<*>?
fun Map<String, Any?>.map(key: String) = this[key]?.obj
fun Map<String, Any?>.strings(key: String) = list(key).orEmpty().map { it.toString() }

/** Placeholder art for any image path: one solid square whose colour follows the path, so that images tell apart. */
object Images {
    private val cache = ConcurrentHashMap<String, ByteArray>()

    fun png(path: String): ByteArray = cache.getOrPut(path) {
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        val rgb = Color.HSBtoRGB((path.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
        for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, rgb)
        ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}

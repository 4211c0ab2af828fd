package stub.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher

/**
 * Backend stand-in, not the vendor's server: a small in-memory replacement of the app's API on a
 * loopback port (the JDK's HttpServer, Gson), started by tests and the start command, never by the
 * app. Every answer is the app's envelope {ok, code, data, error, info, map}. Routes other than the
 * public ones need the header appToken = RSA(session token) with this server's public key, else
 * ok=false, code 401. It makes its own RSA key pair: the log-in token goes out encrypted with the
 * private key (the app decrypts it with the public one) and appToken and sign fields are read with
 * it. Each area adds its routes with get/post from its own file (see AccountRoutes.kt).
 */
class BackendServer private constructor() {

    /** A refused request: answered with ok=false and this code and text. */
    class Refusal(val code: Int, message: String) : Exception(message)

    /** One request: query parameters, JSON body, the signed-in account's phone (null if none) and the raw body. */
    class Call(val query: Map<String, String>, val body: JsonObject, val phone: String?, val raw: ByteArray, val contentType: String) {
        fun param(key: String): String? =
            query[key] ?: body.get(key)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotEmpty() }
    }

    private class Route(val public: Boolean, val handler: (Call) -> Any?)

    private val keyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
    /** Base64 X.509, what the app reads from app.rsaPublicKey. */
    val publicKey: String = Base64.getEncoder().encodeToString(keyPair.public.encoded)
    private val routes = HashMap<String, Route>()
    private val gson = GsonBuilder().serializeNulls().create()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val baseUrl = "http://127.0.0.1:${http.address.port}/app/"

    /** Accounts by phone; each holds the UserInfoData fields. */
    val accounts = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    /** Session token -> phone. */
    val sessions = ConcurrentHashMap<String, String>()
    private val smsCodes = ConcurrentHashMap<String, String>()
    /** Files served as they are at fileUrl(name): uploads, images, the update APK. */
    val files = ConcurrentHashMap<String, ByteArray>()

    fun fileUrl(name: String) = "http://127.0.0.1:${http.address.port}/files/$name"

    /** While set, requests are dropped unanswered, as when the server cannot be reached. */
    @Volatile var unreachable = false

    /** Bikes, their holders, messages and logs (BikeRoutes.kt); starts with DemoBike unbound. */
    val bikes = Bikes()

    init {
        accountRoutes()
        homeRoutes()
        userRoutes()
        sportRoutes()
        watchRoutes()
        bikeRoutes()
        shareFenceRoutes()
        firmwareRoutes()
        notifyRoutes()
        tripRoutes()
        consultantRoutes()
        http.createContext("/app/") { exchange -> exchange.use { if (!unreachable) answer(it) } }
        http.createContext("/files/") { exchange -> exchange.use { sendFile(it) } }
        http.start()
    }

    fun get(path: String, public: Boolean = false, handler: (Call) -> Any?) {
        routes["GET $path"] = Route(public, handler)
    }

    fun post(path: String, public: Boolean = false, handler: (Call) -> Any?) {
        routes["POST $path"] = Route(public, handler)
    }

    /** Makes a code for phone and prints it, as an SMS gateway would deliver it. */
    fun sendCode(phone: String) {
        val code = (100000..999999).random().toString()
        smsCodes[phone] = code
        println("[backend] SMS code for $phone: $code")
    }

    /** The last code sent to phone and not yet used. */
    fun sentCode(phone: String): String? = smsCodes[phone]

    /** Refuses unless sign is RSA(the code last sent to phone); the code is used up. */
    fun checkCode(phone: String, sign: String?) {
        val code = sign?.let { runCatching { decrypt(it) }.getOrNull() }
        if (code == null || code != smsCodes[phone]) throw Refusal(501, "验证码错误")
        smsCodes.remove(phone)
    }

    /** A new session for phone; returns the token encrypted with the private key, as LoginData.appToken. */
    fun openSession(phone: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = phone
        return rsa(Cipher.ENCRYPT_MODE, token.toByteArray()).let { Base64.getEncoder().encodeToString(it) }
    }

    /** Text the app encrypted with the public key (appToken, sign fields). */
    fun decrypt(base64: String): String = String(rsa(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(base64)))

    private fun rsa(mode: Int, data: ByteArray): ByteArray =
        Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(mode, keyPair.private) }.doFinal(data)

    private fun answer(exchange: HttpExchange) {
        val route = routes["${exchange.requestMethod} ${exchange.requestURI.path.removePrefix("/app/")}"]
        if (route == null) {
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val envelope = try {
            val phone = exchange.requestHeaders.getFirst("appToken")
                ?.let { runCatching { sessions[decrypt(it)] }.getOrNull() }
            if (phone == null && !route.public) throw Refusal(401, "登录过期，请重新登录")
            val raw = exchange.requestBody.readBytes()
            val text = raw.toString(Charsets.UTF_8)
            val body = if (text.trimStart().startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
            val call = Call(query(exchange), body, phone, raw, exchange.requestHeaders.getFirst("Content-Type").orEmpty())
            mapOf("ok" to true, "code" to 200, "data" to route.handler(call),
                "error" to null, "info" to null, "map" to null)
        } catch (e: Refusal) {
            mapOf("ok" to false, "code" to e.code, "data" to null, "error" to e.message, "info" to e.message, "map" to null)
        }
        val bytes = gson.toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun sendFile(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix("/files/")
        val bytes = files[name] ?: return exchange.sendResponseHeaders(404, -1)
        URLConnection.guessContentTypeFromName(name)?.let { exchange.responseHeaders.add("Content-Type", it) }
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    companion object {
        private var running: BackendServer? = null

        /** The one server of this JVM; the first call starts it and points the app's settings at it. */
        @Synchronized
        fun start(): BackendServer = running ?: BackendServer().also {
            running = it
            System.setProperty("app.baseUrl", it.baseUrl)
            System.setProperty("app.rsaPublicKey", it.publicKey)
        }
    }
}

// Stand-in for the app's servers (every host in stubs/hosts): one JDK HTTP server program on this
// machine, HTTPS on 127.0.0.1:443 with the certificate made at build time and HTTP on 127.0.0.1:80.
// Each endpoint does its work on the server's own state, and each change is printed as it happens.
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** What an endpoint answers. */
class Reply(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8") {
    constructor(status: Int, text: String, type: String = "application/json; charset=utf-8") : this(status, text.toByteArray(Charsets.UTF_8), type)
}

/** One area's endpoints: answers a request it serves, or null. */
fun interface Routes {
    fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply?
}

object StubServer {
    /** What the backend knows of one device. */
    data class Device(var name: String = "", var avatar: String? = null, var version: String? = null, var online: Boolean = false, var lastHeartbeat: Long = 0)

    val devices = ConcurrentHashMap<String, Device>()

    /** Every area's endpoints, asked in order. */
    private val routes: List<Routes> = listOf(
        Routes { host, method, path, _, body -> presence(host, method, path, body.toString(Charsets.UTF_8)) },
        BirthdayRoutes,
        UpdateRoutes,
        SponsorRoutes,
        EmojiRoutes,
        GiftRoutes,
        LuckyDrawRoutes,
        ArtRoutes,
        VoiceRoutes,
        OysterRoutes,
        PvpRoutes,
        MahiroRoutes,
        MailRoutes,
    )
    private var servers: List<HttpServer> = emptyList()

    @Synchronized
    fun start() {
        if (servers.isNotEmpty()) return
        val store = System.getProperty("javax.net.ssl.trustStore") ?: error("no certificate: set javax.net.ssl.trustStore")
        val password = (System.getProperty("javax.net.ssl.trustStorePassword") ?: "changeit").toCharArray()
        val keys = KeyStore.getInstance("JKS").apply { FileInputStream(File(store)).use { load(it, password) } }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers, null, null)
        }
        // The server listens where the hosts file sends the app's host names (127.0.0.1 as committed).
        val address = System.getProperty("jdk.net.hosts.file")?.let { File(it).readLines() }
            ?.firstOrNull { it.isNotBlank() && !it.startsWith("#") }?.substringBefore(' ') ?: "127.0.0.1"
        val https = HttpsServer.create(InetSocketAddress(address, 443), 0).apply { httpsConfigurator = HttpsConfigurator(ssl) }
        val http = HttpServer.create(InetSocketAddress(address, 80), 0)
        servers = listOf(https, http)
        servers.forEach { server ->
            server.createContext("/") { exchange -> exchange.use { handle(it) } }
            server.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            server.start()
        }
    }

    private fun handle(exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':') ?: ""
        val body = exchange.requestBody.readBytes()
        val uri = exchange.requestURI
        val reply = try {
            routes.firstNotNullOfOrNull { it.route(host, exchange.requestMethod, uri.path, uri.rawQuery, body) }
                ?: Reply(404, JSONObject().put("success", false).put("message", "not found").toString())
        } catch (e: Exception) {
            Reply(400, JSONObject().put("success", false).put("message", e.message ?: "bad request").toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun presence(host: String, method: String, path: String, body: String): Reply? {
        val ok = Reply(200, JSONObject().put("success", true).toString())
        return when ("$host $method $path") {
            "backend.example POST /api/heartbeat" -> {
                val json = JSONObject(body)
                val device = device(json)
                device.name = json.optString("userName", device.name)
                if (json.has("avatar")) device.avatar = json.getString("avatar")
                device.online = true
                device.lastHeartbeat = System.currentTimeMillis()
                report("heartbeat", json.getString("deviceId"), device)
                ok
            }
            "backend.example POST /api/app/version" -> {
                val json = JSONObject(body)
                val device = device(json)
                device.version = json.getString("version")
                report("version", json.getString("deviceId"), device)
                ok
            }
            "backend.example POST /api/logout" -> {
                val json = JSONObject(body)
                val device = device(json)
                device.online = false
                report("logout", json.getString("deviceId"), device)
                ok
            }
            else -> null
        }
    }

    private fun device(json: JSONObject) = devices.getOrPut(json.getString("deviceId")) { Device() }

    private fun report(what: String, deviceId: String, device: Device) {
        println("[server] $what $deviceId: ${if (device.online) "online" else "offline"}, name \"${device.name}\", avatar ${device.avatar ?: "none"}, version ${device.version ?: "?"}")
    }
}

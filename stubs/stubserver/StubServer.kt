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

object StubServer {
    /** What the backend knows of one device. */
    data class Device(var name: String = "", var avatar: String? = null, var version: String? = null, var online: Boolean = false, var lastHeartbeat: Long = 0)

    val devices = ConcurrentHashMap<String, Device>()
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
        val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0).apply { httpsConfigurator = HttpsConfigurator(ssl) }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 80), 0)
        servers = listOf(https, http)
        servers.forEach { server ->
            server.createContext("/") { exchange -> exchange.use { handle(it) } }
            server.executor = java.util.concurrent.Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            server.start()
        }
    }

    private fun handle(exchange: HttpExchange) {
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':') ?: ""
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val (status, reply) = try {
            route(host, exchange.requestMethod, exchange.requestURI.path, body)
        } catch (e: Exception) {
            400 to JSONObject().put("success", false).put("message", e.message ?: "bad request").toString()
        }
        val bytes = reply.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(host: String, method: String, path: String, body: String): Pair<Int, String> {
        val ok = JSONObject().put("success", true).toString()
        return when ("$host $method $path") {
            "backend.example POST /api/heartbeat" -> {
                val json = JSONObject(body)
                val device = device(json)
                device.name = json.optString("userName", device.name)
                if (json.has("avatar")) device.avatar = json.getString("avatar")
                device.online = true
                device.lastHeartbeat = System.currentTimeMillis()
                report("heartbeat", json.getString("deviceId"), device)
                200 to ok
            }
            "backend.example POST /api/app/version" -> {
                val json = JSONObject(body)
                val device = device(json)
                device.version = json.getString("version")
                report("version", json.getString("deviceId"), device)
                200 to ok
            }
            "backend.example POST /api/logout" -> {
                val json = JSONObject(body)
                val device = device(json)
                device.online = false
                report("logout", json.getString("deviceId"), device)
                200 to ok
            }
            else -> 404 to JSONObject().put("success", false).put("message", "not found").toString()
        }
    }

    private fun device(json: JSONObject) = devices.getOrPut(json.getString("deviceId")) { Device() }

    private fun report(what: String, deviceId: String, device: Device) {
        println("[server] $what $deviceId: ${if (device.online) "online" else "offline"}, name \"${device.name}\", avatar ${device.avatar ?: "none"}, version ${device.version ?: "?"}")
    }
}

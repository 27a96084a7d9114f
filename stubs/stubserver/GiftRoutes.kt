// Stand-in for the gift pictures the exclusive-gift page loads from its servers (www.server.example and
// its mirror): every picture under /srxd/ and /assets/ is a small generated one-colour GIF, its colour
// taken from its path. A path in `missing` answers 404.
package stubserver

import java.util.concurrent.ConcurrentHashMap

object GiftRoutes : Routes {
    val missing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (method != "GET" || (host != "www.server.example" && host != EmojiRoutes.MIRROR)) return null
        if (!path.startsWith("/srxd/") && !path.startsWith("/assets/")) return null
        if (path in missing || !Regex("(?i).*\\.(png|jpe?g)").matches(path)) return Reply(404, "not found", "text/plain; charset=utf-8")
        val hash = path.hashCode()
        println("[server] gift picture $path served by $host")
        return Reply(200, EmojiRoutes.gif(hash shr 16, hash shr 8, hash), "image/gif")
    }
}

// Stand-in for the emoji hosts (EmojiManager.BASE_URLS): the list emoji/list.json ({"filenames": [...]})
// and the pictures it names, small generated one-pixel GIFs, on the primary host and on its mirror. The
// pictures and the hosts' state are data a run or a test can change; start the JVM with
// -Dstubserver.emojiPrimaryDown=true to have the primary host fail, or -Dstubserver.emojiDown=true for both.
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object EmojiRoutes : Routes {
    const val PRIMARY = "www.primary-host.example"
    const val MIRROR = "mirror-host.example"

    /** The hosts that answer 503 to everything under /emoji/. */
    val down: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The pictures, by file name, in list order. */
    val pictures = java.util.Collections.synchronizedMap(LinkedHashMap<String, ByteArray>())

    /** How many times each picture was served, by "host name". */
    val served = ConcurrentHashMap<String, Int>()

    init { reset() }

    fun reset() {
        down.clear()
        if (java.lang.Boolean.getBoolean("stubserver.emojiPrimaryDown")) down += PRIMARY
        if (java.lang.Boolean.getBoolean("stubserver.emojiDown")) down += setOf(PRIMARY, MIRROR)
        served.clear()
        pictures.clear()
        for (i in 1..25) pictures["emoji_%02d.gif".format(i)] = gif(i * 40, 255 - i * 9, i * 7)
    }

    /** A one-pixel GIF of the colour (r, g, b). */
    fun gif(r: Int, g: Int, b: Int): ByteArray = (
        listOf(0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 1, 0, 1, 0, 0x80, 0, 0, r and 255, g and 255, b and 255, 0, 0, 0,
            0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3B)
        ).map { it.toByte() }.toByteArray()

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (method != "GET" || (host != PRIMARY && host != MIRROR) || !path.startsWith("/emoji/")) return null
        if (host in down) return Reply(503, "unavailable", "text/plain; charset=utf-8")
        val name = path.removePrefix("/emoji/")
        if (name == "list.json") {
            return Reply(200, JSONObject().put("filenames", JSONArray(synchronized(pictures) { pictures.keys.toList() })).toString())
        }
        val picture = pictures[name] ?: return null
        served.merge("$host $name", 1, Int::plus)
        println("[server] emoji $name served by $host")
        return Reply(200, picture, "image/gif")
    }
}

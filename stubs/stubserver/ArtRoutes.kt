// Stand-in for the art exhibition's server (www.server.example/api/art/...): the posts, their comments
// and likes, kept here; a like counts once per device, only a post's or comment's own device may
// change or delete it, and theme songs and uploaded music are served back as files.
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object ArtRoutes : Routes {
    val posts = mutableListOf<JSONObject>()
    val comments = mutableListOf<JSONObject>()
    private val music = mutableMapOf<String, ByteArray>()

    @Synchronized
    fun reset() { posts.clear(); comments.clear(); music.clear() }

    /** A quarter second of silence as a WAV file, for the theme songs. */
    private fun tone(): ByteArray {
        val data = 2000
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(8000).putShort(1).putShort(8).put("data".toByteArray()).putInt(data)
        repeat(data) { b.put(128.toByte()) }
        return b.array()
    }

    @Synchronized
    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != "www.server.example" || !path.startsWith("/api/art/")) return null
        if (method == "GET" && path.startsWith("/api/art/music/")) {
            val name = path.removePrefix("/api/art/music/")
            val bytes = if (name.startsWith("theme-")) tone() else music[name] ?: return Reply(404, "{}")
            return Reply(200, bytes, "audio/wav")
        }
        if (method == "GET" && path == "/api/art/posts") return Reply(200, JSONArray(posts).toString())
        if (method == "GET" && path == "/api/art/comments") return Reply(200, JSONArray(comments).toString())
        if (method != "POST") return null
        if (path == "/api/art/music") {
            val name = UUID.randomUUID().toString()
            music[name] = body
            println("[server] art music $name uploaded (${body.size} bytes)")
            return Reply(200, JSONObject().put("url", "https://www.server.example/api/art/music/$name").toString())
        }
        val req = JSONObject(body.toString(Charsets.UTF_8))
        val device = req.getString("deviceId")
        fun post() = posts.firstOrNull { it.getString("id") == req.getString("postId") }
        val forbidden = Reply(403, JSONObject().put("success", false).put("message", "not yours").toString())
        val missing = Reply(404, JSONObject().put("success", false).put("message", "no such item").toString())
        val ok = JSONObject().put("success", true)
        when (path) {
            "/api/art/posts" -> {
                val post = JSONObject(req.toString()).put("id", UUID.randomUUID().toString()).put("timestamp", System.currentTimeMillis())
                    .put("likes", 0).put("likedBy", JSONArray())
                posts += post
                println("[server] art post ${post.getString("id")} \"${post.getString("title")}\" by $device")
                return Reply(200, post.toString())
            }
            "/api/art/posts/edit" -> {
                val post = post() ?: return missing
                if (post.getString("deviceId") != device) return forbidden
                post.put("title", req.getString("title"))
                println("[server] art post ${post.getString("id")} retitled \"${req.getString("title")}\"")
            }
            "/api/art/posts/delete" -> {
                val post = post() ?: return missing
                if (post.getString("deviceId") != device) return forbidden
                posts -= post
                comments.removeAll { it.getString("postId") == post.getString("id") }
                println("[server] art post ${post.getString("id")} deleted with its comments")
            }
            "/api/art/like" -> {
                val post = post() ?: return missing
                val likedBy = (0 until post.getJSONArray("likedBy").length()).map { post.getJSONArray("likedBy").getString(it) }.toMutableList()
                val liked = device !in likedBy
                if (liked) likedBy += device else likedBy -= device
                post.put("likedBy", JSONArray(likedBy)).put("likes", likedBy.size)
                println("[server] art post ${post.getString("id")} ${if (liked) "liked" else "unliked"} by $device, ${likedBy.size} likes")
                return Reply(200, ok.put("liked", liked).put("likes", likedBy.size).toString())
            }
            "/api/art/comments" -> {
                post() ?: return missing
                val comment = JSONObject(req.toString()).put("id", UUID.randomUUID().toString()).put("timestamp", System.currentTimeMillis())
                    .put("likes", 0).put("likedBy", JSONArray())
                comments += comment
                println("[server] art comment ${comment.getString("id")} on ${req.getString("postId")} by $device: ${req.getString("content")}")
                return Reply(200, comment.toString())
            }
            "/api/art/comments/delete" -> {
                val comment = comments.firstOrNull { it.getString("id") == req.getString("commentId") } ?: return missing
                if (comment.getString("deviceId") != device) return forbidden
                comments -= comment
                println("[server] art comment ${comment.getString("id")} deleted")
            }
            "/api/art/profile" -> {
                (posts + comments).filter { it.getString("deviceId") == device }
                    .forEach { it.put("userName", req.getString("userName")).put("userAvatar", req.opt("userAvatar")) }
                println("[server] art profile of $device is now ${req.getString("userName")}")
            }
            else -> return null
        }
        return Reply(200, ok.toString())
    }
}

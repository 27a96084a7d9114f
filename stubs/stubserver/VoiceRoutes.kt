// Stand-in for the voice community's servers: api.voicehub.example (the feed, audio, likes, uploads,
// comments, profiles) and www.voiceapp.example (the leaderboard). The voices, their audio, likes and
// comments are kept here; a voice's likes are its owner's score, which ranks the leaderboard.
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

object VoiceRoutes : Routes {
    const val API = "api.voicehub.example"
    const val RANK = "www.voiceapp.example"

    class Voice(val id: String, val deviceId: String, val userName: String, val userAvatar: String, val audio: ByteArray,
                val duration: Int, val timestamp: Long, val likedBy: MutableSet<String> = LinkedHashSet())

    class Comment(val id: String, val voiceId: String, val deviceId: String, val userName: String, val userAvatar: String,
                  val content: String, val timestamp: Long, val replyTo: String?, val likedBy: MutableSet<String> = LinkedHashSet())

    val voices = mutableListOf<Voice>()
    val comments = mutableListOf<Comment>()
    private val ids = AtomicInteger()

    init { reset() }

    /** The server's starting state: a few voices by other users. */
    @Synchronized
    fun reset() {
        voices.clear()
        comments.clear()
        ids.set(0)
        val start = System.currentTimeMillis() - 3_600_000
        for (i in 1..12) voices += Voice("v$i", "user-${(i - 1) % 3 + 1}", "用户${(i - 1) % 3 + 1}", "", ByteArray(16) { i.toByte() }, i + 2, start + i * 60_000L)
        voices[0].likedBy += listOf("user-2", "user-3", "user-4")
        voices[5].likedBy += listOf("user-1", "user-3")
    }

    private fun params(query: String?): Map<String, String> = query.orEmpty().split('&').filter { '=' in it }
        .associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun ok(json: JSONObject) = Reply(200, json.put("success", true).toString())
    private fun refuse(status: Int, message: String) = Reply(status, JSONObject().put("success", false).put("message", message).toString())

    private fun voiceJson(v: Voice, me: String) = JSONObject().put("id", v.id).put("deviceId", v.deviceId).put("userName", v.userName)
        .put("userAvatar", v.userAvatar).put("audioUrl", "https://$API/api/voice/audio/${v.id}").put("duration", v.duration)
        .put("timestamp", v.timestamp.toString()).put("likes", v.likedBy.size).put("liked", me in v.likedBy)
        .put("commentCount", comments.count { it.voiceId == v.id })

    private fun commentJson(c: Comment) = JSONObject().put("id", c.id).put("deviceId", c.deviceId).put("userName", c.userName)
        .put("userAvatar", c.userAvatar).put("content", c.content).put("timestamp", c.timestamp.toString())
        .put("replyToCommentId", c.replyTo ?: "").put("likes", c.likedBy.size).put("likedBy", JSONArray(c.likedBy.toList()))

    /** Newest first, or by likes for "hot". */
    private fun sorted(list: List<Voice>, sort: String?) =
        if (sort == "hot") list.sortedWith(compareByDescending<Voice> { it.likedBy.size }.thenByDescending { it.timestamp }) else list.sortedByDescending { it.timestamp }

    private fun <T> page(list: List<T>, q: Map<String, String>, size: Int = 10): Triple<List<T>, Int, Int> {
        val limit = q["limit"]?.toIntOrNull() ?: size
        val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return Triple(list.drop((page - 1) * limit).take(limit), page, maxOf(1, (list.size + limit - 1) / limit))
    }

    /** Each device's name, avatar and score (the likes its voices hold), best first. */
    private fun ranking(): List<JSONObject> = voices.groupBy { it.deviceId }.map { (device, list) ->
        JSONObject().put("deviceId", device).put("name", list.last().userName).put("avatar", list.last().userAvatar)
            .put("count", list.sumOf { it.likedBy.size })
    }.sortedByDescending { it.getInt("count") }.mapIndexed { i, u -> u.put("rank", i + 1).put("title", if (i < 3) "人气之声" else "新人") }

    private fun profile(device: String): JSONObject {
        val mine = voices.filter { it.deviceId == device }
        return JSONObject().put("name", mine.lastOrNull()?.userName ?: StubServer.devices[device]?.name?.takeIf { it.isNotEmpty() } ?: "我")
            .put("avatar", mine.lastOrNull()?.userAvatar ?: "").put("voiceScore", mine.sumOf { it.likedBy.size }).put("totalPosts", mine.size)
            .put("totalLikesReceived", mine.sumOf { it.likedBy.size }).put("totalLiked", voices.count { device in it.likedBy })
            .put("totalCommentsSent", comments.count { it.deviceId == device })
            .put("totalCommentsReceived", comments.count { c -> c.deviceId != device && mine.any { it.id == c.voiceId } })
    }

    /** My list of one kind: my voices, the voices I like, comments I sent or received (as entries naming the voice). */
    private fun profileItems(device: String, type: String?): List<JSONObject> {
        fun asEntry(c: Comment) = voices.firstOrNull { it.id == c.voiceId }?.let {
            voiceJson(it, device).put("id", c.voiceId).put("deviceId", c.deviceId).put("userName", c.userName).put("userAvatar", c.userAvatar)
                .put("content", c.content).put("timestamp", c.timestamp.toString())
        }
        return when (type) {
            "likes" -> sorted(voices.filter { device in it.likedBy }, null).map { voiceJson(it, device) }
            "comments_sent" -> comments.filter { it.deviceId == device }.sortedByDescending { it.timestamp }.mapNotNull(::asEntry)
            "comments_received" -> comments.filter { c -> c.deviceId != device && voices.any { it.id == c.voiceId && it.deviceId == device } }
                .sortedByDescending { it.timestamp }.mapNotNull(::asEntry)
            else -> sorted(voices.filter { it.deviceId == device }, null).map { voiceJson(it, device) }
        }
    }

    private fun items(list: List<JSONObject>, q: Map<String, String>, user: JSONObject): Reply {
        val (items, page, totalPages) = page(list, q)
        return ok(JSONObject().put("user", user).put("items", JSONArray(items)).put("page", page).put("totalPages", totalPages))
    }

    @Synchronized
    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != API && host != RANK) return null
        val q = params(query)
        if (host == RANK) {
            if (method != "GET" || path != "/api/voice/leaderboard") return null
            val users = ranking()
            if (q["findMyRank"] == "true") return ok(JSONObject().put("myRank", users.firstOrNull { it.getString("deviceId") == q["deviceId"] }?.getInt("rank") ?: 0))
            val (shown, page, totalPages) = page(users, q, 20)
            return ok(JSONObject().put("users", JSONArray(shown)).put("total", users.size).put("page", page).put("totalPages", totalPages))
        }
        if (method == "GET") return when {
            path == "/api/voice/list" -> {
                val (shown) = page(sorted(voices, q["sort"]), q)
                ok(JSONObject().put("voices", JSONArray(shown.map { voiceJson(it, q["deviceId"].orEmpty()) })))
            }
            path.startsWith("/api/voice/audio/") -> voices.firstOrNull { it.id == path.substringAfterLast('/') }?.let { Reply(200, it.audio, "audio/mp4") }
            path.startsWith("/api/voice/detail/") -> {
                val id = path.substringAfterLast('/')
                val all = comments.filter { it.voiceId == id }
                // A page holds top-level comments, newest first, each with all its replies.
                val (tops, _, totalPages) = page(all.filter { it.replyTo == null }.sortedByDescending { it.timestamp }, q, 20)
                val shown = tops.flatMap { top -> listOf(top) + all.filter { it.replyTo == top.id } }
                ok(JSONObject().put("comments", JSONArray(shown.map(::commentJson))).put("totalPages", totalPages).put("totalComments", all.size))
            }
            path == "/api/voice/profile" -> q["deviceId"]?.let { items(profileItems(it, q["type"]), q, profile(it)) }
            path == "/api/voice/user" -> q["deviceId"]?.let { device ->
                items(sorted(voices.filter { it.deviceId == device }, q["sort"]).map { voiceJson(it, q["me"].orEmpty()) }, q, profile(device))
            }
            else -> null
        }
        if (method != "POST") return null
        if (path == "/api/voice/upload") return upload(body)
        val json = JSONObject(body.toString(Charsets.UTF_8))
        val device = json.getString("deviceId")
        val voice = voices.firstOrNull { it.id == json.optString("voiceId") } ?: return refuse(404, "voice not found")
        return when (path) {
            "/api/voice/like" -> {
                val liked = if (voice.likedBy.remove(device)) false else voice.likedBy.add(device)
                println("[server] voice ${voice.id} ${if (liked) "liked" else "unliked"} by $device: ${voice.likedBy.size} likes")
                ok(JSONObject().put("likes", voice.likedBy.size).put("liked", liked))
            }
            "/api/voice/delete" -> {
                if (voice.deviceId != device) return refuse(403, "not your voice")
                voices.remove(voice)
                comments.removeAll { it.voiceId == voice.id }
                println("[server] voice ${voice.id} deleted by $device")
                ok(JSONObject())
            }
            "/api/voice/comment" -> {
                val content = json.getString("content").trim()
                if (content.isEmpty()) return refuse(400, "empty comment")
                // A reply to a reply joins the thread of the comment it answers.
                val target = json.optString("replyToCommentId").takeIf { it.isNotEmpty() }?.let { t -> comments.firstOrNull { it.id == t } }
                val comment = Comment("c${ids.incrementAndGet()}", voice.id, device, json.optString("userName", "我"), json.optString("userAvatar"),
                    content, System.currentTimeMillis(), target?.let { it.replyTo ?: it.id })
                comments += comment
                println("[server] comment ${comment.id} on voice ${voice.id} by ${comment.userName}: \"$content\"${comment.replyTo?.let { " (reply to $it)" } ?: ""}")
                ok(commentJson(comment))
            }
            "/api/voice/comment/delete" -> {
                val comment = comments.firstOrNull { it.id == json.getString("commentId") && it.voiceId == voice.id } ?: return refuse(404, "comment not found")
                if (comment.deviceId != device) return refuse(403, "not your comment")
                comments.removeAll { it === comment || it.replyTo == comment.id }
                println("[server] comment ${comment.id} deleted by $device")
                ok(JSONObject())
            }
            "/api/voice/comment/like" -> {
                val comment = comments.firstOrNull { it.id == json.getString("commentId") } ?: return refuse(404, "comment not found")
                val liked = if (comment.likedBy.remove(device)) false else comment.likedBy.add(device)
                println("[server] comment ${comment.id} ${if (liked) "liked" else "unliked"} by $device: ${comment.likedBy.size} likes")
                ok(JSONObject().put("likes", comment.likedBy.size).put("liked", liked))
            }
            else -> null
        }
    }

    /** Reads the multipart form of an upload: its fields and the audio file. */
    private fun upload(body: ByteArray): Reply {
        val text = String(body, Charsets.ISO_8859_1)
        val boundary = text.substringBefore("\r\n")
        val parts = text.split(boundary).filter { "\r\n\r\n" in it }.associate { part ->
            Regex("name=\"([^\"]+)\"").find(part)!!.groupValues[1] to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val device = parts["deviceId"] ?: return refuse(400, "no device")
        val audio = parts["audio"] ?: return refuse(400, "no audio")
        val name = String(parts["userName"].orEmpty().toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        val voice = Voice("v${voices.size + 100 + ids.incrementAndGet()}", device, name, parts["userAvatar"].orEmpty(),
            audio.toByteArray(Charsets.ISO_8859_1), parts["duration"]?.toIntOrNull() ?: 0, System.currentTimeMillis())
        voices += voice
        println("[server] voice ${voice.id} uploaded by ${voice.userName} ($device): ${voice.duration} s, ${voice.audio.size} bytes")
        return ok(JSONObject().put("voice", voiceJson(voice, device)))
    }
}

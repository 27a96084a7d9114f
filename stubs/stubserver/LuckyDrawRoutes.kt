// Stand-in for the lucky-draw server (www.server.example/api/lucky-draw, LuckyDrawRepository): the task
// list, each device's user and draws (one draw and one replacement a person), completion with an answer and
// media, the community feed with search, filter, sort and pages, likes once per device, comments and
// replies. The state is kept here; reset() puts back the sample draws of four other users.
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder
import java.time.Instant

object LuckyDrawRoutes : Routes {
    private const val HOST = "www.server.example"
    private const val BASE = "/api/lucky-draw"

    class Comment(val id: String, val deviceId: String, val userName: String, val userAvatar: String?, val content: String, val timestamp: String,
                  val replies: MutableList<Comment> = mutableListOf())

    class Draw(val id: String, val deviceId: String, val content: String, val type: String, var status: String, val createdAt: String,
               var completedAt: String? = null, var answer: String? = null, var mediaType: String? = null, var mediaData: String? = null,
               val likedBy: MutableList<String> = mutableListOf(), val comments: MutableList<Comment> = mutableListOf())

    /** Name and avatar by device id. */
    val users = LinkedHashMap<String, Pair<String, String?>>()
    /** Every draw, oldest first. */
    val draws = mutableListOf<Draw>()
    /** The tasks a draw picks from. */
    val items = mutableListOf<String>()
    private var nextId = 0
    private var clock = Instant.parse("2026-03-01T08:00:00Z")

    init { reset() }

    @Synchronized
    fun reset() {
        users.clear(); draws.clear(); items.clear(); nextId = 0
        clock = Instant.parse("2026-03-01T08:00:00Z")
        items += listOf("分享一张今天拍的照片", "写下一句想对真寻说的话", "唱一段你最喜欢的歌", "推荐一部你喜欢的动画", "说说今天最开心的一件事")
        listOf("小樱" to "device-a", "阿蓝" to "device-b", "美波" to "device-c", "朝日" to "device-d").forEachIndexed { u, (name, device) ->
            users[device] = name to null
            repeat(3) { i ->
                val draw = Draw(id(), device, items[(u + i) % items.size], "抽签", "active", now())
                if (i == 0) { draw.status = "completed"; draw.completedAt = now(); draw.answer = "$name 的回答" }
                draws += draw
            }
        }
    }

    private fun id() = "d${++nextId}"
    private fun now(): String { clock = clock.plusSeconds(60); return clock.toString() }

    @Synchronized
    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != HOST || !path.startsWith(BASE)) return null
        val params = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val json = if (method == "POST") JSONObject(body.toString(Charsets.UTF_8)) else JSONObject()
        val route = path.removePrefix(BASE)
        return when {
            method == "GET" && route == "/items" -> ok(JSONArray(items))
            method == "GET" && route.startsWith("/user/") -> user(route.removePrefix("/user/"), params["status"])
            method == "POST" && route == "/draw" -> draw(json)
            method == "POST" && route == "/complete" -> complete(json)
            method == "GET" && route == "/community" -> community(params)
            method == "POST" && route == "/like" -> like(json)
            method == "GET" && route.startsWith("/draw/") && route.endsWith("/comments") -> comments(route.removePrefix("/draw/").removeSuffix("/comments"), params)
            method == "POST" && route == "/comment" -> comment(json)
            method == "POST" && route == "/comment/reply" -> reply(json)
            else -> null
        }
    }

    private fun ok(value: Any) = Reply(200, value.toString())
    private fun fail(status: Int, message: String) = Reply(status, JSONObject().put("success", false).put("message", message).toString())

    private fun userJson(device: String) = JSONObject().put("deviceId", device).put("name", users[device]?.first ?: "")
        .put("avatar", users[device]?.second ?: JSONObject.NULL)

    private fun user(device: String, status: String?): Reply {
        val mine = draws.filter { it.deviceId == device && (status == null || it.status == status) }.reversed()
        return ok(JSONObject().put("user", userJson(device)).put("draws", JSONArray(mine.map { recordJson(it) })))
    }

    /** A first draw, or with replace the one replacement of the device's current draw. */
    private fun draw(json: JSONObject): Reply {
        val device = json.getString("deviceId")
        val mine = draws.filter { it.deviceId == device }
        val replace = json.optBoolean("replace")
        if (!replace && mine.isNotEmpty()) return fail(409, "已经抽过签了")
        if (replace && (mine.isEmpty() || mine.any { it.status == "replaced" })) return fail(409, "只能更换一次")
        users[device] = json.getString("name") to json.optString("avatar").ifEmpty { null }
        if (replace) mine.last().status = "replaced"
        val draw = Draw(id(), device, json.getString("content"), json.getString("type"), "active", now())
        draws += draw
        println("[server] lucky draw ${draw.id} by $device (${users[device]!!.first}): \"${draw.content}\"${if (replace) ", replacing ${mine.last().id}" else ""}")
        return ok(JSONObject().put("draw", recordJson(draw)).put("user", userJson(device)))
    }

    private fun complete(json: JSONObject): Reply {
        val draw = draws.find { it.id == json.getString("drawId") && it.deviceId == json.getString("deviceId") } ?: return fail(404, "draw not found")
        if (draw.status == "replaced") return fail(409, "已更换的抽签不能完成")
        draw.status = "completed"; draw.completedAt = now(); draw.answer = json.getString("answer")
        draw.mediaType = json.optString("mediaType").takeUnless { json.isNull("mediaType") }
        draw.mediaData = json.optString("mediaData").takeUnless { json.isNull("mediaData") }
        println("[server] lucky draw ${draw.id} completed: \"${draw.answer}\", media ${draw.mediaType ?: "none"} (${draw.mediaData?.length ?: 0} chars)")
        return ok(JSONObject().put("draw", recordJson(draw)))
    }

    private fun community(params: Map<String, String>): Reply {
        val search = params["search"].orEmpty()
        var shown = draws.filter { it.status != "replaced" }.reversed()
            .filter { search.isEmpty() || search in it.content || search in (users[it.deviceId]?.first ?: "") }
            .filter { when (params["filter"]) { "已完成" -> it.status == "completed"; "进行中" -> it.status == "active"; else -> true } }
        if (params["sort"] == "最热") shown = shown.sortedByDescending { it.likedBy.size }
        val limit = params["limit"]?.toIntOrNull() ?: 10
        val page = params["page"]?.toIntOrNull() ?: 1
        val pageItems = shown.drop((page - 1) * limit).take(limit).map { feedJson(it) }
        return ok(JSONObject().put("items", JSONArray(pageItems)).put("total", shown.size).put("page", page)
            .put("totalPages", (shown.size + limit - 1) / limit))
    }

    private fun like(json: JSONObject): Reply {
        val device = json.getString("deviceId")
        val draw = draws.find { it.id == json.getString("drawId") } ?: return fail(404, "draw not found")
        val liked = device !in draw.likedBy
        if (liked) draw.likedBy += device else draw.likedBy -= device
        println("[server] lucky draw ${draw.id} ${if (liked) "liked" else "unliked"} by $device: ${draw.likedBy.size} likes")
        return ok(JSONObject().put("liked", liked).put("likes", draw.likedBy.size))
    }

    private fun comments(drawId: String, params: Map<String, String>): Reply {
        val draw = draws.find { it.id == drawId } ?: return fail(404, "draw not found")
        val limit = params["limit"]?.toIntOrNull() ?: 10
        val page = params["page"]?.toIntOrNull() ?: 1
        return ok(JSONObject().put("comments", JSONArray(draw.comments.drop((page - 1) * limit).take(limit).map { commentJson(it) }))
            .put("total", draw.comments.size).put("page", page).put("totalPages", (draw.comments.size + limit - 1) / limit))
    }

    private fun newComment(json: JSONObject) = Comment("c${++nextId}", json.getString("deviceId"), json.getString("name"),
        json.optString("avatar").ifEmpty { null }, json.getString("content"), now())

    private fun comment(json: JSONObject): Reply {
        val draw = draws.find { it.id == json.getString("drawId") } ?: return fail(404, "draw not found")
        val comment = newComment(json)
        draw.comments += comment
        println("[server] lucky draw ${draw.id} comment ${comment.id} by ${comment.userName}: \"${comment.content}\"")
        return ok(JSONObject().put("comment", commentJson(comment)).put("commentCount", count(draw)))
    }

    private fun reply(json: JSONObject): Reply {
        val draw = draws.find { it.id == json.getString("drawId") } ?: return fail(404, "draw not found")
        val parent = draw.comments.find { it.id == json.getString("commentId") } ?: return fail(404, "comment not found")
        val reply = newComment(json)
        parent.replies += reply
        println("[server] lucky draw ${draw.id} reply ${reply.id} to ${parent.id} by ${reply.userName}: \"${reply.content}\"")
        return ok(JSONObject().put("comment", commentJson(parent)).put("commentCount", count(draw)))
    }

    private fun count(draw: Draw) = draw.comments.size + draw.comments.sumOf { it.replies.size }

    private fun commentJson(c: Comment): JSONObject = JSONObject().put("id", c.id).put("deviceId", c.deviceId).put("userName", c.userName)
        .put("userAvatar", c.userAvatar ?: JSONObject.NULL).put("content", c.content).put("timestamp", c.timestamp)
        .put("replies", JSONArray(c.replies.map { commentJson(it).apply { remove("replies") } }))

    private fun recordJson(d: Draw) = JSONObject().put("id", d.id).put("content", d.content).put("type", d.type).put("status", d.status)
        .put("createdAt", d.createdAt).put("completedAt", d.completedAt ?: JSONObject.NULL).put("answer", d.answer ?: JSONObject.NULL)
        .put("mediaType", d.mediaType ?: JSONObject.NULL).put("mediaData", d.mediaData ?: JSONObject.NULL).put("likes", d.likedBy.size)
        .put("likedBy", JSONArray(d.likedBy)).put("comments", JSONArray(d.comments.map { commentJson(it) }))

    private fun feedJson(d: Draw) = JSONObject().put("id", d.id).put("userName", users[d.deviceId]?.first ?: "")
        .put("userAvatar", users[d.deviceId]?.second ?: JSONObject.NULL).put("content", d.content).put("type", d.type)
        .put("isCompleted", d.status == "completed").put("answer", d.answer ?: JSONObject.NULL).put("mediaType", d.mediaType ?: JSONObject.NULL)
        .put("mediaData", d.mediaData ?: JSONObject.NULL).put("likes", d.likedBy.size).put("likedBy", JSONArray(d.likedBy))
        .put("comments", count(d)).put("createdAt", d.createdAt)
}

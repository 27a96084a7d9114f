// Stand-in for the oyster contest server (the "API Base URL" of the oyster tab: oyster.example, or this
// machine's address typed as http://<ip>): contest users and their counts, ranks and titles, tap
// reports and the bans they bring, the public ban list, appeals, user reports and the birthday emotes.
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

object OysterRoutes : Routes {
    class Ban(val id: String, val reason: String, val createdAt: String, val banExpiresAt: String, var appealStatus: String = "")
    class Appeal(val id: String, val banId: String, var message: String, var status: String = "pending", val createdAt: String = Instant.now().toString())
    class User(val deviceId: String, var name: String, var avatar: String? = null, var customTitle: String? = null,
               var titleColor: String? = null, var count: Int = 0) {
        val bans = mutableListOf<Ban>()
        val appeals = mutableListOf<Appeal>()
        val banned get() = bans.any { Instant.parse(it.banExpiresAt).isAfter(Instant.now()) && it.appealStatus != "approved" }
    }

    val users = ConcurrentHashMap<String, User>()
    val userReports = mutableListOf<String>()
    private var nextId = 1

    /** Emotes of the birthday pack, each unlocked at its oyster count. */
    private val emotes = listOf("cake" to 0, "candle" to 10, "crown" to 500)

    fun reset() {
        users.clear()
        userReports.clear()
    }

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != "oyster.example" && !host.matches(Regex("[0-9.]+"))) return null
        val json = if (method == "POST") JSONObject(body.toString(Charsets.UTF_8)) else JSONObject()
        val params = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        return synchronized(this) {
            when {
                method == "POST" && path == "/oyster/register" -> register(json)
                method == "POST" && path == "/oyster/click" -> click(json)
                method == "GET" && path == "/oyster/leaderboard" -> leaderboard(params["page"]?.toIntOrNull() ?: 1)
                method == "GET" && path.startsWith("/user/") -> userRecord(URLDecoder.decode(path.removePrefix("/user/"), "UTF-8"))
                method == "POST" && path == "/oyster/report" -> report(json)
                method == "GET" && path == "/oyster/blacklist" -> blacklist()
                method == "POST" && path == "/oyster/appeal" -> appeal(json)
                method == "POST" && path == "/oyster/report_user" -> reportUser(json)
                method == "GET" && path == "/admin/search" -> search(params["name"].orEmpty())
                method == "GET" && path == "/birthday/emotes" -> emoteList()
                method == "GET" && path.startsWith("/birthday/emotes/") -> Reply(200, EmojiRoutes.gif(255, path.length * 5 % 256, 128), "image/gif")
                else -> null
            }
        }
    }

    private fun ok(json: JSONObject = JSONObject()) = Reply(200, json.put("success", true).toString())
    private fun fail(status: Int, message: String) = Reply(status, JSONObject().put("success", false).put("message", message).toString())

    private fun register(json: JSONObject): Reply {
        val id = json.getString("device_id")
        val name = json.optString("name").trim()
        if (name.isEmpty() || name.length > 18) return fail(400, "名称无效")
        if (users.values.any { it.name == name && it.deviceId != id }) return fail(409, "名称已被使用")
        val user = users.getOrPut(id) { User(id, name) }
        user.name = name
        user.avatar = json.optNullString("avatar")
        json.optNullString("title")?.let { user.customTitle = it }
        user.titleColor = json.optNullString("title_color")
        println("[server] oyster register $id: name \"$name\", title ${user.customTitle ?: "none"}, colour ${user.titleColor ?: "none"}")
        return ok()
    }

    private fun click(json: JSONObject): Reply {
        val user = users[json.getString("device_id")] ?: return fail(404, "未注册")
        if (user.banned) return fail(403, "设备已被封禁")
        user.count += json.getInt("count")
        println("[server] oyster clicks ${user.deviceId}: +${json.getInt("count")}, count ${user.count}, rank ${rankOf(user)}")
        return ok(JSONObject().put("count", user.count))
    }

    private fun ranked() = users.values.filter { !it.banned }.sortedWith(compareByDescending<User> { it.count }.thenBy { it.name })

    private fun rankOf(user: User) = ranked().indexOf(user) + 1

    private fun title(user: User) = when {
        user.count >= 1000 -> "牡蛎大师"
        user.count >= 100 -> "牡蛎达人"
        else -> "牡蛎学徒"
    }

    private fun leaderboard(page: Int): Reply {
        val all = ranked()
        val rows = JSONArray()
        all.drop((page - 1) * 10).take(10).forEachIndexed { i, user ->
            rows.put(JSONObject().put("deviceId", user.deviceId).put("name", user.name).put("oysterCount", user.count)
                .put("rank", (page - 1) * 10 + i + 1).put("avatar", user.avatar ?: JSONObject.NULL)
                .put("title", shownTitle(user)).put("titleColor", user.titleColor ?: JSONObject.NULL))
        }
        return ok(JSONObject().put("leaderboard", rows).put("totalPages", maxOf(1, (all.size + 9) / 10)))
    }

    private fun shownTitle(user: User) = if (rankOf(user) in 1..50 && user.customTitle != null) user.customTitle else title(user)

    private fun banJson(ban: Ban, user: User) = JSONObject().put("id", ban.id).put("abnormalClicks", 1)
        .put("banExpiresAt", ban.banExpiresAt).put("createdAt", ban.createdAt).put("restored", ban.appealStatus == "approved")
        .put("appealStatus", ban.appealStatus).put("targetType", "device_ban").put("reason", ban.reason).put("banTimeText", "封禁 1 天")

    private fun userRecord(id: String): Reply {
        val user = users[id] ?: return fail(404, "未注册")
        return ok(JSONObject().put("name", user.name).put("count", user.count).put("avatar", user.avatar ?: JSONObject.NULL)
            .put("rank", rankOf(user)).put("title", title(user)).put("customTitle", user.customTitle ?: JSONObject.NULL)
            .put("titleColor", user.titleColor ?: JSONObject.NULL).put("violationCount", user.bans.size)
            .put("hasBanHistory", user.bans.isNotEmpty())
            .put("banHistory", JSONArray(user.bans.map { banJson(it, user) }))
            .put("appeals", JSONArray(user.appeals.map {
                JSONObject().put("id", it.id).put("banId", it.banId).put("message", it.message).put("status", it.status)
                    .put("createdAt", it.createdAt).put("processedAt", JSONObject.NULL)
            })))
    }

    /** A tap-pattern report bans the device for a day. */
    private fun report(json: JSONObject): Reply {
        val id = json.getString("device_id")
        val user = users.getOrPut(id) { User(id, id) }
        val now = Instant.now()
        val ban = Ban("ban-${nextId++}", json.getString("reason"), now.toString(), now.plus(1, ChronoUnit.DAYS).toString())
        user.bans += ban
        println("[server] oyster report $id: \"${ban.reason}\", banned until ${ban.banExpiresAt} (${ban.id})")
        return ok()
    }

    private fun blacklist(): Reply = Reply(200, JSONArray(users.values.filter { it.bans.isNotEmpty() }.map { user ->
        JSONObject().put("name", user.name).put("totalClicks", user.count).put("totalAbnormalClicks", user.bans.size)
            .put("violationCount", user.bans.size).put("reason", user.bans.last().reason)
            .put("banExpiresAt", user.bans.last().banExpiresAt).put("avatar", user.avatar ?: JSONObject.NULL)
            .put("deviceId", user.deviceId).put("banHistory", JSONArray(user.bans.map { banJson(it, user) }))
    }).toString())

    /** An appeal on a ban that has one pending adds its message to it. */
    private fun appeal(json: JSONObject): Reply {
        val user = users[json.getString("deviceId")] ?: return fail(404, "未注册")
        val ban = user.bans.find { it.id == json.getString("banId") } ?: return fail(404, "没有这条违规记录")
        val message = json.getString("message")
        val pending = user.appeals.find { it.banId == ban.id && it.status == "pending" }
        if (pending != null) pending.message += "\n" + message
        else user.appeals += Appeal("appeal-${nextId++}", ban.id, message)
        ban.appealStatus = "pending"
        println("[server] oyster appeal ${user.deviceId} on ${ban.id}: ${if (pending != null) "added to" else "new"} \"$message\"")
        return ok()
    }

    private fun reportUser(json: JSONObject): Reply {
        val target = users[json.getString("targetDeviceId")] ?: return fail(404, "没有这个用户")
        val reason = json.getString("reason")
        userReports += "${json.getString("reporterDeviceId")} -> ${target.deviceId}: $reason"
        println("[server] oyster user report on ${target.deviceId} (\"${target.name}\") by ${json.getString("reporterDeviceId")}: \"$reason\"")
        return ok()
    }

    private fun search(name: String): Reply = Reply(200, JSONArray(users.values.filter { name.isNotBlank() && name in it.name }.map {
        JSONObject().put("name", it.name).put("score", it.count).put("deviceId", it.deviceId)
    }).toString())

    private fun emoteList(): Reply = Reply(200, JSONArray(emotes.map { (id, threshold) ->
        JSONObject().put("id", id).put("url", "/birthday/emotes/$id.gif").put("thumbnail", "/birthday/emotes/${id}_thumb.gif")
            .put("name", id).put("threshold", threshold)
    }).toString())

    private fun JSONObject.optNullString(name: String): String? = if (isNull(name)) null else optString(name)
}

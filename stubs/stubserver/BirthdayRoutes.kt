// Stand-in for the birthday server (www.server.example/api/birthday/...): the party's status and the
// feature-tab flags, reservations and attendees by device, the preparation committee's suggestions with
// their likes and comments, the profile lists, and the party's web page (/birthday/).
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder

object BirthdayRoutes : Routes {
    /** The flags sent with the status, by name (showOysterTab, showVoiceCommunity…); absent is off.
     *  A run sets them with STUB_TABS=showBirthdayTab,showOysterTab or STUB_TABS=all. */
    val flags = java.util.concurrent.ConcurrentHashMap<String, Boolean>()
    /** The status's other fields (mahiroRuleEnabled, mahiroRuleVersion, mahiroRuleContent), by name. */
    val values = java.util.concurrent.ConcurrentHashMap<String, Any>()
    private val allTabs = listOf("showPreparationTab", "showBirthdayTab", "showOysterTab", "showExclusiveGiftTab",
        "showLuckyDrawTab", "showDivinationTab", "showVoiceCommunity", "showMahiroChallenge", "showMailbox",
        "showTwoPlayerBattle", "showArtExhibition")

    /** Users by device id, the suggestions newest first, and a counter for ids. */
    val users = LinkedHashMap<String, JSONObject>()
    val suggestions = mutableListOf<JSONObject>()
    private var nextId = 1
    private const val PAGE_SIZE = 5

    init {
        val setting = System.getenv("STUB_TABS").orEmpty()
        (if (setting == "all") allTabs else setting.split(',').map { it.trim() }.filter { it.isNotEmpty() })
            .forEach { flags[it] = true }
    }

    @Synchronized
    fun reset() { users.clear(); suggestions.clear(); nextId = 1 }

    /** The party page: the plainest one holding what the app's injected script uses. */
    private val page = """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>真寻生日会</title></head>
<body>
<div id="landing"><h1>真寻生日会</h1><input id="username"><div id="avatar-preview"></div></div>
<div id="party" style="display:none"><p id="seat"></p></div>
<script>
var userData = JSON.parse(localStorage.getItem('mahiro_birthday_user') || 'null') || { name: '', avatar: null, deviceId: null };
var userRankData = { rank: 1, table: 1, identity: '游客' };
function startExperience() {
  fetch('/api/birthday/attend', { method: 'POST' }).then(function (r) { return r.json(); }).then(function (d) {
    document.getElementById('landing').style.display = 'none';
    document.getElementById('party').style.display = 'block';
    document.getElementById('seat').textContent = userData.name + ' No.' + d.attendeeRank + ' 第' + userRankData.table + '桌 ' + d.identity;
  });
}
</script>
</body></html>"""

    @Synchronized
    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != "www.server.example") return null
        if (method == "GET" && path == "/birthday/index.html") return Reply(200, page, "text/html; charset=utf-8")
        if (!path.startsWith("/api/birthday/")) return null
        val params = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val json = if (method == "POST") JSONObject(body.toString(Charsets.UTF_8).ifEmpty { "{}" }) else JSONObject()
        val device = json.optString("deviceId").ifEmpty { params["deviceId"].orEmpty() }
        val parts = path.removePrefix("/api/birthday/").split('/')
        return when {
            path == "/api/birthday/status" -> Reply(200, status(device).toString())
            path == "/api/birthday/reserve" && method == "POST" -> {
                val user = users.getOrPut(device) { newUser(device) }
                if (user.getInt("reservationRank") == 0) user.put("reservationRank", users.values.count { it.getInt("reservationRank") > 0 } + 1).put("reservationTime", now())
                user.put("name", json.getString("name")).put("avatar", json.opt("avatar") ?: JSONObject.NULL)
                println("[server] reserve $device: \"${user.getString("name")}\", rank ${user.getInt("reservationRank")}, avatar ${if (user.isNull("avatar")) "none" else "set"}")
                Reply(200, user.toString())
            }
            path == "/api/birthday/attend" && method == "POST" -> {
                val user = users.getOrPut(device) { newUser(device) }
                user.put("name", json.getString("name"))
                if (json.has("avatar") && !json.isNull("avatar")) user.put("avatar", json.get("avatar"))
                if (user.getInt("attendeeRank") == 0) {
                    user.put("attendeeRank", users.values.count { it.getInt("attendeeRank") > 0 } + 1)
                        .put("ticketId", "MB-%04d".format(users.values.count { it.getInt("attendeeRank") > 0 })).put("joinTime", now())
                }
                println("[server] attend $device: \"${user.getString("name")}\", attendee ${user.getInt("attendeeRank")}, ticket ${user.getString("ticketId")}")
                Reply(200, user.toString())
            }
            parts[0] == "suggestions" -> suggestionRoute(method, parts.drop(1), params, json, device)
            parts[0] == "profile" && parts.size == 3 -> Reply(200, profile(parts[1], parts[2]).toString())
            else -> null
        }
    }

    private fun suggestionRoute(method: String, parts: List<String>, params: Map<String, String>, json: JSONObject, device: String): Reply? {
        if (parts.isEmpty()) {
            if (method == "GET") {
                val category = params["category"].orEmpty()
                val shown = suggestions.filter { category == "all" || category.isEmpty() || it.optString("category") == category }
                    .let { list -> if (params["sort"] == "hot") list.sortedByDescending { it.getInt("likes") } else list }
                val pages = maxOf(1, (shown.size + PAGE_SIZE - 1) / PAGE_SIZE)
                val page = (params["page"]?.toIntOrNull() ?: 1).coerceIn(1, pages)
                val items = JSONArray(shown.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE))
                return Reply(200, JSONObject().put("items", items).put("total", shown.size).put("page", page).put("totalPages", pages).toString())
            }
            val item = JSONObject().put("id", "s${nextId++}").put("deviceId", device).put("userName", json.getString("name"))
                .put("userAvatar", json.opt("avatar") ?: JSONObject.NULL).put("likes", 0).put("likedBy", JSONArray())
                .put("comments", JSONArray()).put("commentCount", 0).put("timestamp", now()).put("replies", JSONArray())
            setContent(item, json)
            suggestions.add(0, item)
            println("[server] suggestion ${item.getString("id")} posted by $device: \"${item.getString("content")}\" (${item.getString("category")}, ${item.getString("mediaType")})")
            return Reply(200, item.toString())
        }
        val item = suggestions.firstOrNull { it.getString("id") == parts[0] } ?: return Reply(404, error("no such suggestion"))
        val comments = item.getJSONArray("comments")
        return when (parts.drop(1).joinToString("/")) {
            "edit" -> if (item.getString("deviceId") != device) Reply(403, error("not your suggestion")) else {
                setContent(item, json)
                println("[server] suggestion ${parts[0]} edited: \"${item.getString("content")}\"")
                Reply(200, item.toString())
            }
            "delete" -> if (item.getString("deviceId") != device) Reply(403, error("not your suggestion")) else {
                suggestions.remove(item)
                println("[server] suggestion ${parts[0]} deleted by $device")
                Reply(200, JSONObject().put("success", true).toString())
            }
            "like" -> {
                val likedBy = item.getJSONArray("likedBy")
                val index = (0 until likedBy.length()).firstOrNull { likedBy.getString(it) == device }
                if (index == null) likedBy.put(device) else likedBy.remove(index)
                item.put("likes", likedBy.length())
                println("[server] suggestion ${parts[0]} ${if (index == null) "liked" else "unliked"} by $device: ${likedBy.length()} likes")
                Reply(200, JSONObject().put("liked", index == null).put("likes", likedBy.length()).toString())
            }
            "comments" -> if (method == "GET") {
                val page = params["page"]?.toIntOrNull() ?: 1
                Reply(200, JSONArray((0 until comments.length()).map { comments.getJSONObject(it) }.drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)).toString())
            } else {
                val comment = JSONObject().put("id", "c${nextId++}").put("deviceId", device).put("userName", json.getString("userName"))
                    .put("userAvatar", json.opt("userAvatar") ?: JSONObject.NULL).put("content", json.getString("content")).put("timestamp", now())
                comments.put(comment)
                item.put("commentCount", comments.length())
                println("[server] comment ${comment.getString("id")} on ${parts[0]} by $device: \"${comment.getString("content")}\"")
                Reply(200, comment.toString())
            }
            else -> if (parts.size == 4 && parts[1] == "comments" && parts[3] == "delete") {
                val index = (0 until comments.length()).firstOrNull { comments.getJSONObject(it).getString("id") == parts[2] }
                if (index == null || comments.getJSONObject(index).getString("deviceId") != device) Reply(403, error("not your comment")) else {
                    comments.remove(index)
                    item.put("commentCount", comments.length())
                    println("[server] comment ${parts[2]} on ${parts[0]} deleted by $device")
                    Reply(200, JSONObject().put("success", true).toString())
                }
            } else null
        }
    }

    /** A device's own suggestions, the comments it sent or received, and the likes it received. */
    private fun profile(device: String, list: String): JSONArray {
        fun context(item: JSONObject) = JSONObject().put("id", item.getString("id")).put("content", item.getString("content"))
            .put("timestamp", item.getString("timestamp")).put("userName", item.getString("userName"))
        fun commentsOf(item: JSONObject) = item.getJSONArray("comments").let { c -> (0 until c.length()).map { c.getJSONObject(it) } }
        return JSONArray(when (list) {
            "suggestions" -> suggestions.filter { it.getString("deviceId") == device }
            "sent" -> suggestions.flatMap { item -> commentsOf(item).filter { it.getString("deviceId") == device }.map { JSONObject().put("comment", it).put("suggestion", context(item)) } }
            "received" -> suggestions.filter { it.getString("deviceId") == device }
                .flatMap { item -> commentsOf(item).filter { it.getString("deviceId") != device }.map { JSONObject().put("comment", it).put("suggestion", context(item)) } }
            "likes" -> suggestions.filter { it.getString("deviceId") == device }.flatMap { item ->
                val likedBy = item.getJSONArray("likedBy")
                (0 until likedBy.length()).map { likedBy.getString(it) }.filter { it != device }.map { liker ->
                    val user = users[liker]
                    JSONObject().put("liker", JSONObject().put("deviceId", liker).put("name", user?.optString("name") ?: liker)
                        .put("avatar", user?.opt("avatar") ?: JSONObject.NULL)).put("suggestion", context(item))
                }
            }
            else -> emptyList()
        })
    }

    private fun setContent(item: JSONObject, json: JSONObject) {
        item.put("content", json.getString("content")).put("mediaType", json.optString("mediaType", "none"))
            .put("mediaData", json.opt("mediaData") ?: JSONObject.NULL).put("category", json.optString("category", "other"))
    }

    private fun status(device: String): JSONObject {
        val status = JSONObject()
            .put("serverTime", System.currentTimeMillis().toString())
            .put("state", "preparation")
            .put("user", users[device] ?: JSONObject.NULL)
            .put("stats", JSONObject().put("totalReservations", users.values.count { it.getInt("reservationRank") > 0 })
                .put("totalAttendees", users.values.count { it.getInt("attendeeRank") > 0 }))
            .put("enabled", true)
        flags.forEach { (name, on) -> status.put(name, on) }
        values.forEach { (name, value) -> status.put(name, value) }
        return status
    }

    private fun newUser(device: String) = JSONObject().put("deviceId", device).put("name", "").put("avatar", JSONObject.NULL)
        .put("reservationRank", 0).put("attendeeRank", 0).put("ticketId", JSONObject.NULL)

    private fun now() = java.time.Instant.now().toString()
    private fun error(message: String) = JSONObject().put("success", false).put("message", message).toString()
}

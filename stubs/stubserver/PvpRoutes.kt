// Stand-in for the PvP battle server (www.server.example/api/pvp) and the game server's music
// (game.example, the app's serverIp setting): profiles, the match queue, rooms, clicks, results and
// stats, the leaderboard; /music/ files are placeholder tones. A second player is another device in the
// queue: a test calls addOpponent, a run sets STUB_PVP_OPPONENT=name (or name:taps).
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.net.URLDecoder
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

object PvpRoutes : Routes {
    class Player(val deviceId: String, var name: String = "", var avatar: String? = null) {
        var wins = 0
        var losses = 0
        var draws = 0
        var totalScore = 0
        val history = mutableListOf<JSONObject>()
    }

    class Room(val id: String, val player1: String, val player2: String) {
        var status = "waiting"
        val createdAt: String = Instant.now().toString()
        var startTime: String? = null
        val score = mutableMapOf(player1 to 0, player2 to 0)
        val ready = mutableSetOf<String>()
        val stats = mutableMapOf<String, JSONObject>()
    }

    val players = ConcurrentHashMap<String, Player>()
    val queue = mutableListOf<String>()
    val rooms = ConcurrentHashMap<String, Room>()
    /** The server-added opponents: device id to the taps it makes a game. */
    val bots = ConcurrentHashMap<String, Int>()
    private val avatars = ConcurrentHashMap<String, Pair<ByteArray, String>>()
    var rulesEnabled = true
    var duration = 30
    private var nextId = 1

    init {
        System.getenv("STUB_PVP_OPPONENT")?.takeIf { it.isNotBlank() }?.let {
            addOpponent(it.substringBefore(':'), it.substringAfter(':', "10").toIntOrNull() ?: 10)
        }
    }

    @Synchronized
    fun reset() {
        players.clear(); queue.clear(); rooms.clear(); bots.clear(); avatars.clear()
        rulesEnabled = true
        duration = 30
    }

    /** Another device with a profile joins the queue; it is ready at once and makes [taps] taps a game. */
    @Synchronized
    fun addOpponent(name: String, taps: Int = 10): String {
        val id = "rival-${nextId++}"
        players[id] = Player(id, name)
        bots[id] = taps
        queue += id
        println("[server] pvp opponent $id (\"$name\", $taps taps a game) joins the queue")
        return id
    }

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (method == "GET" && path.startsWith("/music/") && (host == "game.example" || host.matches(Regex("[0-9.]+")))) {
            return Reply(200, tone(URLDecoder.decode(path.removePrefix("/music/"), "UTF-8")), "audio/wav")
        }
        if (host != "www.server.example" || !path.startsWith("/api/pvp/")) return null
        val p = path.removePrefix("/api/pvp")
        val params = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        if (method == "POST" && p == "/avatar") return upload(params["deviceId"].orEmpty(), body)
        if (method == "GET" && p.startsWith("/avatar/")) return avatars[p.removePrefix("/avatar/")]?.let { Reply(200, it.first, it.second) }
        val json = if (method == "POST") JSONObject(body.toString(Charsets.UTF_8)) else JSONObject()
        return synchronized(this) {
            when {
                method == "GET" && p == "/rules" -> Reply(200, JSONObject().put("enabled", rulesEnabled)
                    .put("content", "每局 $duration 秒，点击次数多者获胜。胜 +20 分，平 +5 分，负 -10 分，弃赛 -20 分。").toString())
                method == "GET" && p.startsWith("/user/") -> user(URLDecoder.decode(p.removePrefix("/user/"), "UTF-8"))
                method == "POST" && p == "/profile" -> profile(json)
                method == "POST" && p == "/match" -> match(json.getString("deviceId"))
                method == "POST" && p == "/match/cancel" -> {
                    val id = json.getString("deviceId")
                    if (queue.remove(id)) println("[server] pvp $id leaves the queue")
                    ok()
                }
                method == "GET" && p.startsWith("/room/") -> rooms[p.removePrefix("/room/")]?.let { ok(JSONObject().put("room", roomJson(it))) }
                    ?: fail(404, "没有这个房间")
                method == "POST" && p == "/room/ready" -> ready(json)
                method == "POST" && p == "/room/leave" -> leave(json)
                method == "POST" && p == "/click" -> click(json)
                method == "POST" && p == "/result" -> result(json)
                method == "GET" && p == "/leaderboard" -> leaderboard(params["page"]?.toIntOrNull() ?: 1)
                else -> null
            }
        }
    }

    private fun ok(json: JSONObject = JSONObject()) = Reply(200, json.put("success", true).toString())
    private fun fail(status: Int, message: String) = Reply(status, JSONObject().put("success", false).put("message", message).toString())

    private fun user(id: String): Reply {
        val player = players[id]
        val games = player?.let { it.wins + it.losses + it.draws } ?: 0
        return Reply(200, JSONObject().put("hasPlayed", games > 0).put("wins", player?.wins ?: 0).put("losses", player?.losses ?: 0)
            .put("draws", player?.draws ?: 0).put("winRate", if (games > 0) player!!.wins * 100 / games else 0)
            .put("totalScore", player?.totalScore ?: 0).put("tier", tier(player?.totalScore ?: 0))
            .put("pvpProfile", player?.takeIf { it.name.isNotBlank() }?.let { JSONObject().put("name", it.name).put("avatar", it.avatar ?: JSONObject.NULL) } ?: JSONObject.NULL)
            .put("recentHistory", JSONArray(player?.history?.take(5) ?: emptyList<JSONObject>())).toString())
    }

    private fun tier(score: Int) = when {
        score >= 300 -> "钻石"
        score >= 150 -> "黄金"
        score >= 50 -> "白银"
        else -> "青铜"
    }

    private fun profile(json: JSONObject): Reply {
        val id = json.getString("deviceId")
        val name = json.optString("name").trim()
        if (name.isEmpty() || name.length > 15) return fail(400, "昵称需为 1-15 字")
        val player = players.getOrPut(id) { Player(id) }
        player.name = name
        player.avatar = json.optString("avatar").takeIf { it.isNotBlank() }
        println("[server] pvp profile $id: name \"$name\", avatar ${player.avatar ?: "none"}")
        return ok()
    }

    private fun upload(deviceId: String, body: ByteArray): Reply {
        val key = "${nextId++}"
        avatars[key] = body to "image/png"
        println("[server] pvp avatar upload by $deviceId: ${body.size} bytes as /api/pvp/avatar/$key")
        return ok(JSONObject().put("url", "https://www.server.example/api/pvp/avatar/$key"))
    }

    /** In the queue until another device is there; then both are in a new room. */
    private fun match(id: String): Reply {
        if (players[id]?.name.isNullOrBlank()) return fail(403, "请先创建竞技档案")
        rooms.values.firstOrNull { id in listOf(it.player1, it.player2) && it.status == "waiting" }?.let { return matched(it, id) }
        val other = queue.firstOrNull { it != id }
        if (other == null) {
            if (id !in queue) {
                queue += id
                println("[server] pvp $id joins the queue")
            }
            return ok(JSONObject().put("status", "waiting"))
        }
        queue.remove(other)
        queue.remove(id)
        val room = Room("room-${nextId++}", other, id)
        rooms[room.id] = room
        bots.keys.filter { it == other }.forEach { room.ready += it }
        println("[server] pvp match: room ${room.id}, ${players[other]!!.name} vs ${players[id]!!.name}")
        return matched(room, id)
    }

    private fun matched(room: Room, id: String): Reply {
        val opponent = players[if (room.player1 == id) room.player2 else room.player1]!!
        return ok(JSONObject().put("status", "matched").put("roomId", room.id)
            .put("opponent", JSONObject().put("name", opponent.name).put("avatar", opponent.avatar ?: JSONObject.NULL)))
    }

    private fun roomJson(room: Room): JSONObject {
        fun player(id: String) = players[id]!!.let {
            JSONObject().put("deviceId", id).put("name", it.name).put("avatar", it.avatar ?: JSONObject.NULL)
                .put("score", room.score[id]).put("ready", id in room.ready)
        }
        return JSONObject().put("id", room.id).put("player1", player(room.player1)).put("player2", player(room.player2))
            .put("status", room.status).put("createdAt", room.createdAt).put("startTime", room.startTime ?: JSONObject.NULL)
            .put("duration", duration)
    }

    private fun ready(json: JSONObject): Reply {
        val room = rooms[json.getString("roomId")] ?: return fail(404, "没有这个房间")
        room.ready += json.getString("deviceId")
        if (room.status == "waiting" && room.ready.size == 2) {
            room.status = "playing"
            room.startTime = Instant.now().toString()
        }
        println("[server] pvp ${json.getString("deviceId")} ready in ${room.id}, room ${room.status}")
        return ok()
    }

    private fun leave(json: JSONObject): Reply {
        val room = rooms[json.getString("roomId")] ?: return fail(404, "没有这个房间")
        if (room.status == "waiting") room.status = "closed"
        println("[server] pvp ${json.getString("deviceId")} leaves ${room.id}, room ${room.status}")
        requeueBots(room)
        return ok()
    }

    private fun click(json: JSONObject): Reply {
        val room = rooms[json.getString("roomId")] ?: return fail(404, "没有这个房间")
        val id = json.getString("deviceId")
        val clicks = json.getInt("clicks")
        // Only taps of a running game count; a forfeit's -999 comes with its result.
        if (room.status == "playing" && clicks > 0) room.score[id] = room.score.getValue(id) + clicks
        println("[server] pvp clicks $id in ${room.id}: $clicks, score ${room.score[id]}")
        return ok()
    }

    /**
     * The first result settles the room: a forfeit (isWinner false) loses, else the higher score wins.
     * Win +20, draw +5, loss -10, forfeit -20.
     */
    private fun result(json: JSONObject): Reply {
        val room = rooms[json.getString("roomId")] ?: return fail(404, "没有这个房间")
        val id = json.getString("deviceId")
        if (room.status == "playing") {
            val forfeit = json.opt("isWinner") == false
            if (!forfeit) room.score[id] = maxOf(room.score.getValue(id), json.getInt("finalScore"))
            bots.forEach { (bot, taps) -> if (bot in room.score) room.score[bot] = taps }
            val other = if (room.player1 == id) room.player2 else room.player1
            val mine = room.score.getValue(id)
            val theirs = room.score.getValue(other)
            val outcome = when {
                forfeit -> "lose"
                mine > theirs -> "win"
                mine < theirs -> "lose"
                else -> "draw"
            }
            val otherOutcome = mapOf("win" to "lose", "lose" to "win", "draw" to "draw").getValue(outcome)
            settle(room, id, other, outcome, if (forfeit) -20 else null, if (forfeit) "弃赛" else null)
            settle(room, other, id, otherOutcome, null, if (forfeit) "对手弃赛" else null)
            room.status = "finished"
            println("[server] pvp result ${room.id}: ${players[id]!!.name} $mine ($outcome) vs ${players[other]!!.name} $theirs ($otherOutcome)")
            requeueBots(room)
        }
        return room.stats[id]?.let { ok(JSONObject().put("stats", it)) } ?: fail(409, "比赛还没有开始")
    }

    private fun settle(room: Room, id: String, other: String, outcome: String, change: Int?, reason: String?) {
        val player = players.getValue(id)
        val scoreChange = change ?: mapOf("win" to 20, "draw" to 5, "lose" to -10).getValue(outcome)
        when (outcome) {
            "win" -> player.wins++
            "lose" -> player.losses++
            else -> player.draws++
        }
        player.totalScore += scoreChange
        val playedAt = Instant.now().toString()
        player.history.add(0, JSONObject().put("result", outcome).put("opponent", players.getValue(other).name)
            .put("myScore", room.score[id]).put("opponentScore", room.score[other]).put("scoreChange", scoreChange).put("playedAt", playedAt))
        room.stats[id] = JSONObject().put("wins", player.wins).put("losses", player.losses).put("draws", player.draws)
            .put("totalScore", player.totalScore).put("scoreChange", scoreChange).put("reason", reason ?: JSONObject.NULL).put("playedAt", playedAt)
    }

    /** A server-added opponent goes back to the queue for the next game. */
    private fun requeueBots(room: Room) {
        listOf(room.player1, room.player2).filter { bots.containsKey(it) && it !in queue }.forEach {
            queue += it
            println("[server] pvp opponent $it joins the queue again")
        }
    }

    private fun leaderboard(page: Int): Reply {
        val ranked = players.values.filter { it.name.isNotBlank() }
            .sortedWith(compareByDescending<Player> { it.totalScore }.thenByDescending { it.wins }.thenBy { it.name })
        val rows = JSONArray(ranked.drop((page - 1) * 10).take(10).map {
            val games = it.wins + it.losses + it.draws
            JSONObject().put("deviceId", it.deviceId).put("name", it.name).put("avatar", it.avatar ?: JSONObject.NULL)
                .put("wins", it.wins).put("losses", it.losses).put("draws", it.draws)
                .put("winRate", if (games > 0) it.wins * 100 / games else 0).put("totalScore", it.totalScore)
        })
        return ok(JSONObject().put("players", rows).put("total", ranked.size).put("page", page).put("totalPages", maxOf(1, (ranked.size + 9) / 10)))
    }

    /** A second of a sine tone as 8 kHz 8-bit WAV, its pitch from the file name. */
    private fun tone(name: String): ByteArray {
        val rate = 8000
        val pitch = 220 + (name.hashCode() and 0xff) * 2
        val data = ByteArray(rate) { i -> (128 + 60 * Math.sin(2 * Math.PI * pitch * i / rate)).toInt().toByte() }
        val header = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + data.size).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(rate).putInt(rate).putShort(1).putShort(8).put("data".toByteArray()).putInt(data.size)
        return header.array() + data
    }
}

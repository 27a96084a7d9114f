// Stand-in for the Mahiro challenge server (www.server.example/api/mahiro): the game's picture files,
// a token for each round, the scores it is handed, each player's plays per level and the leaderboard.
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

object MahiroRoutes : Routes {
    class Player(val deviceId: String, var name: String, var bestScore: Int = 0, var bestLevel: Int = 0, var totalPlays: Int = 0,
                 var successCount: Int = 0, var failCount: Int = 0, var totalScore: Int = 0) {
        val levelPlays = mutableMapOf<String, Int>()
        val history = mutableListOf<JSONObject>()
    }
    class Round(val deviceId: String, val level: Int, val validUntil: Long)

    /** The game's pictures, each a plain square of its own colour. */
    val files = linkedMapOf("mahiro.png" to 0xFF8FAB, "momiji.png" to 0xE05A47, "kaede.png" to 0xF2B233,
        "asahi.png" to 0x4FA3E0, "miyo.png" to 0x7A5CC2, "mihari.png" to 0x5CB85C)
    val players = ConcurrentHashMap<String, Player>()
    val rounds = ConcurrentHashMap<String, Round>()
    /** How many times each file was fetched. */
    val downloads = ConcurrentHashMap<String, Int>()

    init {
        // STUB_MAHIRO_RULE=N turns the challenge's rules on at version N for a run.
        System.getenv("STUB_MAHIRO_RULE")?.toIntOrNull()?.let { version ->
            BirthdayRoutes.values["mahiroRuleEnabled"] = true
            BirthdayRoutes.values["mahiroRuleVersion"] = version
            BirthdayRoutes.values["mahiroRuleContent"] = "第${version}版规则：限时找出任务目标，点错扣分，每局成绩凭令牌提交。"
        }
    }

    fun reset() {
        players.clear()
        rounds.clear()
        downloads.clear()
    }

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != "www.server.example" || !path.startsWith("/api/mahiro/")) return null
        val params = query.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val json = if (method == "POST") JSONObject(body.toString(Charsets.UTF_8)) else JSONObject()
        return synchronized(this) {
            when {
                method == "GET" && path == "/api/mahiro/resources" -> ok(JSONObject().put("files", JSONArray(files.keys)))
                method == "GET" && path.startsWith("/api/mahiro/resources/") -> picture(URLDecoder.decode(path.substringAfterLast('/'), "UTF-8"))
                method == "GET" && path == "/api/mahiro/user" -> userData(params["deviceId"].orEmpty())
                method == "POST" && path == "/api/mahiro/start" -> start(json)
                method == "POST" && path == "/api/mahiro/submit" -> submit(json)
                method == "GET" && path == "/api/mahiro/leaderboard" -> leaderboard(params["type"] ?: "score", params["page"]?.toIntOrNull() ?: 1)
                else -> null
            }
        }
    }

    private fun ok(json: JSONObject) = Reply(200, json.put("success", true).toString())

    private fun picture(name: String): Reply {
        val colour = files[name] ?: return Reply(404, JSONObject().put("success", false).put("message", "no file").toString())
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 32) for (y in 0 until 32) image.setRGB(x, y, colour)
        val out = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }
        downloads.merge(name, 1, Int::plus)
        println("[server] mahiro file $name sent (${downloads[name]} times)")
        return Reply(200, out.toByteArray(), "image/png")
    }

    private fun player(deviceId: String) = players.getOrPut(deviceId) {
        Player(deviceId, StubServer.devices[deviceId]?.name?.ifEmpty { null } ?: "玩家${deviceId.takeLast(4)}")
    }

    private fun userData(deviceId: String): Reply {
        val p = players[deviceId] ?: Player(deviceId, "")
        return Reply(200, JSONObject().put("hasPlayed", p.totalPlays > 0).put("bestScore", p.bestScore).put("bestLevel", p.bestLevel)
            .put("totalPlays", p.totalPlays).put("successCount", p.successCount).put("failCount", p.failCount)
            .put("totalScore", p.totalScore).put("levelPlays", JSONObject(p.levelPlays as Map<*, *>))
            .put("recentHistory", JSONArray(p.history.takeLast(10))).toString())
    }

    private fun start(json: JSONObject): Reply {
        val deviceId = json.getString("deviceId")
        val level = json.getInt("level")
        if (level !in 1..10) return Reply(200, JSONObject().put("success", false).put("error", "关卡不存在").toString())
        val token = UUID.randomUUID().toString()
        val validUntil = System.currentTimeMillis() + 10 * 60_000
        rounds[token] = Round(deviceId, level, validUntil)
        println("[server] mahiro round $deviceId: level $level, token ${token.take(8)}")
        return ok(JSONObject().put("token", token).put("validUntil", validUntil))
    }

    private fun submit(json: JSONObject): Reply {
        val deviceId = json.getString("deviceId")
        val level = json.getInt("level")
        val round = rounds.remove(json.optString("token"))
        if (round == null || round.deviceId != deviceId || round.level != level || round.validUntil < System.currentTimeMillis()) {
            println("[server] mahiro score $deviceId refused: no valid token")
            return Reply(200, JSONObject().put("success", false).put("bestScore", 0).put("bestLevel", 0).put("isNewRecord", false).toString())
        }
        val p = player(deviceId)
        val score = json.getInt("score")
        val isSuccess = json.getBoolean("isSuccess")
        val isNewRecord = score > p.bestScore
        if (isNewRecord) p.bestScore = score
        if (isSuccess) p.bestLevel = maxOf(p.bestLevel, level)
        p.totalPlays++
        if (isSuccess) p.successCount++ else p.failCount++
        p.totalScore += score
        p.levelPlays.merge("$level", 1, Int::plus)
        p.history += JSONObject().put("level", level).put("score", score).put("isSuccess", isSuccess)
        println("[server] mahiro score $deviceId: level $level, score $score (${if (isSuccess) "cleared" else "failed"}, ${json.getInt("correctClicks")} right, ${json.getInt("wrongClicks")} wrong), best ${p.bestScore}${if (isNewRecord) " new record" else ""}, plays of level $level ${p.levelPlays["$level"]}")
        return ok(JSONObject().put("bestScore", p.bestScore).put("bestLevel", p.bestLevel).put("isNewRecord", isNewRecord))
    }

    private fun leaderboard(type: String, page: Int): Reply {
        val ranked = players.values.filter { it.totalPlays > 0 }.sortedWith(
            if (type == "level") compareByDescending<Player> { it.bestLevel }.thenByDescending { it.bestScore }
            else compareByDescending<Player> { it.bestScore }.thenByDescending { it.bestLevel })
        val totalPages = maxOf(1, (ranked.size + 19) / 20)
        val current = page.coerceIn(1, totalPages)
        val rows = ranked.drop((current - 1) * 20).take(20).map { p ->
            JSONObject().put("deviceId", p.deviceId).put("name", p.name).put("bestScore", p.bestScore).put("bestLevel", p.bestLevel)
                .put("totalPlays", p.totalPlays).put("totalScore", p.totalScore).put("levelPlays", JSONObject(p.levelPlays as Map<*, *>))
        }
        return ok(JSONObject().put("players", JSONArray(rows)).put("total", ranked.size).put("page", current).put("totalPages", totalPages))
    }
}

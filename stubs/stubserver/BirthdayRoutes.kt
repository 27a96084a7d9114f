// Stand-in for the birthday server's status endpoint (www.server.example/api/birthday/status): the
// party's state and the feature-tab flags, kept as data a run or test can change.
package stubserver

import org.json.JSONObject

object BirthdayRoutes : Routes {
    /** The flags sent with the status, by name (showOysterTab, showVoiceCommunity…); absent is off.
     *  A run sets them with STUB_TABS=showBirthdayTab,showOysterTab or STUB_TABS=all. */
    val flags = java.util.concurrent.ConcurrentHashMap<String, Boolean>()
    /** The status's other fields (mahiroRuleEnabled, mahiroRuleVersion, mahiroRuleContent), by name. */
    val values = java.util.concurrent.ConcurrentHashMap<String, Any>()
    private val allTabs = listOf("showPreparationTab", "showBirthdayTab", "showOysterTab", "showExclusiveGiftTab",
        "showLuckyDrawTab", "showDivinationTab", "showVoiceCommunity", "showMahiroChallenge", "showMailbox",
        "showTwoPlayerBattle", "showArtExhibition")

    init {
        val setting = System.getenv("STUB_TABS").orEmpty()
        (if (setting == "all") allTabs else setting.split(',').map { it.trim() }.filter { it.isNotEmpty() })
            .forEach { flags[it] = true }
    }

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != "www.server.example" || method != "GET" || path != "/api/birthday/status") return null
        val status = JSONObject()
            .put("serverTime", System.currentTimeMillis().toString())
            .put("state", "preparation")
            .put("stats", JSONObject().put("totalReservations", 0).put("totalAttendees", 0))
            .put("enabled", true)
        flags.forEach { (name, on) -> status.put(name, on) }
        values.forEach { (name, value) -> status.put(name, value) }
        return Reply(200, status.toString())
    }
}

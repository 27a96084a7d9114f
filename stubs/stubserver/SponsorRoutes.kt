// Stand-in for the sponsor files the app reads as plain text, one entry a line: the sponsor list zz.txt
// and the sponsor replies hf.txt, on the primary host (www.primary-host.example/) and on its mirror
// (mirror-host.example/FTP/sponsor/). The files and the primary host's state are data a run or a test
// can change; start the JVM with -Dstubserver.primaryDown=true to have the primary host fail.
package stubserver

import java.util.concurrent.ConcurrentHashMap

object SponsorRoutes : Routes {
    const val PRIMARY = "www.primary-host.example"
    const val MIRROR = "mirror-host.example"

    /** When set, the primary host answers every sponsor file with 503, so the app falls back to the mirror. */
    @Volatile
    var primaryDown: Boolean = java.lang.Boolean.getBoolean("stubserver.primaryDown")

    /** The files each host serves, by host and path. */
    val files = ConcurrentHashMap<String, String>()

    init { reset() }

    fun reset() {
        primaryDown = java.lang.Boolean.getBoolean("stubserver.primaryDown")
        files.clear()
        val list = "小樱 \u91d1\u989d: 50\n阿明 \u91d1\u989d: 20\n\n路人甲 \u91d1\u989d: 6.66\n"
        val replies = "什么时候出新语音？回复:在做了，下周上线\n加油！\n"
        files["$PRIMARY /zz.txt"] = list
        files["$PRIMARY /hf.txt"] = replies
        files["$MIRROR /FTP/sponsor/zz.txt"] = list
        files["$MIRROR /FTP/sponsor/hf.txt"] = replies
    }

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (method != "GET" || (host != PRIMARY && host != MIRROR)) return null
        val text = files["$host $path"] ?: return null
        if (host == PRIMARY && primaryDown) return Reply(503, "unavailable", "text/plain; charset=utf-8")
        return Reply(200, text, "text/plain; charset=utf-8")
    }
}

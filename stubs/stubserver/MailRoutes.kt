// Stand-in for the mailbox server (www.server.example/api/mail): the mails kept on the server, listed and
// deleted; reset() puts back two sample mails. The Mahiro AI page (www.server.example/mahiro-ai/index.html)
// is served here too, as a plain page; `aiPageDown` (or -Dstubserver.aiPageDown=true) makes it answer 503.
package stubserver

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object MailRoutes : Routes {
    data class Mail(val id: String, val title: String, val content: String)

    val mails = CopyOnWriteArrayList<Mail>()

    @Volatile
    var aiPageDown: Boolean = java.lang.Boolean.getBoolean("stubserver.aiPageDown")

    init { reset() }

    fun reset() {
        mails.clear()
        mails += Mail("1", "来自真寻的信", "今天也辛苦了，早点休息哦。")
        mails += Mail("2", "来自美波里的信", "下次一起去玩吧！")
        aiPageDown = java.lang.Boolean.getBoolean("stubserver.aiPageDown")
    }

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host != "www.server.example") return null
        if (method == "GET" && path == "/mahiro-ai/index.html") {
            if (aiPageDown) return Reply(503, "unavailable", "text/plain; charset=utf-8")
            return Reply(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>真寻酱AI</title></head><body><h1>真寻酱AI</h1></body></html>", "text/html; charset=utf-8")
        }
        if (method == "GET" && path == "/api/mail") {
            return Reply(200, JSONArray(mails.map { JSONObject().put("id", it.id).put("title", it.title).put("content", it.content) }).toString())
        }
        if (method == "DELETE" && path.startsWith("/api/mail/")) {
            val id = path.removePrefix("/api/mail/")
            if (!mails.removeIf { it.id == id }) return Reply(404, "{}")
            println("[server] mail $id deleted")
            return Reply(200, "{}")
        }
        return null
    }
}

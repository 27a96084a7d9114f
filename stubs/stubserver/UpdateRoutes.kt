// Stand-in for the app's update server (UPDATE_URLS): the update/announcement config text, in the format
// UpdateManager.checkUpdate parses, and the APK it offers. The config is data a run or test can change.
package stubserver

import java.io.File

object UpdateRoutes : Routes {
    private val hosts = setOf("www.server.example", "mirror-host.example")

    /** The current app version's config: no update, no announcement. */
    val NO_UPDATE = """
        # 更新
        是否更新:否
        版本:2.3
        # 公告
        是否公告:否
    """.trimIndent()

    /** A newer version with its changelog and APK URLs ([apkUrls] are tried in order). */
    fun update(version: String = "2.4", changelog: String = "修复了一些问题", vararg apkUrls: String = arrayOf(APK_URL)) =
        (listOf("是否更新:是", "版本:$version", "更新日志:$changelog") + apkUrls.map { "URL:$it" }).joinToString("\n")

    /** An enabled announcement with text, an image line and an audio line. */
    fun announcement(content: String = "欢迎使用别酱声优！") = """
        是否公告:是
        内容:$content
        显示图片:是
        URL:https://www.server.example/update/notice.jpeg
        显示音频:是
        URL:https://www.server.example/update/notice.wav
    """.trimIndent()

    const val APK_URL = "https://www.server.example/update/app-release.apk"
    const val MISSING_APK_URL = "https://www.server.example/update/missing.apk"

    /**
     * What the config URL serves. A run picks it with STUB_UPDATE=none|update|announcement|both|broken
     * (broken: an update whose only APK URL fails); tests set it directly.
     */
    @Volatile
    var config: String = when (System.getenv("STUB_UPDATE")) {
        "update" -> update()
        "announcement" -> "$NO_UPDATE\n${announcement()}"
        "both" -> "${update()}\n${announcement()}"
        "broken" -> update(apkUrls = arrayOf(MISSING_APK_URL))
        else -> NO_UPDATE
    }

    /** The offered APK: a small generated file (64 KiB), so the download reports progress. */
    val apk: ByteArray = ByteArray(64 * 1024) { (it * 31 + 7).toByte() }

    /** How many times the APK was downloaded. */
    @Volatile
    var apkDownloads = 0

    override fun route(host: String, method: String, path: String, query: String?, body: ByteArray): Reply? {
        if (host !in hosts || method != "GET") return null
        return when (path) {
            "/update/config.txt" -> Reply(200, config, "text/plain; charset=utf-8")
            "/update/app-release.apk" -> {
                apkDownloads++
                println("[server] apk download ${apkDownloads}: ${apk.size} bytes")
                Reply(200, apk, "application/vnd.android.package-archive")
            }
            "/update/notice.jpeg" -> Reply(200, File("src/main/assets/covers/1.jpeg").readBytes(), "image/jpeg")
            "/update/notice.wav" -> Reply(200, File("src/main/assets/其它/铃声.wav").readBytes(), "audio/wav")
            else -> null
        }
    }
}

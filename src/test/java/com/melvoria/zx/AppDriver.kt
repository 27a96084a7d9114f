package com.melvoria.zx

import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.node.UiNode
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import java.io.File
import java.time.Duration

/** Drives MainActivity as a user would: the launcher and the tests share it. */
class AppDriver {
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    private var numbered = listOf<UiNode>()
    private var shownToast: Any? = null
    private var shownLinks = 0

    /** Boots the app with what a device would have: an Android id and media that can be played. */
    fun start(): AppDriver {
        StubServer.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-0001")
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(3000, 0) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return this
    }

    /** Runs the main looper until it is idle, giving background requests a moment to answer. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        if (loadPages()) settle(millis)
    }

    private val pagesLoaded = mutableMapOf<android.webkit.WebView, String>()

    /**
     * Plays the web engine Robolectric lacks (it runs no page): a page a WebView was asked for is fetched
     * from its server (again after a reload), and when it is served it is loaded again with its load callbacks on;
     * when the server answers an error, the client hears it as an HTTP error. Answers whether either happened.
     */
    private fun loadPages(): Boolean {
        fun nodes(node: UiNode): List<UiNode> = listOf(node) + node.children.flatMap { nodes(it) }
        var loaded = false
        nodes(activity.composeRoot).mapNotNull { it.view as? android.webkit.WebView }.forEach { web ->
            val url = shadowOf(web).lastLoadedUrl ?: return@forEach
            val load = "$url ${shadowOf(web).reloadInvocations}"
            if (pagesLoaded[web] == load) return@forEach
            pagesLoaded[web] = load
            val code = runCatching { (java.net.URL(url).openConnection() as java.net.HttpURLConnection).responseCode }.getOrDefault(0)
            if (code in 200..299) { shadowOf(web).performSuccessfulPageLoadClientCallbacks(); web.loadUrl(url); loaded = true }
            else if (code > 0) { shadowOf(web).webViewClient?.onReceivedHttpError(web, MainFrameRequest(url), android.webkit.WebResourceResponse("text/html", "utf-8", code, "error", emptyMap(), null)); loaded = true }
        }
        return loaded
    }

    /** The request of a page's main frame, as the web engine hands it to the client's error callbacks. */
    private class MainFrameRequest(private val url: String) : android.webkit.WebResourceRequest {
        override fun getUrl(): android.net.Uri = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Settles until [condition] holds, for at most five seconds; answers whether it came to hold. */
    fun until(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) settle(50)
        return condition()
    }

    private fun render(out: StringBuilder = StringBuilder()): List<UiNode> =
        mutableListOf<UiNode>().also { activity.composeRoot.render(out, it) }

    fun screen(): String {
        val out = StringBuilder()
        numbered = render(out)
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== shownToast) {
            shownToast = toast
            out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n')
        }
        activity.openedLinks.drop(shownLinks).forEach { out.append("Opened link: ").append(it).append('\n') }
        shownLinks = activity.openedLinks.size
        activity.pendingRequest?.let { out.append("Picker waiting for: ").append(it.first).append('\n') }
        return out.toString()
    }

    /**
     * The interactive node numbered [target] on the last screen printed, or the first on the screen
     * now that is labelled [target] itself, or whose words include it.
     */
    fun find(target: String): UiNode {
        target.toIntOrNull()?.let { n -> return numbered.getOrNull(n - 1) ?: error("no control $n") }
        val numbered = render()
        return numbered.firstOrNull { target == it.text || target == it.icon || target == it.value }
            ?: numbered.firstOrNull { target in it.words() }
            ?: numbered.firstOrNull { node -> node.words().any { target in it } }
            ?: error("no control \"$target\"")
    }

    fun click(target: String) = act { (find(target).clickHandler ?: error("\"$target\" can't be clicked"))() }
    fun longClick(target: String) = act { (find(target).longClickHandler ?: error("\"$target\" can't be long-pressed"))() }
    fun type(target: String, text: String) = act { (find(target).onValueChange ?: error("\"$target\" takes no text"))(text) }
    /** Drags control [target] sideways by [dx] pixels (negative is leftwards). */
    fun swipe(target: String, dx: Float) = act { androidx.compose.foundation.gestures.PendingDrag.dx = dx; find(target).clickHandler!!() }
    fun back() = act { activity.onBackPressedDispatcher.onBackPressed() }

    fun waitFor(seconds: Double) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))
        settle()
    }

    /** Answers the waiting picker with [path], as the system picker would. */
    fun pick(path: String) = act {
        val request = activity.pendingRequest ?: error("no picker is waiting")
        activity.pendingRequest = null
        request.second(Uri.fromFile(File(path).absoluteFile))
    }

    private fun act(block: () -> Unit) {
        block()
        settle()
    }

    /** The player MainActivity is playing through, if any. */
    fun currentPlayer(): MediaPlayer? =
        MainActivity::class.java.getDeclaredField("currentMediaPlayer").apply { isAccessible = true }.get(activity) as MediaPlayer?
}

// Stand-in for androidx.webkit.WebViewAssetLoader: serves the app's assets to a WebView on
// https://appassets.androidplatform.net/, each path prefix by its handler.
package androidx.webkit

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import android.webkit.WebResourceResponse

class WebViewAssetLoader private constructor(private val handlers: List<Pair<String, PathHandler>>) {
    fun interface PathHandler {
        fun handle(path: String): WebResourceResponse?
    }

    /** Answers a path under its prefix with the asset of that name, or null when there is none. */
    class AssetsPathHandler(private val context: Context) : PathHandler {
        override fun handle(path: String): WebResourceResponse? = try {
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substringAfterLast('.').lowercase())
                ?: if (path.endsWith(".html")) "text/html" else "application/octet-stream"
            WebResourceResponse(type, null, context.assets.open(path))
        } catch (e: java.io.IOException) {
            null
        }
    }

    class Builder {
        private val handlers = mutableListOf<Pair<String, PathHandler>>()
        /**
         * The prefix is not checked; WebViewAssetLoader requires it to start and end with a slash.
         */
        fun addPathHandler(path: String, handler: PathHandler) = apply { handlers += path to handler }
        fun build() = WebViewAssetLoader(handlers.toList())
    }

    fun shouldInterceptRequest(url: Uri): WebResourceResponse? {
        if (url.scheme != "https" || url.authority != "appassets.androidplatform.net") return null
        val path = url.path ?: return null
        return handlers.firstNotNullOfOrNull { (prefix, handler) ->
            if (path.startsWith(prefix)) handler.handle(path.removePrefix(prefix)) else null
        }
    }
}

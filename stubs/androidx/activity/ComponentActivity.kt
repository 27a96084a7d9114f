// Stand-in for androidx.activity.ComponentActivity: a plain Activity that hosts a Compose node tree,
// a back-press dispatcher, the pending activity-result request and the links it was asked to open.
package androidx.activity

import android.app.Activity
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeHost
import androidx.compose.ui.platform.UriHandler

open class ComponentActivity : Activity() {
    val onBackPressedDispatcher = OnBackPressedDispatcher { finish() }

    /** Links opened through LocalUriHandler, newest last. */
    val openedLinks = mutableListOf<String>()

    /** The request a launcher is waiting on (its input, e.g. a MIME type) and how to answer it. */
    var pendingRequest: Pair<Any?, (Any?) -> Unit>? = null

    val composeHost: ComposeHost by lazy {
        ComposeHost(this, object : UriHandler {
            // The link is only recorded here, not opened as on a device.
            override fun openUri(uri: String) { openedLinks += uri }
        })
    }

    val composeRoot: UiNode get() = composeHost.root

    @Deprecated("Use onBackPressedDispatcher")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        composeHost.dispose()
    }
}

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    abstract fun handleOnBackPressed()
    internal var dispatcher: OnBackPressedDispatcher? = null
    fun remove() { dispatcher?.callbacks?.remove(this) }
}

class OnBackPressedDispatcher(private val fallback: () -> Unit) {
    internal val callbacks = mutableListOf<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callback.dispatcher = this
        callbacks += callback
    }

    fun onBackPressed() {
        callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallback()
    }
}

/**
 * Empty here; androidx lays content out behind the system bars.
 */
fun ComponentActivity.enableEdgeToEdge() {}

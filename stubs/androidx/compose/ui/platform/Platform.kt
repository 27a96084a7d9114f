// Stand-in for androidx.compose.ui.platform: the composition locals an activity provides, and the
// host that runs a real Compose Recomposer on the main looper for one activity.
package androidx.compose.ui.platform

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.node.UiNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

val LocalContext = staticCompositionLocalOf<Context> { error("no LocalContext") }
/**
 * This local is static here and is provided once for each setContent, so a configuration change
 * does not reach readers; Compose's LocalConfiguration is a non-static local that is updated on
 * each change.
 */
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("no LocalConfiguration") }
val LocalUriHandler = staticCompositionLocalOf<UriHandler> { error("no LocalUriHandler") }

interface UriHandler {
    fun openUri(uri: String)
}

/** Composes [content] into a node tree; frames are sent on the main looper once snapshot changes apply. */
class ComposeHost(private val activity: Activity, private val uriHandler: UriHandler) {
    val root = UiNode("Screen")
    private val handler = Handler(Looper.getMainLooper())
    private val clock: BroadcastFrameClock = BroadcastFrameClock { handler.post { clock.sendFrame(System.nanoTime()) } }
    private val scope = CoroutineScope(Dispatchers.Main + clock + SupervisorJob())
    private val recomposer = Recomposer(scope.coroutineContext)
    private var composition: Composition? = null

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        watchSnapshots()
    }

    fun setContent(content: @Composable () -> Unit) {
        composition?.dispose()
        composition = Composition(UiApplier(root), recomposer).apply {
            setContent {
                // Only these three locals are provided, whereas a Compose view on Android also
                // provides density, lifecycle owner and others.
                CompositionLocalProvider(
                    LocalContext provides activity,
                    LocalConfiguration provides activity.resources.configuration,
                    LocalUriHandler provides uriHandler,
                    content = content
                )
            }
        }
    }

    fun dispose() {
        composition?.dispose()
        composition = null
        recomposer.cancel()
        scope.cancel()
    }

    private companion object {
        var watching = false
        var applyPosted = false

        fun watchSnapshots() {
            applyPosted = false // a posted apply is dropped when a test's looper is reset
            if (watching) return
            watching = true
            val main = Handler(Looper.getMainLooper())
            Snapshot.registerGlobalWriteObserver {
                if (!applyPosted) {
                    applyPosted = true
                    main.post { applyPosted = false; Snapshot.sendApplyNotifications() }
                }
            }
        }
    }
}

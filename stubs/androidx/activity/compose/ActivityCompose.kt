// Stand-in for androidx.activity.compose: setContent on the activity's compose host, and result
// launchers whose request waits on the activity until the start or a test answers it.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    composeHost.setContent(content)
}

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val activity: ComponentActivity,
    private val onResult: () -> (O) -> Unit,
) : androidx.activity.result.ActivityResultLauncher<I>() {
    @Suppress("UNCHECKED_CAST")
    override fun launch(input: I) {
        // Only stores the request here; androidx starts the contract's intent.
        activity.pendingRequest = input to { result -> onResult()(result as O) }
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val current = rememberUpdatedState(onResult)
    return remember(contract) { ManagedActivityResultLauncher(activity) { current.value } }
}

// Stand-in for androidx.compose.ui.window.Dialog: the dialog's content prints where it is shown;
// back dismisses it while it is shown.
package androidx.compose.ui.window

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Node

class DialogProperties(val dismissOnBackPress: Boolean = true, val dismissOnClickOutside: Boolean = true, val usePlatformDefaultWidth: Boolean = true)

@Composable
fun Dialog(onDismissRequest: () -> Unit, properties: DialogProperties = DialogProperties(), content: @Composable () -> Unit) {
    /**
     * Only dismissOnBackPress is honoured here; the other properties are ignored.
     */
    BackHandler(properties.dismissOnBackPress, onDismissRequest)
    Node("Dialog", content = content)
}

// Stand-in for androidx.compose.ui.viewinterop.AndroidView: the view is made once by its factory and shown
// by its class name (nothing draws it).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    Node("AndroidView", modifier, { text = view.javaClass.simpleName })
}

// Stand-in for material3's Badge and BadgedBox: the badge is a node beside the content it marks.
package androidx.compose.material3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Node

/**
 * Here the badge is composed after the content inside one node and is not placed over the
 * content's corner, as material3 places it.
 */
@Composable
fun BadgedBox(badge: @Composable BoxScope.() -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Node("BadgedBox", modifier) {
        BoxScopeInstance.content()
        BoxScopeInstance.badge()
    }
}

@Composable
fun Badge(modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, content: (@Composable RowScope.() -> Unit)? = null) {
    Node("Badge", modifier) { content?.invoke(RowScopeInstance) }
}

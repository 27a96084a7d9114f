// Stand-in for material3's Checkbox: a node that shows whether it is checked and toggles on a click.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    Node("Checkbox", modifier, { this.checked = checked; onClick = onCheckedChange?.let { { it(!checked) } }; this.enabled = enabled })
}

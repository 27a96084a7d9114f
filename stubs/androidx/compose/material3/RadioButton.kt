// Stand-in for material3's RadioButton: a node that shows whether it is selected and selects on a click.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    Node("RadioButton", modifier, { this.selected = selected; this.onClick = onClick })
}

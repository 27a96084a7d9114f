// Stand-in for material3's tabs and floating action button: nodes that keep their handlers and selection.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Node

/**
 * The selected index and the indicator are dropped and the indicator is never composed here, while
 * material3 draws it under the selected tab.
 */
@Composable
fun TabRow(selectedTabIndex: Int, modifier: Modifier = Modifier, containerColor: Color = Color.White, contentColor: Color = Color.Unspecified,
           indicator: @Composable (List<TabPosition>) -> Unit = {}, tabs: @Composable () -> Unit) {
    Node("TabRow", modifier, content = tabs)
}

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, text: (@Composable () -> Unit)? = null) {
    Node("Tab", modifier, { this.onClick = onClick; this.selected = selected }) { text?.invoke() }
}

object TabRowDefaults {
    @Composable
    fun Indicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {}

    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier = this
}

@Composable
fun FloatingActionButton(onClick: () -> Unit, modifier: Modifier = Modifier, containerColor: Color = Color.Unspecified, content: @Composable () -> Unit) {
    Node("FloatingActionButton", modifier, { this.onClick = onClick }, content)
}

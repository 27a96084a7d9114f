// Stand-in for androidx.compose.animation's AnimatedContent: the content for the current target state
// is shown at once, keyed by that state.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

interface AnimatedContentScope

private object ContentScope : AnimatedContentScope

@Composable
fun <S> AnimatedContent(targetState: S, modifier: Modifier = Modifier, label: String = "AnimatedContent", content: @Composable AnimatedContentScope.(S) -> Unit) {
    Node("AnimatedContent", modifier) { key(targetState) { ContentScope.content(targetState) } }
}

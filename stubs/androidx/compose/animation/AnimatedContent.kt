// Stand-in for androidx.compose.animation's AnimatedContent: the content for the current target state
// is shown at once, keyed by that state; the transition spec is asked for each change, as on a device,
// and its result is not played.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node

interface AnimatedContentScope

private object ContentScope : AnimatedContentScope

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(S) -> Unit,
) {
    val shown = remember { arrayOf<Any?>(targetState) }
    if (shown[0] != targetState) {
        @Suppress("UNCHECKED_CAST")
        n.y_2(shown[0] as S, targetState).transitionSpec()
        shown[0] = targetState
    }
    // Old content leaves at once here, not after its exit transition.
    Node("AnimatedContent", modifier) { key(targetState) { ContentScope.content(targetState) } }
}

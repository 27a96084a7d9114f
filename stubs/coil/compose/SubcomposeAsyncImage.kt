// Stand-in for coil.compose.SubcomposeAsyncImage: the image node, with the caller's content for the
// painter's state (always Success here, as nothing is fetched).
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Node

class SubcomposeAsyncImageScope(val painter: AsyncImagePainter)

@Composable
fun SubcomposeAsyncImageScope.SubcomposeAsyncImageContent() {
    Node("Image", Modifier, { image = painter.model })
}

@Composable
fun SubcomposeAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit, content: @Composable SubcomposeAsyncImageScope.() -> Unit) {
    Node("Box", modifier, { text = contentDescription }) { SubcomposeAsyncImageScope(rememberAsyncImagePainter(model)).content() }
}

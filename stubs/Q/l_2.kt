// Stand-in for the minified Q.l_2, a merged class: h is coil-compose's AsyncImage (model,
// contentDescription, modifier, contentScale; the other parameters trimmed), called as a composable and
// in the compiled form with composer and masks; n(x, y) is ui-geometry's Offset(x, y) as a packed Long.
package Q

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.compose
import coil.compose.AsyncImage

object l_2 {
    @Composable
    fun h(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
        AsyncImage(model, contentDescription, modifier, contentScale = contentScale)
    }

    /**
     * The changed and default masks are ignored here; compiled Compose uses them to skip and to
     * fill defaults.
     */
    fun h(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer?, changed: Int, default: Int) {
        composer.compose { h(model, contentDescription, modifier, contentScale) }
    }

    fun n(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}

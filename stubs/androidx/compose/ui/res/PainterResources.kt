// Stand-in for androidx.compose.ui.res.painterResource: a painter known by its resource's name.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext

class ResourcePainter(val name: String) : Painter() {
    override fun toString() = name
}

@Composable
fun painterResource(id: Int): Painter = ResourcePainter(LocalContext.current.resources.getResourceEntryName(id))

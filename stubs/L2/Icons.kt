// Stand-in for the minified L2 package: R8-merged classes of kotlin's CollectionsKt and Intrinsics,
// coroutines' launch, and material-icon getters (each an ImageVector known by its name).
package L2

import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object c_2 {
    fun F(list: List<*>) = list.lastIndex
    fun b(a: Any?, b: Any?) = a == b
    fun T(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], block)

    fun x() = ImageVector("ArrowBack")
    fun y() = ImageVector("Close")
    fun z() = ImageVector("Delete")
    fun N() = ImageVector("Settings")
    fun L() = ImageVector("Refresh")
    fun H() = ImageVector("MusicNote")
    fun B() = ImageVector("FavoriteBorder")
    fun J() = ImageVector("Pause")
    fun K() = ImageVector("PlayArrow")
    fun P() = ImageVector("Info")
    fun C() = ImageVector("Article")
    fun G() = ImageVector("Star")
    fun w() = ImageVector("KeyboardArrowLeft")
}

object a_2 {
    var m: ImageVector? = null

    fun D() = ImageVector("Favorite")
    fun J() = ImageVector("Save")
    fun F() = ImageVector("Image")
    fun z() = ImageVector("ArrowForward")
    fun C() = ImageVector("Download")
    fun L() = ImageVector("Star")
    fun H() = ImageVector("Person")
    fun x() = ImageVector("Check")
    fun y() = ImageVector("KeyboardArrowRight")
}

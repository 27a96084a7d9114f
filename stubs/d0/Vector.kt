// Stand-in for the minified d0 package (androidx.compose.ui.graphics.vector), beside the project's own
// d0.D and d0.g_2: e_2 is ImageVector.Builder (a adds a path, b builds), f_2 ImageVector, H_2.a
// DefaultFillType, E_2 VectorComponent and c_2 GroupComponent. An icon is known by its name and nothing
// is drawn, so paths are not kept.
package d0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector

typealias f_2 = ImageVector

/** ImageVector.Builder in its `$default` constructor form (the last argument is the default mask). */
class e_2(
    private val name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    fun b(): f_2 = ImageVector(name)

    companion object {
        /** addPath(pathData, fill = fill) with the other path attributes at their defaults. */
        fun a(builder: e_2, pathData: List<String>, fill: Brush): e_2 = builder
    }
}

object H_2 {
    /** PathFillType.NonZero. */
    val a = 0
}

/** VectorComponent: b root, d isDirty, f invalidateCallback, k/l rootScaleX/Y. */
class E_2(@JvmField val b: c_2, @JvmField var f: () -> Unit) {
    @JvmField
    var d = true
    @JvmField
    var k = 1f
    @JvmField
    var l = 1f
}

/** GroupComponent: a(drawScope) draws the group, a no-op here. */
open class c_2 {
    fun a(drawScope: b0.g_2) {}
}

// Stand-in for the minified androidx.compose.foundation.layout.d_2 (SizeKt), a_2 (PaddingKt and
// SpacerKt) and b_2 (the BoxScopeInstance holder). Dp arguments come as Int, Float or Dp.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compose
import androidx.compose.ui.unit.dpOf

object d_2 {
    val c: Modifier = Modifier.fillMaxWidth()
    fun c(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)
    fun e(modifier: Modifier, height: Any) = modifier.height(dpOf(height))
    fun j(modifier: Modifier, size: Any) = modifier.size(dpOf(size))
    fun m(modifier: Modifier, width: Any) = modifier.width(dpOf(width))
}

object a_2 {
    fun n(modifier: Modifier, all: Any) = modifier.padding(dpOf(all))
    fun o(modifier: Modifier, horizontal: Any, vertical: Any) = modifier.padding(dpOf(horizontal), dpOf(vertical))
    fun p(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int) = modifier.padding(dpOf(horizontal), dpOf(vertical))
    fun q(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int) =
        modifier.padding(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))
    fun c(all: Any) = PaddingValues(dpOf(all))
    fun d(modifier: Modifier, composer: Composer?) = composer.compose { Spacer(modifier) }
}

object b_2 {
    val a = BoxScopeInstance
}

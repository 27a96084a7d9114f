// Stand-in for the minified t package (androidx.compose.foundation.lazy): the interval content's
// items(count, key, type, content).
package t

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.node.Slot

object h_2 {
    fun c1(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: P.c_2) =
        scope.items(count, key, contentType) { index -> Slot(itemContent, this, index) }
}

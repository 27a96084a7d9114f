// Stand-in for the minified androidx.compose.foundation.layout a_2 (SpacerKt) and b_2 (the
// BoxScopeInstance holder).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.compose

object a_2 {
    fun d(modifier: Modifier, composer: Composer?) = composer.compose { Spacer(modifier) }
}

object b_2 {
    val a = BoxScopeInstance
}

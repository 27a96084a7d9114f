// Stand-in for the minified androidx.compose.ui.layout.a_2 (LayoutKt): i(modifier) is
// modifierMaterializerOf(modifier), which sets the modifier on the node being emitted.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

object a_2 {
    fun i(modifier: Modifier?): P.c_2 = P.c_2(0x6e3c21fe, { _: H.M0_2, composer: Composer, _: Int ->
        composer.apply<Modifier, UiNode>(modifier ?: Modifier) { this.modifier = it }
    }, false)
}

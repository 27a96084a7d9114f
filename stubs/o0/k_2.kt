// Stand-in for the minified o0 package (androidx.compose.ui.node, ComposeUiNode.Companion): the node
// factory and setters the inline Row/Column/Box expansion passes to the composer.
package o0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.UiNode

typealias j_2 = () -> UiNode
typealias i_2 = UiNode.(Int) -> Unit

object k_2 {
    val b: j_2 = { UiNode("Layout") }
    val e: UiNode.(MeasurePolicy) -> Unit = { kind = it.kind }
    val d: UiNode.(CompositionLocalMap) -> Unit = {}
    val f: i_2 = {}
}

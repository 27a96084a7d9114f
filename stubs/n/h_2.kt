// Stand-in for the minified n.h_2 (R8's outline class): repeated composer sequences and string joins
// of the compiled form, written out.
package n

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.UiNode

object h_2 {
    fun m(hash: Int, composer: Composer, value: Int, setter: UiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    fun n(changed: Int, materializer: P.c_2, updater: H.M0_2, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    fun s(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        r(composer, a, b, c)
        end(composer, d)
    }

    fun r(composer: Composer, a: Boolean, b: Boolean, c: Boolean) {
        end(composer, a)
        end(composer, b)
        end(composer, c)
    }

    fun h(s1: String, i: Int, s2: String) = "$s1$i$s2"
    fun j(s1: String, s2: String) = s1 + s2

    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceableGroup()
}

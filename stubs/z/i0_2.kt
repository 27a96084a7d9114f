// Stand-in for the minified z.i0_2 (an R8-merged class): the runtime's Updater.set, invalidApplier,
// and composableLambda, and material3's Card, IconButton, Button and HorizontalDivider
// in their compiled-form calls, entering the stand-in widgets.
package z

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Node
import androidx.compose.ui.node.Slot
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.compose

object i0_2 {
    fun <T> E0(composer: Composer, value: T, block: UiNode.(T) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    fun o0(): Nothing = throw IllegalStateException("Invalid applier")

    fun W(composer: Composer, key: Int, block: Any) = composableLambda(composer, key, true, block)

    /**
     * Shape, colors, elevation and border are ignored in this stub, unlike material3's Card, which
     * applies them.
     */
    fun b(modifier: Modifier?, shape: Any?, colors: CardColors?, elevation: Any?, border: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        composer.compose { Node("Card", modifier ?: Modifier) { Slot(content, ColumnScopeInstance) } }

    fun i(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        composer.compose {
            Node("IconButton", modifier ?: Modifier, { this.onClick = onClick; this.enabled = enabled || default and 4 != 0 }) { Slot(content) }
        }

    fun r(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: Any?, interactionSource: Any?, content: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composer.compose {
        Node("Button", modifier ?: Modifier, { this.onClick = onClick; this.enabled = enabled || default and 4 != 0 }) { Slot(content, RowScopeInstance) }
    }

    /**
     * Emits nothing here, unlike material3's HorizontalDivider, which draws a line of the given
     * thickness and color.
     */
    fun h(modifier: Modifier?, thickness: Any?, color: Any?, composer: Composer?, changed: Int, default: Int) {}
}


// Stand-in for the minified F package (androidx.compose.material3): the compiled-form calls of Text,
// Icon, Tab, the tab indicator, OutlinedTextField, CircularProgressIndicator and the colour defaults,
// entering the stand-in widgets. Colours come as Color or packed Long, Dp as Int, Float or Dp.
package F

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.colorOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Node
import androidx.compose.ui.node.Slot
import androidx.compose.ui.node.compose
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration


/**
 * Only the text, modifier, colour and font weight reach Material3's Text; size, style, max lines,
 * overflow and the rest are dropped, though the library honours them.
 */
fun Text(
    text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Any?,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?,
    composer: Composer?, changed: Int, changed1: Int, default: Int,
) = composer.compose { androidx.compose.material3.Text(text, modifier ?: Modifier, colorOf(color), fontWeight = fontWeight) }

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer?, changed: Int, default: Int) =
    composer.compose { androidx.compose.material3.Icon(imageVector, contentDescription, modifier ?: Modifier, colorOf(tint)) }

@JvmName("composableIcon")
@androidx.compose.runtime.Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Any? = null) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, colorOf(tint))

object Y1_2 {
    fun b(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Any?, unselectedContentColor: Any?, interactionSource: Any?, composer: Composer?, changed: Int, default: Int,
    ) = composer.compose {
        Node("Tab", modifier ?: Modifier, { this.onClick = onClick; this.selected = selected; this.enabled = enabled || default and 8 != 0 }) {
            Slot(text)
            Slot(icon)
        }
    }
}

object b2_2 {
    val a = this

    /**
     * Draws nothing, where Material3's tab indicator draws a bar of the given height and colour.
     */
    fun a(modifier: Modifier?, height: Any?, color: Any?, composer: Composer?, changed: Int, default: Int) {}

    /**
     * Returns a bare Modifier and ignores the tab position, where tabIndicatorOffset moves and
     * sizes the indicator to sit under that tab.
     */
    fun e(tabPosition: TabPosition): Modifier = Modifier
}

object b1_2 {
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Composer?, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = composer.compose {
        Node("TextField", modifier ?: Modifier, { this.value = value; this.onValueChange = onValueChange; this.enabled = enabled || default and 8 != 0 }) {
            Slot(label)
            Slot(placeholder)
        }
    }
}

object V0_2 {
    fun d(c0: Any?, c1: Any?, c2: Any?, c3: Any?, c4: Any?, composer: Composer?, mask: Int): Any? = null
}

object s0_2 {
    fun d(containerColor: Any?, composer: Composer?, changed: Int): CardColors = CardDefaults.cardColors(colorOf(containerColor))
}

object m1_2 {
    fun a(strokeWidth: Any?, strokeCap: Int, changed: Int, default: Int, color: Any?, trackColor: Any?, composer: Composer?, modifier: Modifier?) =
        composer.compose { androidx.compose.material3.CircularProgressIndicator(modifier ?: Modifier) }
}


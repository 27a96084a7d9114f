// Stand-in for material3's dialogs, buttons, text fields and progress bars: nodes that keep their
// texts, values and handlers.
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Node
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Here shape, container colour and dialog properties other than those passed on are dropped, and
 * the parts are composed in a fixed order: icon, title, text, confirm, then dismiss.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = RectangleShape,
    containerColor: Color = Color.White,
    properties: DialogProperties = DialogProperties(),
) {
    Dialog(onDismissRequest, properties) {
        icon?.invoke()
        title?.invoke()
        text?.invoke()
        confirmButton()
        dismissButton?.invoke()
    }
}

class ButtonColors(val containerColor: Color)

object ButtonDefaults {
    /**
     * Only the container colour is kept here; the content colour is dropped, while material3's
     * ButtonColors also keeps content and disabled colours.
     */
    fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified) = ButtonColors(containerColor)
    fun outlinedButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = Color.Unspecified) = ButtonColors(containerColor)
    fun textButtonColors(contentColor: Color = Color.Unspecified) = ButtonColors(Color.Transparent)
}

@Composable
private fun ButtonNode(kind: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable RowScope.() -> Unit) {
    Node(kind, modifier, { this.onClick = onClick; this.enabled = enabled }) { RowScopeInstance.content() }
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape, colors: ButtonColors? = null, contentPadding: PaddingValues? = null, content: @Composable RowScope.() -> Unit) =
    ButtonNode("Button", onClick, modifier, enabled, content)

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape, colors: ButtonColors? = null, contentPadding: PaddingValues? = null, content: @Composable RowScope.() -> Unit) =
    ButtonNode("TextButton", onClick, modifier, enabled, content)

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape = RectangleShape, colors: ButtonColors? = null, border: androidx.compose.foundation.BorderStroke? = null, contentPadding: PaddingValues? = null, content: @Composable RowScope.() -> Unit) =
    ButtonNode("OutlinedButton", onClick, modifier, enabled, content)

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    shape: Shape = RectangleShape,
    colors: TextFieldColors? = null,
) {
    // Label, placeholder and trailing icon are all composed whatever the value here, while
    // material3 shows the placeholder only while the field is empty.
    Node("TextField", modifier, { this.value = value; this.onValueChange = onValueChange; this.enabled = enabled }) {
        label?.invoke()
        placeholder?.invoke()
        trailingIcon?.invoke()
    }
}

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default,
    singleLine: Boolean = false,
    colors: TextFieldColors? = null,
    maxLines: Int = Int.MAX_VALUE,
) = OutlinedTextField(value, onValueChange, modifier, enabled, label = label, placeholder = placeholder, trailingIcon = trailingIcon, singleLine = singleLine)

class TextFieldColors

object TextFieldDefaults {
    /**
     * The colours passed in are dropped here; the result holds no colour at all.
     */
    fun colors(focusedIndicatorColor: Color = Color.Unspecified, cursorColor: Color = Color.Unspecified) = TextFieldColors()
}

/** A determinate bar shows its progress as a percentage. */
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    val value = progress()
    // The value is not clamped and the percentage is truncated, so 0.999 shows 99% and 1.5 shows
    // 150%, while material3 clamps progress into 0 to 1 before drawing.
    Node("Progress", modifier, { text = "${(value * 100).toInt()}%" })
}

@Composable
fun LinearProgressIndicator(progress: Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, trackColor: Color = Color.Unspecified) =
    LinearProgressIndicator({ progress }, modifier, color)

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // The indeterminate bar is a node with no text and no animation here.
    Node("Progress", modifier)
}

object OutlinedTextFieldDefaults {
    fun colors(focusedBorderColor: Color = Color.Unspecified, unfocusedBorderColor: Color = Color.Unspecified) = TextFieldColors()
}

// Stand-in for androidx.compose.material (Material 2): the few widgets the code calls, drawn as the
// material3 stand-ins draw them.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class Typography(val h6: TextStyle = TextStyle(), val subtitle1: TextStyle = TextStyle(), val subtitle2: TextStyle = TextStyle(), val body1: TextStyle = TextStyle(), val body2: TextStyle = TextStyle(), val caption: TextStyle = TextStyle())

object MaterialTheme {
    /**
     * Each read gives a fresh default Typography with empty styles, while Material reads the
     * typography its theme provides.
     */
    val typography: Typography @Composable get() = Typography()
}

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontWeight: FontWeight? = null, style: TextStyle = TextStyle.Default) =
    androidx.compose.material3.Text(text, modifier, color, fontWeight = fontWeight, style = style)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(4f)) =
    androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth)

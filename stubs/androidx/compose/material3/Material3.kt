// Stand-in for androidx.compose.material3: widgets emit nodes that keep their text, icon, state and
// handlers; colours, shapes and elevations are accepted and dropped.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.Node
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Here the scheme keeps only a few roles, while material3's ColorScheme carries many more, such as
 * containers, outlines and inverse colours.
 */
class ColorScheme(val primary: Color, val secondary: Color, val tertiary: Color, val background: Color = Color.White, val surface: Color = Color.White, val onPrimary: Color = Color.White, val onSurface: Color = Color.Black, val error: Color = Color(0xFFB3261E), val surfaceVariant: Color = Color(0xFFE7E0EC), val errorContainer: Color = Color(0xFFF9DEDC), val onErrorContainer: Color = Color(0xFF410E0B), val onSurfaceVariant: Color = Color(0xFF49454F))

fun lightColorScheme(primary: Color = Color(0xFF6650A4), secondary: Color = Color(0xFF625B71), tertiary: Color = Color(0xFF7D5260)) = ColorScheme(primary, secondary, tertiary)
fun darkColorScheme(primary: Color = Color(0xFFD0BCFF), secondary: Color = Color(0xFFCCC2DC), tertiary: Color = Color(0xFFEFB8C8)) = ColorScheme(primary, secondary, tertiary, Color.Black, Color.Black, Color.Black, Color.White)
/**
 * Here both dynamic schemes ignore the context and return the fixed schemes, while on Android 12
 * and later material3 derives them from the device's wallpaper.
 */
fun dynamicLightColorScheme(context: Context) = lightColorScheme()
fun dynamicDarkColorScheme(context: Context) = darkColorScheme()

class Typography(
    val displayLarge: TextStyle = TextStyle(), val displayMedium: TextStyle = TextStyle(), val displaySmall: TextStyle = TextStyle(),
    val headlineLarge: TextStyle = TextStyle(), val headlineMedium: TextStyle = TextStyle(), val headlineSmall: TextStyle = TextStyle(),
    val titleLarge: TextStyle = TextStyle(), val titleMedium: TextStyle = TextStyle(), val titleSmall: TextStyle = TextStyle(),
    val bodyLarge: TextStyle = TextStyle(), val bodyMedium: TextStyle = TextStyle(), val bodySmall: TextStyle = TextStyle(),
    val labelLarge: TextStyle = TextStyle(), val labelMedium: TextStyle = TextStyle(), val labelSmall: TextStyle = TextStyle(),
) {
    // The compiled form reads the styles by minified letters, a..o in declaration order.
    val c get() = displaySmall
    val f get() = headlineSmall
    val g get() = titleLarge
    val h get() = titleMedium
    val j get() = bodyLarge
    val k get() = bodyMedium
    val l get() = bodySmall
    val o get() = labelSmall
}

val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
val LocalTypography = staticCompositionLocalOf { Typography() }

object MaterialTheme {
    val colorScheme: ColorScheme @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val typography: Typography @Composable @ReadOnlyComposable get() = LocalTypography.current
}

@Composable
fun MaterialTheme(colorScheme: ColorScheme = MaterialTheme.colorScheme, typography: Typography = MaterialTheme.typography, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTypography provides typography, content = content)
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = TextStyle.Default,
) {
    // Only the string is recorded here; colour, size, style, alignment, maxLines and overflow are
    // dropped, so no text is ever cut off.
    Node("Text", modifier, { this.text = text })
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Node("Icon", modifier, { icon = imageVector.name; this.text = contentDescription })
}

@Composable
fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // Here the painter's toString becomes the icon name, so the name depends on that painter's
    // string form.
    Node("Icon", modifier, { icon = painter.toString(); this.text = contentDescription })
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    Node("IconButton", modifier, { this.onClick = onClick; this.enabled = enabled }, content)
}

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = Color.White, contentColor: Color = Color.Unspecified, tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f), content: @Composable () -> Unit) {
    Node("Surface", modifier, content = content)
}

@Composable
fun Scaffold(modifier: Modifier = Modifier, topBar: @Composable () -> Unit = {}, bottomBar: @Composable () -> Unit = {}, floatingActionButton: @Composable () -> Unit = {}, containerColor: Color = Color.White, content: @Composable (PaddingValues) -> Unit) {
    // Here the content always gets zero padding, while material3 passes the padding taken up by
    // the top and bottom bars.
    Node("Scaffold", modifier) {
        topBar()
        content(PaddingValues())
        bottomBar()
        floatingActionButton()
    }
}

/**
 * This divider emits nothing, while material3 draws a line of the given thickness.
 */
@Composable
fun Divider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = Dp(1f), color: Color = Color.Unspecified) {}

class CardColors(val containerColor: Color)

object CardDefaults {
    fun cardColors(containerColor: Color = Color.White) = CardColors(containerColor)
    /**
     * Here the elevation is returned as a bare Dp that Card drops, while material3 returns a
     * CardElevation.
     */
    fun cardElevation(defaultElevation: Dp = Dp(1f)) = defaultElevation
    fun outlinedCardColors(containerColor: Color = Color.White, contentColor: Color = Color.Unspecified) = CardColors(containerColor)
}

@Composable
fun Card(modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors = CardDefaults.cardColors(), elevation: Dp = Dp(1f), border: androidx.compose.foundation.BorderStroke? = null, content: @Composable ColumnScope.() -> Unit) {
    Node("Card", modifier) { androidx.compose.foundation.layout.ColumnScopeInstance.content() }
}

@Composable
fun Card(onClick: () -> Unit, modifier: Modifier = Modifier, shape: Shape = RectangleShape, colors: CardColors = CardDefaults.cardColors(), content: @Composable ColumnScope.() -> Unit) =
    Card(Modifier.clickable(onClick = onClick).then(modifier), shape, colors, content = content)

@Composable
fun OutlinedCard(modifier: Modifier = Modifier, colors: CardColors = CardDefaults.outlinedCardColors(), border: androidx.compose.foundation.BorderStroke? = null, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier, colors = colors, border = border, content = content)

class TabPosition

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) {
    // Here the spinner is a node with no colour, stroke or animation.
    Node("Progress", modifier)
}

class TopAppBarColors

object TopAppBarDefaults {
    fun topAppBarColors(containerColor: Color = Color.Unspecified) = TopAppBarColors()
}

@Composable
fun TopAppBar(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {}, actions: @Composable RowScope.() -> Unit = {}, colors: TopAppBarColors? = null) {
    Node("TopAppBar", modifier) {
        navigationIcon()
        title()
        androidx.compose.foundation.layout.RowScopeInstance.actions()
    }
}

/** A chip keeps its selection and click; its label and icon print inside it. */
@Composable
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier, leadingIcon: (@Composable () -> Unit)? = null) {
    Node("FilterChip", modifier, { this.onClick = onClick; this.selected = selected }) {
        leadingIcon?.invoke()
        label()
    }
}

/** Pulling the list down is a click on its first child, whose text says so; the spinner shows while refreshing. */
@ExperimentalMaterial3Api
@Composable
fun PullToRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Node("PullToRefreshBox", modifier) {
        Node("PullToRefresh", update = { this.onClick = onRefresh; this.text = "下拉刷新" })
        if (isRefreshing) CircularProgressIndicator()
        androidx.compose.foundation.layout.BoxScopeInstance.content()
    }
}

// Stand-in for androidx.compose.ui.graphics value types: Color packed as in Compose (sRGB ARGB in the
// high 32 bits of a ULong), Shape and Brush as plain markers, ImageVector as a named icon.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56) and 0xFFu).toFloat() / 255f
    val red: Float get() = ((value shr 48) and 0xFFu).toFloat() / 255f
    val green: Float get() = ((value shr 40) and 0xFFu).toFloat() / 255f
    val blue: Float get() = ((value shr 32) and 0xFFu).toFloat() / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    /**
     * Prints #AARRGGBB, unlike Compose, which prints the float channels and the colour space.
     */
    override fun toString() = "#%08X".format(toArgb())

    companion object {
        val Black = Color(0xFF000000)
        val DarkGray = Color(0xFF444444)
        val Gray = Color(0xFF888888)
        val LightGray = Color(0xFFCCCCCC)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Yellow = Color(0xFFFFFF00)
        val Cyan = Color(0xFF00FFFF)
        val Magenta = Color(0xFFFF00FF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(0x10UL)
    }
}

fun Color(color: Long): Color = Color((color.toULong() and 0xFFFFFFFFUL) shl 32)
fun Color(color: Int): Color = Color(color.toLong())
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xFF).toLong() shl 24) or ((red and 0xFF).toLong() shl 16) or ((green and 0xFF).toLong() shl 8) or (blue and 0xFF).toLong())
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color((red * 255 + .5f).toInt(), (green * 255 + .5f).toInt(), (blue * 255 + .5f).toInt(), (alpha * 255 + .5f).toInt())

fun Color.toArgb(): Int = (value shr 32).toInt()

interface Shape
val RectangleShape: Shape = object : Shape {}

open class Brush {
    companion object {
        /**
         * Both gradient factories ignore their colours and return a bare Brush, where Compose
         * builds a linear gradient brush.
         */
        fun verticalGradient(colors: List<Color>): Brush = Brush()
        fun verticalGradient(vararg colorStops: Pair<Float, Color>): Brush = Brush()
    }
}
class SolidColor(val value: Color) : Brush()

/** The compiled form passes a colour as a Color or as its packed Long (0 = unspecified). */
fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> if (value == 0L) Color.Unspecified else Color(value.toULong())
    else -> Color.Unspecified
}

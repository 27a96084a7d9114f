// Stand-in for the minified androidx.compose.ui.graphics.a_2 (ColorKt): c(argb) is Color(argb).
package androidx.compose.ui.graphics

object a_2 {
    fun c(argb: Long): Color = Color(argb)
}

// Stand-in for the minified B0 package (androidx.compose.ui.text.input): C is TextFieldValue (b its
// selection, a TextRange packed as start shl 32 or end), v_2 OffsetMapping (b is originalToTransformed).
package B0

class C(@JvmField val b: Long)

interface v_2 {
    fun b(offset: Int): Int
}

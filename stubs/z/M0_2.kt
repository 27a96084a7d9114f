// Stand-in for the minified z.M0_2 (LegacyTextFieldState): d() is its layoutResult, whose a is the
// TextLayoutResult, whose c(offset) is getCursorRect. No text is laid out, so there is no result.
package z

class M0_2 {
    /**
     * Always null, unlike the real layoutResult, which is set once text is laid out.
     */
    fun d(): LayoutResultProxy? = null

    interface LayoutResultProxy {
        val a: TextLayoutResult?
    }

    interface TextLayoutResult {
        fun c(offset: Int): Y.d_2
    }
}

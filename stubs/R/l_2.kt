// Stand-in for the minified R.l_2 (kotlin.ranges' RangesKt): n is coerceIn, l coerceAtMost, j
// coerceAtLeast, on Floats.
package R

object l_2 {
    fun n(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    fun l(value: Float, max: Float): Float = value.coerceAtMost(max)
    fun j(value: Float, min: Float): Float = value.coerceAtLeast(min)
}

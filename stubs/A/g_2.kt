// Stand-in for the minified A.g_2 (R8's string-concat outline).
package A

object g_2 {
    fun f(i: Int, s: String) = "$i$s"
    fun l(a: String, b: String, c: String) = a + b + c
}

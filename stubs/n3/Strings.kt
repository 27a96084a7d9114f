// Stand-in for the minified n3 package (kotlin StringsKt): URL file name, extension cut, blank check,
// take.
package n3

object h_2 {
    fun z1(s: String) = s.substringAfterLast('/')
    fun D1(s: String, delimiter: String) = s.substringBeforeLast(delimiter)
    fun e1(s: CharSequence) = s.isBlank()
}

object i_2 {
    fun H1(s: String, n: Int) = s.take(n)
}

// Stand-in for the minified U2.o_2 (kotlin CollectionsKt): b1 is firstOrNull.
package U2

object o_2 {
    fun <T> b1(list: List<T>): T? = list.firstOrNull()
}

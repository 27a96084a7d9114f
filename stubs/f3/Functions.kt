// Stand-in for the minified f3 package (kotlin.jvm.functions): the function types by arity.
package f3

typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Function3<P1, P2, P3, R> = kotlin.jvm.functions.Function3<P1, P2, P3, R>
typealias e_2 = kotlin.Function2<Any?, Any?, Any?>
typealias f_2 = kotlin.Function3<Any?, Any?, Any?, Any?>
typealias a_2 = () -> Unit
typealias c_2 = (Any?) -> Unit

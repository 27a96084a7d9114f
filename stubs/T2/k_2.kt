// Stand-in for the minified T2.k_2 (kotlin.Unit's holder): a is Unit.
package T2

object k_2 {
    val a = Unit
}

// Stand-in for the minified P.c_2 (ComposableLambdaImpl): P.c_2(key, block, tracked) is
// composableLambdaInstance(key, tracked, block), and the result invokes as the Function2/3/4 types the
// compiled-form fields are declared with.
package P

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class c_2(key: Int, block: Any, tracked: Boolean) :
    Function2<Any?, Any?, Unit>, Function3<Any?, Any?, Any?, Unit>, Function4<Any?, Any?, Any?, Any?, Unit> {
    // A block that is already a composable lambda (a source-form val) is used as it is.
    private val lambda = block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block)

    override fun invoke(composer: Any?, changed: Any?) { lambda.invoke(composer as Composer, changed as Int) }
    override fun invoke(p1: Any?, composer: Any?, changed: Any?) { lambda.invoke(p1, composer as Composer, changed as Int) }
    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?) { lambda.invoke(p1, p2, composer as Composer, changed as Int) }
}

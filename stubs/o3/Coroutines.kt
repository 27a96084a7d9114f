// Stand-in for the minified o3 package (kotlinx.coroutines): y_2, an R8-merged class holding delay,
// AnimatedContent, BackHandler and LazyColumn.
package o3

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Slot
import androidx.compose.ui.node.compose

object y_2 {
    suspend fun D(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * Unlike AnimatedContent, this drops transitionSpec, contentAlignment, label and contentKey.
     */
    fun <S> a(targetState: S, modifier: Modifier?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
        composer.compose { AnimatedContent(targetState, modifier ?: Modifier) { state -> Slot(content, this, state) } }

    fun c(enabled: Boolean, onBack: () -> Unit, composer: Composer?, changed: Int, default: Int) =
        composer.compose { BackHandler(enabled || default and 1 != 0, onBack) }

    /**
     * Only modifier and content reach LazyColumn; the library also applies the rest.
     */
    fun j(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer?, changed: Int, default: Int,
    ) = composer.compose { LazyColumn(modifier ?: Modifier, content = content) }
}

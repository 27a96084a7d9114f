// Stand-in for coil.compose.AsyncImagePainter: a painter that keeps its model and its state in a
// snapshot state. Nothing is fetched, so the state is Success at once.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter

class AsyncImagePainter internal constructor(val model: Any?) : Painter() {
    internal val stateHolder: MutableState<State> = mutableStateOf(State.Success)

    val state: State get() = stateHolder.value

    override fun toString() = model.toString()

    sealed class State {
        object Loading : State()
        object Success : State()
        object Error : State()
    }
}

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = remember(model) { AsyncImagePainter(model) }

// Stand-in for the minified q package (androidx.compose.foundation.gestures): t1_2.d is
// detectTapGestures(onPress, onTap) with Offsets boxed as Y.c_2, w0_2 the press scope
// (b() is tryAwaitRelease), N_2 the inlined detectDragGestures body, U_2.a/H_2 the drag
// direction config.
package q

import Y.c_2
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation


/** The press scope detectTapGestures hands to onPress: the click is released as soon as it is pressed. */
class w0_2 : PressGestureScope {
    override suspend fun tryAwaitRelease(): Boolean = true

    suspend fun b(): Boolean = tryAwaitRelease()
}

object t1_2 {
    suspend fun d(scope: PointerInputScope, onPress: suspend PressGestureScope.(c_2) -> Unit, onTap: (c_2) -> Unit) =
        scope.detectTapGestures(
            onPress = { onPress(this, c_2(it.packedValue)) },
            onTap = { onTap(c_2(it.packedValue)) },
        )
}

/**
 * The body detectDragGestures runs for each gesture. A gesture here is a click, which never moves past
 * the touch slop, so no drag starts and none of the handlers runs.
 */
class N_2(
    val onDragStart: (androidx.compose.ui.geometry.Offset) -> Unit,
    val onDrag: (PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit,
    val onDragCancel: () -> Unit,
    val onDragEnd: () -> Unit,
    completion: Continuation<Unit>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {}
}

/** PointerDirectionConfig. */
interface H_2

object U_2 {
    val a: H_2 = object : H_2 {}
}

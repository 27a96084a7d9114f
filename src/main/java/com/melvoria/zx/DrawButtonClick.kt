/*
 * Click handler for the draw button, which branches on canReplace. When replacing is allowed, it
 * only opens the replace-confirmation dialog. Otherwise it starts a draw at once through
 * startDraw. The shared state, repository, animation and scope are captured when the handler is
 * built and passed through unchanged.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class DrawButtonClick(private val canReplace: Boolean, private val showReplaceConfirm: MutableState<Boolean>, private val scope: CoroutineScope, private val isDrawing: MutableState<Boolean>, private val userName: MutableState<String>, private val showNameDialog: MutableState<Boolean>, private val repository: LuckyDrawRepository, private val context: Context, private val shakeAnim: Animatable<Float, AnimationVector1D>, private val history: MutableState<List<LuckyDrawRecord>>, private val userAvatar: MutableState<String?>, private val currentDraw: MutableState<LuckyDrawRecord?>, private val showResultDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (canReplace) {
            showReplaceConfirm.value = true
        } else {
            // The final argument is false on this direct path, which is the one taken when
            // canReplace is false.
            startDraw(scope, isDrawing, userName, showNameDialog, repository, context, shakeAnim, history, userAvatar, currentDraw, showResultDialog, false)
        }
    }
}

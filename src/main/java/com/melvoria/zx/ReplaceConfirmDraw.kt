/*
 * Handles confirming a replacement draw. It hides the replace-confirmation dialog and then passes
 * every captured state holder to the shared startDraw function with updateLastDraw set to true.
 * Its only logic is that order: the dialog flag is cleared before the draw begins. All state
 * objects are owned by the caller and shared with other callbacks.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ReplaceConfirmDraw(
    private val showReplaceConfirm: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val isDrawing: MutableState<Boolean>,
    private val userName: MutableState<String>,
    private val showNameDialog: MutableState<Boolean>,
    private val repository: LuckyDrawRepository,
    private val context: Context,
    private val shakeAnim: Animatable<Float, AnimationVector1D>,
    private val history: MutableState<List<LuckyDrawRecord>>,
    private val userAvatar: MutableState<String?>,
    private val currentDraw: MutableState<LuckyDrawRecord?>,
    private val showResultDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showReplaceConfirm.value = false
        // The arguments are positional in startDraw's order, so swapping two MutableState<Boolean>
        // holders such as isDrawing and showNameDialog would still compile.
        startDraw(
            scope,
            isDrawing,
            userName,
            showNameDialog,
            repository,
            context,
            shakeAnim,
            history,
            userAvatar,
            currentDraw,
            showResultDialog,
            updateLastDraw = true
        )
    }
}

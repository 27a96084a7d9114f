/*
 * Starts a new draw from the result dialog. It closes that dialog and then calls startDraw with
 * the captured state holders and updateLastDraw set to true. It mirrors ReplaceConfirmDraw, except
 * that the flag it clears is showResultDialog, which is also forwarded to startDraw.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StartDrawFromDialog(
    private val showResultDialog: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val isDrawing: MutableState<Boolean>,
    private val userName: MutableState<String>,
    private val showNameDialog: MutableState<Boolean>,
    private val repository: LuckyDrawRepository,
    private val context: Context,
    private val shakeAnim: Animatable<Float, AnimationVector1D>,
    private val history: MutableState<List<LuckyDrawRecord>>,
    private val userAvatar: MutableState<String?>,
    private val currentDraw: MutableState<LuckyDrawRecord?>
) : () -> Unit {
    override fun invoke() {
        showResultDialog.value = false
        // The showResultDialog cleared above is the same object passed in here.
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

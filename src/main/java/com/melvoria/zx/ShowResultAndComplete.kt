package com.melvoria.zx

import androidx.compose.runtime.MutableState

/**
 * Confirms the result dialog by closing it and then passing the current draw to onGoComplete.
 */
internal class ShowResultAndComplete(private val onGoComplete: (LuckyDrawRecord) -> Unit, private val showResultDialog: MutableState<Boolean>, private val currentDraw: MutableState<LuckyDrawRecord?>) : () -> Unit {
    override fun invoke() {
        showResultDialog.value = false
        // The !! means this must only run while currentDraw holds a record; a null value throws
        // here.
        onGoComplete.invoke(currentDraw.value!!)
    }
}

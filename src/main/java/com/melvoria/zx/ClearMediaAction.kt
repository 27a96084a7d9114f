/*
 * Resets the shared media type to "none" and clears its data and name, so a later submit sends no
 * attachment.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class ClearMediaAction(
    private val mediaType: MutableState<String>,
    private val mediaData: MutableState<String?>,
    private val mediaName: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        mediaType.value = "none"
        mediaData.value = null
        mediaName.value = null
    }
}

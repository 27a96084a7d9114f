/*
 * Saves the selected emote's image to the gallery from a coroutine launched in scope.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveSelectedEmoteAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val hostBase: String,
    private val selectedEmote: MutableState<BirthdayEmote?>,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // The selection is read when the coroutine runs and must be non-null at that point.
            saveImageToGallery(
                context,
                hostBase + selectedEmote.value!!.url,
                selectedEmote.value!!.id
            )
        }
    }
}

/*
 * Wraps a like request for one voice entry as a no-argument callback: each call launches likeVoice
 * on the IO dispatcher and only prints any exception.
 */
package com.melvoria.zx

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LikeVoiceAction(
    private val context: Context,
    private val entry: VoiceEntry
) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                likeVoice(context, entry.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

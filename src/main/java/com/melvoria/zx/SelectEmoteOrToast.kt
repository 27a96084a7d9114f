/*
 * Selects the given emote when it is unlocked, or else shows a short toast naming the emote's
 * score threshold.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import android.content.Context
import android.widget.Toast

class SelectEmoteOrToast(
    private val isUnlocked: Boolean,
    private val emote: BirthdayEmote,
    private val context: Context,
    private val selectedEmote: MutableState<BirthdayEmote?>
) : () -> Unit {
    override fun invoke() {
        // isUnlocked is fixed at construction and is not checked again on each invoke.
        if (isUnlocked) {
            selectedEmote.value = emote
        } else {
            Toast.makeText(context, "需要达到 ${emote.threshold} 分才能解锁哦~", Toast.LENGTH_SHORT)
                .show()
        }
    }
}

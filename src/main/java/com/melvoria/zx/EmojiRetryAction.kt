/*
 * Moves the shared base URL on to the next one from EmojiManager.getNextBaseUrl and adds one to
 * the retry counter. Both are Compose state writes, so anything reading either state recomposes.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class EmojiRetryAction(
    private val itemBaseUrlDelegate: MutableState<String>,
    private val retryTriggerDelegate: MutableState<Int>,
) : Function0<Unit> {
    override fun invoke() {
        itemBaseUrlDelegate.value = EmojiManager.getNextBaseUrl(itemBaseUrlDelegate.value)
        retryTriggerDelegate.value = retryTriggerDelegate.value + 1
    }
}

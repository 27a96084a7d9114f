/*
 * Zero-argument callback that forwards each invocation to EmojiDownloadManager.retryAllFailed.
 */
package com.melvoria.zx

object RetryAllFailedAction : () -> Unit {
    override fun invoke() {
        EmojiDownloadManager.retryAllFailed()
    }
}

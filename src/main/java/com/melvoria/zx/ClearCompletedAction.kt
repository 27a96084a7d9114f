/*
 * Zero-argument callback that forwards each invocation to EmojiDownloadManager.clearCompleted.
 */
package com.melvoria.zx

object ClearCompletedAction : () -> Unit {
    override fun invoke() {
        EmojiDownloadManager.clearCompleted()
    }
}

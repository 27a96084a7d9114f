/*
 * Zero-argument callback that forwards each invocation to EmojiDownloadManager.pauseAll.
 */
package com.melvoria.zx

object PauseAllAction : () -> Unit {
    override fun invoke() {
        EmojiDownloadManager.pauseAll()
    }
}

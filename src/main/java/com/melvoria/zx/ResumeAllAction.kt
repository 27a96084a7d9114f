/*
 * Zero-argument callback that forwards each invocation to EmojiDownloadManager.resumeAll.
 */
package com.melvoria.zx

object ResumeAllAction : () -> Unit {
    override fun invoke() {
        EmojiDownloadManager.resumeAll()
    }
}

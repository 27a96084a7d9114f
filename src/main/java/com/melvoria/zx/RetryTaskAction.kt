/*
 * Callback bound to one DownloadTask; invoking it passes that task's id to
 * EmojiDownloadManager.retry.
 */
package com.melvoria.zx

class RetryTaskAction(
    private val task: DownloadTask
) : () -> Unit {
    override fun invoke() {
        EmojiDownloadManager.retry(task.id)
    }
}

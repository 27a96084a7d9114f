/*
 * Callback bound to one DownloadTask; invoking it passes that task's id to
 * EmojiDownloadManager.removeTask.
 */
package com.melvoria.zx

class RemoveTaskAction(
    private val task: DownloadTask
) : () -> Unit {
    override fun invoke() {
        EmojiDownloadManager.removeTask(task.id)
    }
}

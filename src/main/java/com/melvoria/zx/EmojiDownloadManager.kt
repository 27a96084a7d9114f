/*
 * Keeps one app-wide download queue as an observable list and works through it one task at a time.
 * addTask and addTasks enqueue URLs, skipping files already present and URLs already pending,
 * downloading or done. Each change replaces the list in the StateFlow rather than editing it.
 * processDownloads must run in a long-lived coroutine: every 200 ms it picks a PENDING task, marks
 * it DOWNLOADING, calls EmojiManager.saveImageToGallery with the task's filename and records
 * SUCCESS or FAILED. isPaused is shared by the enqueue and pause methods and only stops new tasks
 * from being picked.
 */
package com.melvoria.zx

import android.content.Context
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

object EmojiDownloadManager {
    /**
     * Every change goes through update with a new list, so collectors of tasks see each state,
     * with the newest tasks at the front.
     */
    private val _tasks = MutableStateFlow<List<DownloadTask>>(emptyList())
    val tasks: StateFlow<List<DownloadTask>> = _tasks.asStateFlow()

    /**
     * Read by the polling loop on every pass; enqueueing any new task clears it.
     */
    var isPaused = false

    fun addTasks(urls: List<String>, existingFiles: Set<String> = emptySet()) {
        val newTasks = urls
            .filter { url -> 
                val filename = url.substringAfterLast('/')
                val noExist = !existingFiles.contains(filename)
                // A FAILED entry does not block the URL, so a failed URL can be queued again as a
                // new task with a new id.
                val noActive = _tasks.value.none { it.url == url && (it.status == DownloadStatus.PENDING || it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.SUCCESS) }
                noExist && noActive 
            }
            .map { DownloadTask(url = it) }

        if (newTasks.isNotEmpty()) {
            // The active check above reads the list before any of these are added, so a URL
            // repeated within urls gives one task per occurrence.
            _tasks.update { newTasks + it }
            isPaused = false
        }
    }

    /**
     * Resets the matching task whatever its status; an unknown id leaves the list unchanged.
     */
    fun retry(taskId: String) {
        _tasks.update { current ->
            current.map { task ->
                if (task.id == taskId) {
                    task.copy(status = DownloadStatus.PENDING, errorMessage = null)
                } else task
            }
        }
    }

    fun retryAllFailed() {
        _tasks.update { current ->
            current.map { task ->
                if (task.status == DownloadStatus.FAILED) {
                    task.copy(status = DownloadStatus.PENDING, errorMessage = null)
                } else task
            }
        }
    }

    fun addTask(url: String, existingFiles: Set<String> = emptySet()) {
        val filename = url.substringAfterLast('/')
        if (existingFiles.contains(filename)) return

        // Same rule as addTasks: only an earlier FAILED entry for this URL lets a new one be
        // added.
        val existing = _tasks.value.find { 
            it.url == url && (it.status == DownloadStatus.PENDING || it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.SUCCESS)
        }
        if (existing != null) return

        val newTask = DownloadTask(url = url)
        _tasks.update { listOf(newTask) + it }
        isPaused = false
    }

    fun removeTask(taskId: String) {
        _tasks.update { it.filter { task -> task.id != taskId } }
    }

    fun pauseAll() {
        isPaused = true
    }

    fun resumeAll() {
        isPaused = false
    }

    fun clearCompleted() {
        _tasks.update { it.filter { task -> task.status != DownloadStatus.SUCCESS } }
    }

    suspend fun processDownloads(context: android.content.Context) {
        while (true) {
            if (isPaused) {
                delay(200)
                continue
            }

            val currentTasks = _tasks.value
            // The save below is awaited in this same loop, so this count is normally 0 and tasks
            // run strictly one after another.
            val activeDownloads = currentTasks.count { it.status == DownloadStatus.DOWNLOADING }
            
            if (activeDownloads < 1) {
                // Because new tasks are prepended, the list [C pending, B failed, A pending] picks
                // C, the newest.
                val nextTask = currentTasks.firstOrNull { it.status == DownloadStatus.PENDING }
                if (nextTask != null) {
                    // Marked before the save so observers see it in flight and the next pass won't
                    // pick it again.
                    updateTaskStatus(nextTask.id, DownloadStatus.DOWNLOADING)
                    
                    try {
                        val result = EmojiManager.saveImageToGallery(context, nextTask.filename)
                        if (result) {
                            updateTaskStatus(nextTask.id, DownloadStatus.SUCCESS)
                        } else {
                            updateTaskStatus(nextTask.id, DownloadStatus.FAILED, "保存失败")
                        }
                    } catch (e: Exception) {
                        // Any exception, even one without a message, becomes FAILED with text, so
                        // the loop keeps running.
                        updateTaskStatus(nextTask.id, DownloadStatus.FAILED, e.message ?: "未知错误")
                    }
                }
            }
            
            // Cancelling the calling coroutine ends the otherwise endless loop at a delay.
            delay(200)
        }
    }

    /**
     * errorMessage is overwritten too, so a move to DOWNLOADING or SUCCESS clears any earlier
     * error; progress is left unchanged.
     */
    private fun updateTaskStatus(taskId: String, status: DownloadStatus, errorMessage: String? = null) {
        _tasks.update { current ->
            current.map { task ->
                if (task.id == taskId) {
                    task.copy(status = status, errorMessage = errorMessage)
                } else task
            }
        }
    }
}

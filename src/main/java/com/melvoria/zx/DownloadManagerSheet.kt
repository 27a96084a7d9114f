/*
 * Lays out the download queue as a full-size column: a header row with a close button, two rows of
 * queue-wide buttons, then a scrolling list with one row per entry of [tasks]. The sheet keeps no
 * state of its own. It shows the list it is given and hands every click to onDismiss or to an
 * action object, so a change in the queue shows only when the caller passes a new list. Each row's
 * text comes from the task's DownloadStatus.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Slot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The download queue: its tasks with their status, the actions on all of them, and retry / remove on each. */
@Composable
fun DownloadManagerSheet(tasks: List<DownloadTask>, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives the title all the width the close button leaves, which pushes the
            // button to the right edge.
            Text("下载管理", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            IconButton(onClick = onDismiss) { Slot(ComposableSingletonsEmojiScreenKt15) }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = PauseAllAction) { Slot(ComposableSingletonsEmojiScreenKt16, this) }
            TextButton(onClick = ResumeAllAction) { Slot(ComposableSingletonsEmojiScreenKt17, this) }
        }
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = RetryAllFailedAction) { Slot(ComposableSingletonsEmojiScreenKt18, this) }
            TextButton(onClick = ClearCompletedAction) { Slot(ComposableSingletonsEmojiScreenKt19, this) }
        }
        // The empty message sits above the list rather than replacing it. With no tasks, the
        // LazyColumn below just has no items.
        if (tasks.isEmpty()) Text("暂无下载任务")
        // weight(1f) gives the list the height left under the button rows, so it scrolls inside
        // the sheet instead of pushing those rows off screen.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // No key is given, so rows are identified by position; removing a task moves every
            // later task to a new index.
            items(tasks.size) { index ->
                val task = tasks[index]
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(task.filename)
                        Text(
                            when (task.status) {
                                DownloadStatus.PENDING -> "等待中"
                                DownloadStatus.DOWNLOADING -> "下载中"
                                DownloadStatus.SUCCESS -> "已完成"
                                // A failed task with a null errorMessage shows the fallback, so
                                // FAILED with no message reads "失败: 未知错误".
                                DownloadStatus.FAILED -> "失败: ${task.errorMessage ?: "未知错误"}"
                            }
                        )
                    }
                    // The retry button appears only on FAILED rows, while the remove button below
                    // is on every row.
                    if (task.status == DownloadStatus.FAILED) {
                        IconButton(onClick = RetryTaskAction(task)) { Slot(ComposableSingletonsEmojiScreenKt2) }
                    }
                    IconButton(onClick = RemoveTaskAction(task)) { Slot(ComposableSingletonsEmojiScreenKt3) }
                }
            }
        }
    }
}

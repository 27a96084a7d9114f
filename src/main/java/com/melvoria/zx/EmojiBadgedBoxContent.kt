/*
 * Counts download tasks whose status is DOWNLOADING or PENDING and shows that number in a Material
 * badge, drawn through EmojiBadgeCount. Reading the list state here recounts whenever the task
 * list changes.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class EmojiBadgedBoxContent(
    private val downloadTasksDelegate: State<List<DownloadTask>>,
) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        val downloadingCount =
            downloadTasksDelegate.value.count { it.status == DownloadStatus.DOWNLOADING || it.status == DownloadStatus.PENDING }
        // With no active tasks, no badge is composed at all rather than one showing zero.
        if (downloadingCount > 0) {
            Badge(
                content = { EmojiBadgeCount(downloadingCount)(this) },
            )
        }
    }
}

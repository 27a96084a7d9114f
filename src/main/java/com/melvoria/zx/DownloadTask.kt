/*
 * Immutable record of one queued download, starting PENDING with zero progress and a fresh random
 * id.
 */
package com.melvoria.zx

import java.util.UUID

data class DownloadTask(
    val id: String = UUID.randomUUID().toString(),
    val url: String,
    val filename: String = url.substringAfterLast('/'),
    val status: DownloadStatus = DownloadStatus.PENDING,
    val progress: Float = 0f,
    val errorMessage: String? = null
)

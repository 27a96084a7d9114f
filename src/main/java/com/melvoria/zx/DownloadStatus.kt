package com.melvoria.zx

/** Where a download task stands in the queue. */
enum class DownloadStatus { PENDING, DOWNLOADING, SUCCESS, FAILED }

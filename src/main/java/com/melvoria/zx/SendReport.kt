package com.melvoria.zx

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

internal suspend fun sendReport(
    onMessageChange: (String?) -> Unit,
    onSendingChange: (Boolean) -> Unit,
    serverBase: String,
    client: OkHttpClient,
    targetId: String,
    reporterDeviceId: String,
    text: String,
) {
    // The finally always resets sending, even if the coroutine is cancelled or the error message
    // callback throws.
    try {
        try {
            withContext(Dispatchers.IO) {
                postReport(
                    serverBase,
                    client,
                    targetId,
                    reporterDeviceId,
                    text,
                    onMessageChange
                )
            }
        } catch (e: Exception) {
            // Any network or parsing exception becomes one generic message; HTTP error codes are
            // reported inside postReport instead. A cancellation goes on to the caller.
            if (e is CancellationException) throw e
            onMessageChange("举报失败，请稍后重试")
        }
    } finally {
        onSendingChange(false)
    }
}

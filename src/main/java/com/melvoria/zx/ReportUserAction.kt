/*
 * Click handler for submitting a report. It requires a selected target, a non-blank reason and no
 * send already in flight. It then marks sending, clears the previous message and launches
 * sendReport in the given scope, which resets the sending flag when it finishes.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

internal class ReportUserAction(
    private val sending: Boolean,
    private val onSendingChange: (Boolean) -> Unit,
    private val onMessageChange: (String?) -> Unit,
    private val scope: CoroutineScope,
    private val selectedDeviceId: MutableState<String?>,
    private val reason: MutableState<String>,
    private val serverBase: String,
    private val client: OkHttpClient,
    private val reporterDeviceId: String,
) : Function0<Unit> {
    override fun invoke() {
        val target = selectedDeviceId.value ?: return
        if (reason.value.trim().isEmpty()) return
        // sending is a value captured when the handler is built, so only a newly built handler
        // sees the updated flag.
        if (sending) return
        onSendingChange(true)
        onMessageChange(null)
        // The trimmed reason is captured before launch, so edits made while the request runs do
        // not change what is sent.
        val reasonText = reason.value.trim()
        scope.launch {
            sendReport(
                onMessageChange,
                onSendingChange,
                serverBase,
                client,
                target,
                reporterDeviceId,
                reasonText
            )
        }
    }
}

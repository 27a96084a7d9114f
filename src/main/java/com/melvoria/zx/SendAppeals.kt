/*
 * Runs the appeal posts, then clears the text and selection and shows the confirmation message.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import okhttp3.OkHttpClient

/**
 * 函数说明：顺序提交申诉请求并在全部结束后更新界面消息。
 */
suspend fun sendAppeals(
    idsSnapshot: List<String>,
    serverBase: String,
    client: OkHttpClient,
    deviceId: String,
    text: String,
    appealText: MutableState<String>,
    selectedBanIds: MutableState<Set<String>>,
    message: MutableState<String?>,
    sending: MutableState<Boolean>
) {
    try {
        postAppeals(idsSnapshot, serverBase, client, deviceId, text)
        // This is reached even if every post failed, because postAppeals swallows per-request
        // errors.
        setAppealText(appealText, "")
        setSelectedBanIds(selectedBanIds, emptySet())
        setMessage(message, "申诉已提交或追加，请等待审核")
    } finally {
        // Releases the sending guard set by AppealSubmitAction, also on exception or cancellation.
        setSending(sending, false)
    }
}

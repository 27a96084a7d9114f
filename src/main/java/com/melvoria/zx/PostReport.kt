/*
 * Sends a user report as a JSON POST containing the target, the reporter and the reason. It then
 * hands a success message, or a failure message with the HTTP status text, to the callback. The
 * call blocks, and sendReport runs it on the IO dispatcher.
 */
package com.melvoria.zx

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

internal suspend fun postReport(
    serverBase: String,
    client: OkHttpClient,
    targetId: String,
    reporterDeviceId: String,
    text: String,
    onMessageChange: (String?) -> Unit,
) {
    val json = JSONObject().apply {
        put("targetDeviceId", targetId)
        put("reporterDeviceId", reporterDeviceId)
        put("reason", text)
    }
    val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val request = Request.Builder()
        .url(serverBase + "/oyster/report_user")
        .post(body)
        .build()
    // execute blocks until the response arrives, and use closes the response afterwards. Network
    // failures throw here and are handled by sendReport.
    client.newCall(request).execute().use { resp ->
        onMessageChange(if (resp.isSuccessful) "举报已提交，等待管理员审核" else "举报失败: ${resp.message}")
    }
}

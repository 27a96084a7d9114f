/*
 * Posts one JSON appeal per ban id on the IO dispatcher, carrying the device id, the message and
 * that ban id. Requests run one after another. A failing request is skipped silently and the loop
 * moves on, so the caller cannot tell which appeals reached the server.
 */
package com.melvoria.zx

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 函数说明：逐封禁记录提交申诉并关联原因文本，单条失败时忽略。
 */
suspend fun postAppeals(
    idsSnapshot: List<String>,
    serverBase: String,
    client: OkHttpClient,
    deviceId: String,
    text: String
) = withContext(Dispatchers.IO) {
    for (id in idsSnapshot) {
        try {
            val json = JSONObject().apply {
                put("deviceId", deviceId)
                put("message", text)
                put("banId", id)
            }.toString()
            val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())
            val req = Request.Builder()
                .url("${serverBase}/oyster/appeal")
                .post(body)
                .build()
            // The response is not read, and use only closes it, so HTTP error statuses count as
            // done too.
            client.newCall(req).execute().use { }
        } catch (_: Exception) {
        }
    }
}

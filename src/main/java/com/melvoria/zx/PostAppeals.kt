package com.melvoria.zx

import A0.a_2
import kotlinx.coroutines.withContext
import o3.Dispatchers
import w3.B_2
import w3.v_2
import w3.x_2
import org.json.JSONObject

/**
 * 函数说明：逐封禁记录提交申诉并关联原因文本，单条失败时忽略。
 */
suspend fun postAppeals(
    idsSnapshot: List<String>,
    serverBase: String,
    client: v_2,
    deviceId: String,
    text: String
) = withContext(Dispatchers.b) {
    // Each id is posted on its own, so one failed request does not stop the rest; failures are
    // silently dropped.
    for (id in idsSnapshot) {
        try {
            val json = JSONObject().apply {
                put("deviceId", deviceId)
                put("message", text)
                put("banId", id)
            }.toString()
            val body = B_2.a(json, a_2.S("application/json; charset=utf-8"))
            val req = x_2()
                .g("${serverBase}/oyster/appeal")
                .f(body)
                .a()
            // The response body is closed unread; success and failure are not distinguished.
            client.a(req).e().use { }
        } catch (_: Exception) {
        }
    }
}

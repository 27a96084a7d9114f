/*
 * Fetches one device's ban and appeal history with a GET request, parses the two JSON arrays into
 * BanRecord and UserAppeal lists, and publishes them into the caller's Compose states. Bans are
 * sorted with BanRecordCreatedAtComparator before being set, while appeals are set in the order
 * received. A non-successful status, an empty body or an exception while parsing leaves both lists
 * as they were. The loading flag is cleared in every case.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * 函数说明：拉取封禁与申诉历史，结束后清除加载状态。
 */
suspend fun loadAppeals(
    serverBase: String,
    deviceId: String,
    client: OkHttpClient,
    bans: MutableState<List<BanRecord>>,
    appeals: MutableState<List<UserAppeal>>,
    isLoading: MutableState<Boolean>
) {
    try {
        val req = Request.Builder()
            .url("${serverBase}/user/${deviceId}")
            .get()
            .build()
        // execute() blocks the calling coroutine's thread, and use closes the response even when
        // parsing throws.
        client.newCall(req).execute().use { resp ->
            if (resp.isSuccessful) {
                // A missing body becomes an empty string, so the parse step is skipped instead of
                // JSONObject throwing.
                val bodyStr = resp.body?.string().orEmpty()
                if (bodyStr.isNotEmpty()) {
                    val root = JSONObject(bodyStr)
                    // optJSONArray gives null for an absent or non-array key, so either list can
                    // end up empty without failing.
                    val banArr = root.optJSONArray("banHistory")
                    val appealArr = root.optJSONArray("appeals")
                    val banList = mutableListOf<BanRecord>()
                    if (banArr != null) {
                        for (i in 0 until banArr.length()) {
                            // getJSONObject throws on a non-object entry, and the catch below then
                            // drops the whole update, bans included.
                            val ban = banArr.getJSONObject(i)
                            banList.add(
                                BanRecord(
                                    id = ban.optString("id"),
                                    abnormalClicks = ban.optInt("abnormalClicks"),
                                    banExpiresAt = ban.optString("banExpiresAt"),
                                    createdAt = ban.optString("createdAt"),
                                    restored = ban.optBoolean("restored"),
                                    appealStatus = ban.optString("appealStatus")
                                )
                            )
                        }
                    }
                    val appealList = mutableListOf<UserAppeal>()
                    if (appealArr != null) {
                        for (i in 0 until appealArr.length()) {
                            val appeal = appealArr.getJSONObject(i)
                            appealList.add(
                                UserAppeal(
                                    id = appeal.optString("id"),
                                    banId = appeal.optString("banId"),
                                    message = appeal.optString("message"),
                                    status = appeal.optString("status"),
                                    createdAt = appeal.optString("createdAt"),
                                    processedAt = appeal.optString("processedAt")
                                )
                            )
                        }
                    }
                    // Bans are sorted by creation time before publishing; appeals keep the server's
                    // order.
                    setBans(bans, banList.sortedWith(BanRecordCreatedAtComparator()))
                    setAppeals(appeals, appealList)
                }
            }
        }
    } catch (_: Exception) {
    } finally {
        // The finally block runs after success, an error or cancellation, so the spinner state
        // cannot stay true after this call.
        setLoading(isLoading, false)
    }
}

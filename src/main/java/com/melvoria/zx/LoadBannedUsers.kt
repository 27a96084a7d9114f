/*
 * Fetches the blacklist from serverBase plus /oyster/blacklist with a blocking OkHttp call and
 * parses the JSON array into BannedUser objects, each with its nested BanRecord history. Results
 * go back only through the caller's setters. On success the list is replaced and the page reset to
 * 1. On an HTTP error or exception the previous list stays as it was.
 */
package com.melvoria.zx

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

fun loadBannedUsers(serverBase: String, client: OkHttpClient, setBannedUsers: (List<BannedUser>) -> Unit, setCurrentPage: (Int) -> Unit, setIsLoading: (Boolean) -> Unit) {
    try {
        val request = Request.Builder()
            .url("$serverBase/oyster/blacklist")
            .build()
        // execute() blocks the calling thread until the response arrives or fails.
        val response = client.newCall(request).execute()
        if (response.isSuccessful) {
            // A null body is treated as an empty array, so the caller gets an empty list rather
            // than an exception.
            val json = response.body?.string() ?: "[]"
            val jsonArray = JSONArray(json)
            val list = mutableListOf<BannedUser>()
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.getJSONObject(i)
                // optJSONArray yields null when banHistory is missing or not an array, and such a
                // user gets an empty history.
                val banHistoryArray = item.optJSONArray("banHistory")
                val banHistory = mutableListOf<BanRecord>()
                if (banHistoryArray != null) {
                    for (j in 0 until banHistoryArray.length()) {
                        val record = banHistoryArray.getJSONObject(j)
                        banHistory.add(
                            BanRecord(
                                id = record.optString("id"),
                                abnormalClicks = record.optInt("abnormalClicks"),
                                banExpiresAt = record.optString("banExpiresAt"),
                                createdAt = record.optString("createdAt"),
                                restored = record.optBoolean("restored"),
                                appealStatus = record.optString("appealStatus")
                            )
                        )
                    }
                }
                list.add(
                    BannedUser(
                        name = item.optString("name"),
                        totalClicks = item.optInt("totalClicks"),
                        totalAbnormalClicks = item.optInt("totalAbnormalClicks"),
                        violationCount = item.optInt("violationCount"),
                        reason = item.optString("reason"),
                        banExpiresAt = item.optString("banExpiresAt"),
                        avatar = if (item.has("avatar") && !item.isNull("avatar")) item.getString("avatar") else null,
                        deviceId = item.optString("deviceId"),
                        history = banHistory
                    )
                )
            }
            // The list is set before the page is reset, so page 1 is computed against the new
            // data.
            setBannedUsers(list)
            setCurrentPage(1)
        } else {
            response.close()
        }
    } catch (e: Exception) {
        // Network failures and malformed JSON both land here and are only printed.
        e.printStackTrace()
    } finally {
        // Runs on every path, including errors, so the loading flag is always cleared.
        setIsLoading(false)
    }
}

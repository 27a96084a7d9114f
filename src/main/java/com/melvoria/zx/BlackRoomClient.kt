/*
 * Extension functions on OkHttpClient for the ban, appeal, report and user-search endpoints under
 * a server base given by the caller. Two private helpers do the I/O, getText for GETs and postJson
 * for JSON POSTs, and both throw IOException on a non-2xx reply. The public functions wrap them in
 * runCatching and return a Result. The public ban list is the exception: it returns an empty list
 * on any error.
 */
package com.melvoria.zx

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

// The black-room calls of the oyster server, all blocking: call them on Dispatchers.IO.

private fun OkHttpClient.getText(url: String): String = newCall(Request.Builder().url(url).build()).execute().use { response ->
    if (!response.isSuccessful) throw java.io.IOException(response.message.ifEmpty { "HTTP ${response.code}" })
    // A reply with no body reads as an empty string.
    response.body?.string() ?: ""
}

private fun OkHttpClient.postJson(url: String, json: JSONObject) {
    val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    // The reply body is read only on failure, to take its JSON message. A missing body or non-JSON
    // text falls back to HTTP <code>.
    newCall(Request.Builder().url(url).post(body).build()).execute().use { response ->
        if (!response.isSuccessful) throw java.io.IOException(
            runCatching { JSONObject(response.body!!.string()).getString("message") }.getOrDefault("HTTP ${response.code}"))
    }
}

/**
 * optString gives an empty string for a missing key. reason and banTimeText map an empty string to
 * null, and targetType defaults to device_ban.
 */
private fun banRecord(record: JSONObject, name: String, deviceId: String) = BanRecord(
    id = record.optString("id"),
    abnormalClicks = record.optInt("abnormalClicks"),
    banExpiresAt = record.optString("banExpiresAt"),
    createdAt = record.optString("createdAt"),
    restored = record.optBoolean("restored"),
    appealStatus = record.optString("appealStatus"),
    targetType = record.optString("targetType", "device_ban"),
    targetName = name,
    deviceToken = deviceId,
    reason = record.optString("reason").ifEmpty { null },
    banTimeText = record.optString("banTimeText").ifEmpty { null }
)

/** Every ban record of the public list (GET /oyster/blacklist), each with its user's name and device; empty on failure. */
fun OkHttpClient.fetchPublicBanList(serverBase: String): List<BanRecord> = try {
    // The reply is an array of users, each with an optional banHistory, and the records are
    // flattened. For example, two users with 3 and 0 records give 3 BanRecords, each tagged with
    // its owner's name and deviceId.
    val users = JSONArray(getText("$serverBase/oyster/blacklist"))
    (0 until users.length()).flatMap { i ->
        val user = users.getJSONObject(i)
        val history = user.optJSONArray("banHistory") ?: JSONArray()
        (0 until history.length()).map { banRecord(history.getJSONObject(it), user.optString("name"), user.optString("deviceId")) }
    }
} catch (e: Exception) {
    // A network or parse failure is printed and yields the same empty list as having no bans.
    e.printStackTrace()
    emptyList()
}

/** This device's appeals, from its user record (GET /user/{id}). */
fun OkHttpClient.getMyAppeals(serverBase: String, encodedDeviceId: String): Result<List<UserAppeal>> = runCatching {
    // A user without an appeals array gives an empty list.
    val appeals = JSONObject(getText("$serverBase/user/$encodedDeviceId")).optJSONArray("appeals") ?: JSONArray()
    (0 until appeals.length()).map { i ->
        val appeal = appeals.getJSONObject(i)
        // isNull is true both for a missing key and for an explicit JSON null, so processedAt
        // becomes null in either case.
        UserAppeal(appeal.optString("id"), appeal.optString("banId").ifEmpty { null }, appeal.optString("message"),
            appeal.optString("status"), appeal.optString("createdAt").ifEmpty { null },
            if (appeal.isNull("processedAt")) null else appeal.optString("processedAt"))
    }
}

/** One appeal a ban (POST /oyster/appeal); fails at the first the server refuses. */
fun OkHttpClient.submitAppeal(serverBase: String, deviceId: String, banIds: List<String>, message: String): Result<Unit> = runCatching {
    // Sends one POST per ban id, in order. An empty list sends nothing and succeeds, while a
    // refusal stops the loop after the earlier appeals have already been sent.
    banIds.forEach { postJson("$serverBase/oyster/appeal", JSONObject().put("deviceId", deviceId).put("message", message).put("banId", it)) }
}

fun OkHttpClient.reportUser(serverBase: String, targetDeviceId: String, reporterDeviceId: String, reason: String): Result<Unit> = runCatching {
    postJson("$serverBase/oyster/report_user",
        JSONObject().put("targetDeviceId", targetDeviceId).put("reporterDeviceId", reporterDeviceId).put("reason", reason))
}

/** Users whose name holds [keyword] (GET /admin/search). */
fun OkHttpClient.searchUsers(serverBase: String, keyword: String): Result<List<SearchUserResult>> = runCatching {
    // The keyword is URL-encoded as UTF-8, e.g. a space becomes +.
    val users = JSONArray(getText("$serverBase/admin/search?name=" + java.net.URLEncoder.encode(keyword, "UTF-8")))
    (0 until users.length()).map { i ->
        val user = users.getJSONObject(i)
        // A missing score reads as 0.
        SearchUserResult(user.optString("name"), user.optInt("score"), user.optString("deviceId"))
    }
}

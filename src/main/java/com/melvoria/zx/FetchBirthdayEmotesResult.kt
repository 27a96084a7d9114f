/*
 * Makes a synchronous GET to baseUrl plus "/birthday/emotes" and turns each object of the returned
 * JSON array into a BirthdayEmote, keeping array order.
 */
package com.melvoria.zx

import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

fun fetchBirthdayEmotesResult(baseUrl: String): List<BirthdayEmote> {
    val client = OkHttpClient()
    val request = Request.Builder().run {
        url("$baseUrl/birthday/emotes")
        get()
    }.build()
    // execute() blocks the calling thread until the response arrives.
    val response = client.newCall(request).execute()
    // A missing body is treated as an empty array, giving an empty list.
    val json = response.body?.string() ?: "[]"
    response.close()
    val jsonArr = JSONArray(json)
    val list = (0 until jsonArr.length()).map { i ->
        val item = jsonArr.getJSONObject(i)
        // Absent fields fall back to optString's empty string and optInt's zero.
        BirthdayEmote(
            id = item.optString("id"),
            url = item.optString("url"),
            thumbnail = item.optString("thumbnail"),
            name = item.optString("name"),
            threshold = item.optInt("threshold")
        )
    }
    return list.toList()
}

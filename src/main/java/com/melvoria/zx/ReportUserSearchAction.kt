/*
 * Searches for users by name on the server and publishes the parsed results. Blank input is
 * ignored. Otherwise a coroutine in the given scope clears the message and sends a GET to
 * serverBase plus /admin/search on the IO dispatcher. A successful JSON array response replaces
 * searchResults. A non-success status or any thrown exception reports through onMessageChange and
 * leaves the previous results in place.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.json.JSONArray
import java.net.URLEncoder
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ReportUserSearchAction(
    private val scope: CoroutineScope,
    private val searchText: MutableState<String>,
    private val onMessageChange: (String?) -> Unit,
    private val serverBase: String,
    private val client: OkHttpClient,
    private val searchResults: MutableState<List<SearchUserResult>>,
) : () -> Unit {
    override fun invoke() {
        // Whitespace-only text sends no request and leaves the results and the message untouched.
        if (searchText.value.isBlank()) return
        scope.launch {
            onMessageChange(null)
            try {
                withContext(Dispatchers.IO) {
                    // Encoding keeps spaces and ampersands from breaking the query; for example,
                    // "a b" is sent as a+b.
                    val url = serverBase + "/admin/search?name=" +
                        URLEncoder.encode(searchText.value, "UTF-8")
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    requestBuilder.get()
                    val req: Request = requestBuilder.build()
                    // use closes the response once reading ends, even if parsing throws.
                    client.newCall(req).execute().use { response ->
                        if (response.isSuccessful) {
                            val body: ResponseBody? = response.body
                            // A missing body is treated as an empty array, which yields an empty
                            // result list.
                            val text = if (body != null) body.string() else "[]"
                            val arr = JSONArray(text)
                            val list = ArrayList<SearchUserResult>()
                            for (i in 0 until arr.length()) {
                                val user = arr.getJSONObject(i)
                                // optString and optInt fill in "" and 0 for missing fields instead
                                // of throwing.
                                val name = user.optString("name")
                                val score = user.optInt("score")
                                val deviceId = user.optString("deviceId")
                                list.add(SearchUserResult(name = name, score = score, deviceId = deviceId))
                            }
                            // The whole list is replaced, so an empty array clears earlier
                            // results.
                            searchResults.value = list
                        } else {
                            onMessageChange("搜索失败: ${response.code}")
                        }
                    }
                }
            } catch (e: Exception) {
                // This also catches JSON parse failures, because JSONException is an Exception.
                onMessageChange("搜索失败，请稍后重试")
            }
        }
    }
}

package com.melvoria.zx

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import java.net.URLEncoder
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s2.C
import w3.E_2
import w3.v_2
import w3.x_2
import w3.y_2

internal class ReportUserSearchAction(
    private val scope: CoroutineScope,
    private val searchText: MutableState<String>,
    private val onMessageChange: (String?) -> Unit,
    private val serverBase: String,
    private val client: v_2,
    private val searchResults: MutableState<List<SearchUserResult>>,
) : () -> Unit {
    override fun invoke() {
        // Blank or whitespace-only input sends no request and leaves earlier results and messages
        // as they are.
        if (searchText.value.isBlank()) return
        scope.launch {
            // Clears any earlier message before the new search, so a stale error does not stay on
            // screen.
            onMessageChange(null)
            try {
                withContext(Dispatchers.IO) {
                    // The name is URL-encoded as UTF-8, so spaces and non-ASCII text survive the
                    // query string.
                    val url = serverBase + "/admin/search?name=" +
                        URLEncoder.encode(searchText.value, "UTF-8")
                    val b = x_2()
                    b.g(url)
                    b.c()
                    val req: y_2 = b.a()
                    val resp: E_2 = client.a(req).e()
                    resp.use { ok ->
                        if (ok.g()) {
                            val body: C? = ok.r
                            // A missing body is treated as an empty JSON array, which gives an
                            // empty result list.
                            val text = if (body != null) body.j() else "[]"
                            val arr = JSONArray(text)
                            val list = ArrayList<SearchUserResult>()
                            for (i in 0 until arr.length()) {
                                val o = arr.getJSONObject(i)
                                // optString and optInt give an empty string or 0 when a field is
                                // absent, so malformed entries still appear.
                                val name = o.optString("name")
                                val score = o.optInt("score")
                                val deviceId = o.optString("deviceId")
                                list.add(SearchUserResult(name = name, score = score, deviceId = deviceId))
                            }
                            searchResults.value = list
                        } else {
                            // On a non-success reply, results keep their old value and only the
                            // message changes.
                            onMessageChange("搜索失败: ${ok.o}")
                        }
                    }
                }
            } catch (e: Exception) {
                onMessageChange("搜索失败，请稍后重试")
            }
        }
    }
}

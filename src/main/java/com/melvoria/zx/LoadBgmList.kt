/*
 * Lists the .m4a and .mp3 assets in one folder, prefixes each name with that folder, and replaces
 * bgmList's contents on the main thread.
 */
package com.melvoria.zx

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBgmList(context: Context, bgmList: MutableList<String>) {
    try {
        val bgms = context.assets.list("主题曲")?.filter { bgm ->
            bgm.endsWith(".m4a") || bgm.endsWith(".mp3")
        }?.let { names ->
            names.map { "主题曲/$it" }
        }
        // A null listing leaves bgmList unchanged.
        bgms?.let {
            withContext(Dispatchers.Main) {
                updateBgmList(bgmList, it)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

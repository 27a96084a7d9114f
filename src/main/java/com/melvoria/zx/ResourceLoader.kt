/*
 * Syncs a zxcg folder under the app's files directory with the repository's resource list, then
 * builds the character list from the images found there. load fetches the names and downloads only
 * those missing locally, updating the status, count and progress states as it goes. It switches
 * gameState to "menu" only if at least one image is found.
 */
package com.melvoria.zx

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.delay

class ResourceLoader(
    private val repository: MahiroChallengeRepository,
    private val context: Context,
    private val downloadStatus: MutableState<String>,
    private val totalFilesToDownload: MutableState<Int>,
    private val downloadedFilesCount: MutableState<Int>,
    private val downloadProgress: MutableState<Float>,
    private val characters: MutableState<List<GameCharacter>>,
    private val gameState: MutableState<String>,
) {
    suspend fun load() {
        val files = repository.getResourceList()

        // An empty list does not stop loading: nothing then counts as missing, so images already
        // stored are still used.
        if (files.isEmpty()) {
            downloadStatus.value = "无法获取资源列表，请检查网络"
            delay(2000)
        }

        val localDir = File(context.filesDir, "zxcg")
        if (!localDir.exists()) {
            localDir.mkdirs()
        }

        // Presence is judged by file name alone, and a null from list() counts as an empty folder.
        val localFiles = localDir.list()?.toSet() ?: emptySet()

        // Diff logic: Find files in remote list NOT present in local directory
        val missingFiles = files.filter { !localFiles.contains(it) }
        totalFilesToDownload.value = missingFiles.size

        if (missingFiles.isEmpty()) {
            downloadStatus.value = "资源加载完毕"
            delay(500)
        } else {
            downloadStatus.value = "正在下载资源 (0/${totalFilesToDownload.value})..."

            for (file in missingFiles) {
                val success = repository.downloadResource(file)
                if (success) {
                    // A failed download leaves count and progress unchanged. The count rises from
                    // the state's current value, so with 4 missing files, 3 successes from zero
                    // give a progress of 0.75.
                    downloadedFilesCount.value++
                    downloadProgress.value = downloadedFilesCount.value.toFloat() / totalFilesToDownload.value
                    downloadStatus.value = "正在下载资源 (${downloadedFilesCount.value}/${totalFilesToDownload.value})..."
                }
            }
        }

        // The whole folder is listed, so images not on the remote list also become characters.
        // Extension matching is case-sensitive.
        val allImageFiles = localDir.listFiles()?.filter {
            it.isFile && (it.name.endsWith(".png") || it.name.endsWith(".jpg") || it.name.endsWith(".jpeg"))
        } ?: emptyList()

        if (allImageFiles.isNotEmpty()) {
            characters.value = allImageFiles.map {
                // The name without its last extension fills both text fields, so a.b.png becomes
                // a.b.
                GameCharacter(
                    it.name.substringBeforeLast("."),
                    it.name.substringBeforeLast("."),
                    false,
                    it.absolutePath
                )
            }
            gameState.value = "menu"
        } else {
            downloadStatus.value = "没有找到游戏资源！"
        }
    }
}

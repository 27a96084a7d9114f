/*
 * Fetches a remote plain-text config to decide whether a newer APK and an announcement are on
 * offer, downloads the APK while reporting progress, fetches a sponsor list, and hands a
 * downloaded file to the system installer. Each network method walks its list of mirror URLs in
 * order and stops at the first one that answers. All requests share one OkHttp client that ignores
 * the system proxy. The types chain together: UpdateInfo.apkUrls fits downloadApk, and the File in
 * its Success state fits installApk. The blocking calls are moved to Dispatchers.IO.
 */
package com.melvoria.zx

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import java.io.FileOutputStream
import java.net.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request

object UpdateManager {

    /**
     * Built once and shared by every request here; NO_PROXY makes calls connect directly even when
     * the device has a proxy configured.
     */
    private val client = OkHttpClient.Builder().apply {
        proxy(Proxy.NO_PROXY)
    }.build()

    /** A sponsor list line, as the fetcher returns it. */
    typealias SponsorshipItem = String

    /**
     * checkUpdate only builds this with hasUpdate true and a non-empty apkUrls list, kept in the
     * order the URL lines appeared.
     */
    data class UpdateInfo(
        val hasUpdate: Boolean,
        val version: String,
        val apkUrls: List<String>,
        val changelog: String
    )

    /**
     * Each url field may hold several URLs joined by newlines, and is an empty string when none
     * were given.
     */
    data class Announcement(
        val isEnabled: Boolean,
        val content: String,
        val showAudio: Boolean = false,
        val audioUrl: String = "",
        val showImage: Boolean = false,
        val imageUrl: String = "",
        val showVideo: Boolean = false,
        val videoUrl: String = ""
    )

    data class AppConfig(
        val updateInfo: UpdateInfo?,
        val announcement: Announcement?
    )

    /**
     * The first successful response with a body is parsed and returned, even if it yields neither
     * an update nor an announcement, so later URLs are reached only after an HTTP error or an
     * exception. Returns null when every URL fails or the list is empty.
     */
    suspend fun checkUpdate(configUrls: List<String>, currentVersion: String): AppConfig? = withContext(Dispatchers.IO) {
        for (url in configUrls) {
            try {
                val request = Request.Builder()
                    .apply { url(url) }
                    .build()
                val response = client.newCall(request).execute()
                
                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    
                    if (responseBody != null) {
                        // Defaults to true, so a config without an update flag line still offers
                        // an update when its version is newer.
                        var hasUpdate = true
                        var version = ""
                        var changelog = ""
                        val apkUrls = mutableListOf<String>()
                        // Holds the last section header seen and decides where later URL lines go.
                        // It is never reset, so URL lines after 显示视频: keep going to videoUrl until
                        // another header changes it.
                        var currentSection = ""
                        
                        // Announcement variables
                        var isAnnouncementEnabled = false
                        var announcementContent = ""
                        var showAudio = false
                        var audioUrl = ""
                        var showImage = false
                        var imageUrl = ""
                        var showVideo = false
                        var videoUrl = ""
                        
                        // Keys are matched by prefix after trimming. A repeated key overwrites the
                        // earlier value, while URL lines accumulate.
                        responseBody.lines().forEach { line ->
                            val trimmedLine = line.trim()
                            if (trimmedLine.isEmpty() || trimmedLine.startsWith("#")) return@forEach
                            
                            when {
                                // Update section
                                trimmedLine.startsWith("是否更新:") -> {
                                    // Only the exact value 是 sets a flag to true; any other value,
                                    // including an empty one, sets it false.
                                    hasUpdate = trimmedLine.substringAfter(":").trim() == "是"
                                }
                                trimmedLine.startsWith("版本:") -> {
                                    version = trimmedLine.substringAfter(":").trim()
                                }
                                trimmedLine.startsWith("更新日志:") -> {
                                    // Only the text on this same line becomes the changelog. The
                                    // section it sets sends the URL lines that follow to apkUrls.
                                    changelog = trimmedLine.substringAfter("更新日志:").trim()
                                    currentSection = "update_log"
                                }
                                
                                // Announcement section
                                trimmedLine.startsWith("是否公告:") -> {
                                    isAnnouncementEnabled = trimmedLine.substringAfter(":").trim() == "是"
                                }
                                trimmedLine.startsWith("内容:") -> {
                                    // The content can grow beyond this line, because each URL line
                                    // that follows is appended to it after a newline.
                                    announcementContent = trimmedLine.substringAfter("内容:").trim()
                                    currentSection = "announcement_content"
                                }
                                trimmedLine.startsWith("显示音频:") -> {
                                    showAudio = trimmedLine.substringAfter(":").trim() == "是"
                                    currentSection = "audio"
                                }
                                trimmedLine.startsWith("显示图片:") -> {
                                    showImage = trimmedLine.substringAfter(":").trim() == "是"
                                    currentSection = "image"
                                }
                                trimmedLine.startsWith("显示视频:") -> {
                                    showVideo = trimmedLine.substringAfter(":").trim() == "是"
                                    currentSection = "video"
                                }

                                // Handle URL collection
                                trimmedLine.startsWith("URL:") || trimmedLine.startsWith("URL2:") || trimmedLine.startsWith("URL3:") -> {
                                    // None of the three prefixes is a prefix of another, so each
                                    // URL line matches exactly one branch.
                                    val prefix = when {
                                        trimmedLine.startsWith("URL:") -> "URL:"
                                        trimmedLine.startsWith("URL2:") -> "URL2:"
                                        else -> "URL3:"
                                    }
                                    var path = trimmedLine.substringAfter(prefix).trim()
                                    
                                    // Fix double schemes
                                    path = path.replace("https://https://", "https://")
                                    path = path.replace("http://http://", "http://")
                                    
                                    if (path.isNotEmpty()) {
                                        // Example: after 显示图片:是, the lines URL: a and URL2: b make
                                        // imageUrl "a\nb". URL lines before any header, or after
                                        // 更新日志:, go to apkUrls.
                                        when (currentSection) {
                                            "announcement_content" -> {
                                                announcementContent = if (announcementContent.isEmpty()) path else "$announcementContent\n$path"
                                            }
                                            "audio" -> {
                                                audioUrl = if (audioUrl.isEmpty()) path else "$audioUrl\n$path"
                                            }
                                            "image" -> {
                                                imageUrl = if (imageUrl.isEmpty()) path else "$imageUrl\n$path"
                                            }
                                            "video" -> {
                                                videoUrl = if (videoUrl.isEmpty()) path else "$videoUrl\n$path"
                                            }
                                            "update_log", "" -> {
                                                // Default or explicit to update info
                                                apkUrls.add(path)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // An update needs a non-empty version, a flag not set to something other
                        // than 是, and a version strictly newer than currentVersion. The next step
                        // also requires at least one APK URL.
                        val needsUpdate = version.isNotEmpty() && hasUpdate && isNewerVersion(version, currentVersion)
                        
                        return@withContext AppConfig(
                            updateInfo = if (needsUpdate && apkUrls.isNotEmpty()) UpdateInfo(true, version, apkUrls, changelog) else null,
                            announcement = if (isAnnouncementEnabled && announcementContent.isNotEmpty()) {
                                Announcement(
                                    isEnabled = isAnnouncementEnabled,
                                    content = announcementContent,
                                    showAudio = showAudio,
                                    audioUrl = audioUrl,
                                    showImage = showImage,
                                    imageUrl = imageUrl,
                                    showVideo = showVideo,
                                    videoUrl = videoUrl
                                )
                            } else null
                        )
                    }
                } else response.close()
            } catch (e: Exception) {
                // Any failure is logged and the next URL is tried, including a malformed URL that
                // Request.Builder rejects.
                e.printStackTrace()
                // Try next URL
            }
        }
        return@withContext null
    }

    /**
     * Compares the dot-separated numeric parts from the left and pads the shorter version with
     * zeros. For example, 1.2.10 against 1.2.9 is true, 1.3 against 1.2.9 is decided true at the
     * second part, and 1.2 against 1.2.0 is false. A part that is not an integer, such as
     * 1.2-beta, makes toInt throw, so the result is false and no update is offered.
     */
    private fun isNewerVersion(remote: String, local: String): Boolean {
        return try {
            val remoteParts = remote.split(".").map { it.toInt() }
            val localParts = local.split(".").map { it.toInt() }
            
            for (i in 0 until maxOf(remoteParts.size, localParts.size)) {
                val remotePart = remoteParts.getOrElse(i) { 0 }
                val localPart = localParts.getOrElse(i) { 0 }
                if (remotePart > localPart) return true
                if (remotePart < localPart) return false
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * downloadApk emits zero or more Progress values between 0 and 1, then one Success or Error,
     * unless the collector is cancelled.
     */
    sealed class DownloadState {
        data class Progress(val progress: Float) : DownloadState()
        data class Success(val file: File) : DownloadState()
        data class Error(val error: Throwable) : DownloadState()
    }

    /**
     * This is a cold flow: nothing is fetched until it is collected, and each collection starts
     * again from the first URL. An HTTP error, a missing body or an exception moves on to the next
     * URL and is remembered for the final Error. flowOn runs the blocking reads on IO, while the
     * collector receives states in its own context.
     */
    fun downloadApk(urls: List<String>, context: Context): Flow<DownloadState> = kotlinx.coroutines.flow.flow {
        var lastError: Throwable? = null
        
        for (url in urls) {
            try {
                val request = Request.Builder().apply { url(url) }.build()
                
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    lastError = Exception("Unsuccessful response: ${response.code} for $url")
                    response.close()
                    continue
                }
                
                val body = response.body
                if (body == null) {
                    lastError = Exception("Body is null for $url")
                    continue
                }

                val contentLength = body.contentLength()
                // Every attempt writes the same update.apk in the app's external Downloads folder,
                // so a later URL overwrites any partial file left by an earlier failed attempt.
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")
                val inputStream = body.source().inputStream()
                val outputStream = FileOutputStream(file)

                val buffer = ByteArray(8 * 1024)
                var bytesRead: Int
                var totalBytesRead: Long = 0

                // read returns -1 at the end of the stream, which ends the loop.
                while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                    outputStream.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // contentLength is -1 when the server sends no length, and then no Progress is
                    // emitted. Example: after 8192 of 16384 bytes, the state is Progress(0.5).
                    if (contentLength > 0) {
                        emit(DownloadState.Progress(totalBytesRead.toFloat() / contentLength.toFloat()))
                    }
                }
                outputStream.close()
                inputStream.close()
                emit(DownloadState.Success(file))
                return@flow // Success
            } catch (e: Exception) {
                // A cancelled collector ends the download instead of moving to the next URL.
                if (e is CancellationException) throw e
                lastError = e
                e.printStackTrace()
            }
        }
        
        // Reached only when no URL succeeded. An empty list gives the generic message.
        emit(DownloadState.Error(lastError ?: Exception("All download URLs failed")))
    }.flowOn(Dispatchers.IO)

    /**
     * Returns the non-blank lines of the first successful response with a body, untrimmed. It
     * returns an empty list when every URL fails, which is also what a reachable but blank file
     * yields.
     */
    suspend fun fetchSponsorshipList(urls: Array<String>): List<String> = withContext(Dispatchers.IO) {
        for (url in urls) {
            try {
                val request = Request.Builder()
                    .apply { url(url) }
                    .build()
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    if (responseBody != null) {
                        // Split by lines and skip blank lines
                        return@withContext responseBody.lines().filter { it.isNotBlank() }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return@withContext emptyList()
    }

    /**
     * The authority must match a FileProvider declared as the package name plus .fileprovider, and
     * the file must lie in a path that provider exposes, or getUriForFile throws. NEW_TASK lets a
     * non-Activity context start the installer, and the read grant lets the installer open the
     * content URI.
     */
    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        
        context.startActivity(intent)
    }
}

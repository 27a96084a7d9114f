package com.melvoria.zx

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/** The emoji pack: its list and pictures on the emoji hosts (a primary and its mirror), and saving them to the gallery. */
object EmojiManager {
    data class EmojiConfig(val filenames: List<String>)

    /** The hosts in the order they are tried; when one fails the next one is used. */
    val BASE_URLS = listOf("https://www.primary-host.example/emoji/", "https://mirror-host.example/emoji/")

    /** The gallery folder the pictures are saved in. */
    val ALBUM = "${Environment.DIRECTORY_PICTURES}/别酱表情包/"

    /**
     * Each host attempt may wait up to 10 s to connect and 20 s on a read before moving on to the
     * next host.
     */
    private val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build()

    /**
     * Starts at the primary host. download moves it to whichever host last answered, so later
     * downloads and picture URLs start there.
     */
    private val _currentBaseUrl = MutableStateFlow(BASE_URLS[0])
    val currentBaseUrl: StateFlow<String> = _currentBaseUrl.asStateFlow()

    /** The host after [current], round the list. */
    fun getNextBaseUrl(current: String): String = BASE_URLS[(BASE_URLS.indexOf(current) + 1) % BASE_URLS.size]

    /**
     * URLEncoder writes spaces as "+", which a path does not read as a space, so they become %20:
     * "a b.png" turns into "a%20b.png".
     */
    fun getEncodedUrl(baseUrl: String, filename: String): String =
        baseUrl + URLEncoder.encode(filename, "UTF-8").replace("+", "%20")

    /** Gets [file] from the current host, then from each other host in turn; the host that answers becomes current. */
    private fun download(file: String): ByteArray? {
        var base = _currentBaseUrl.value
        // One attempt per host, starting from the current one. With the mirror current, the order
        // is mirror, then primary.
        repeat(BASE_URLS.size) {
            try {
                client.newCall(Request.Builder().url(getEncodedUrl(base, file)).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        // Only a successful answer moves the current host. A non-2xx response or
                        // an IOException just goes on to the next host.
                        _currentBaseUrl.value = base
                        // This return leaves download itself from inside the inline use and repeat
                        // blocks.
                        return response.body!!.bytes()
                    }
                }
            } catch (e: IOException) {
            }
            base = getNextBaseUrl(base)
        }
        // Null when every host failed.
        return null
    }

    /** The list of pictures, or null when no host gives it. */
    suspend fun fetchEmojiList(): EmojiConfig? = withContext(Dispatchers.IO) {
        val body = download("list.json") ?: return@withContext null
        // A body that is not JSON, or has no "filenames" array, gives null just like no host
        // answering.
        try {
            val names = JSONObject(String(body, Charsets.UTF_8)).getJSONArray("filenames")
            EmojiConfig(List(names.length()) { names.getString(it) })
        } catch (e: Exception) {
            null
        }
    }

    /** The names of the pictures already in the gallery folder. */
    suspend fun getDownloadedFiles(context: Context): Set<String> = withContext(Dispatchers.IO) {
        // From Android 10 the folder is found through MediaStore by RELATIVE_PATH, compared
        // against ALBUM exactly, trailing slash included. Older versions list the directory
        // itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DISPLAY_NAME),
                "${MediaStore.Images.Media.RELATIVE_PATH} = ?", arrayOf(ALBUM), null
            )?.use { cursor -> buildSet { while (cursor.moveToNext()) add(cursor.getString(0)) } } ?: emptySet()
        } else {
            // A missing folder lists as null and gives an empty set.
            legacyAlbum().list()?.toSet() ?: emptySet()
        }
    }

    /**
     * getExternalStoragePublicDirectory is deprecated from Android 10; it is only reached below
     * that version.
     */
    @Suppress("DEPRECATION")
    private fun legacyAlbum() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "别酱表情包")

    /** Downloads [filename] and stores it in the gallery folder, with a toast saying how it went. */
    suspend fun saveImageToGallery(context: Context, filename: String): Boolean {
        // The download runs on IO, and each toast is shown on Main.
        val bytes = withContext(Dispatchers.IO) { download(filename) }
        // A download failure gets its own toast and never reaches store.
        if (bytes == null) {
            withContext(Dispatchers.Main) { showDownloadFailedToast(context) }
            return false
        }
        // An exception from store becomes false with an error toast, not a crash.
        return try {
            val saved = withContext(Dispatchers.IO) { store(context, filename, bytes) }
            withContext(Dispatchers.Main) { if (saved) showSaveSuccessToast(context) else showSaveFailedToast(context) }
            saved
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { showSaveErrorToast(context, e) }
            false
        }
    }

    /** Stores [bytes] as [filename] in the gallery folder; false when no file could be made. */
    internal fun store(context: Context, filename: String, bytes: ByteArray): Boolean {
        // Below Android 10 the file goes straight into the public Pictures folder, and writeBytes
        // overwrites any file of the same name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val album = legacyAlbum().apply { mkdirs() }
            File(album, filename).writeBytes(bytes)
            return true
        }
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType(filename))
            put(MediaStore.Images.Media.RELATIVE_PATH, ALBUM)
            // IS_PENDING = 1 keeps the new entry hidden from other apps until its bytes are
            // written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // A null stream counts as a failed write.
        val written = resolver.openOutputStream(uri)?.use { it.write(bytes); true } ?: false
        if (!written) {
            // The empty entry is removed so no blank picture is left in the gallery.
            resolver.delete(uri, null, null)
            return false
        }
        // Clearing IS_PENDING publishes the finished picture.
        resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        return true
    }

    /**
     * The extension alone picks the type, ignoring case. "A.PNG" gives image/png; an unknown
     * extension, or none, is saved as image/jpeg.
     */
    private fun mimeType(filename: String) = when (filename.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        else -> "image/jpeg"
    }
}

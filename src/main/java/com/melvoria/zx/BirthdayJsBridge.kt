/*
 * Exposes callbacks to page JavaScript for exiting, reading the user as a JSON string, updating
 * the user, and saving a base64 image to the device gallery. Save work runs on the calling thread,
 * while every toast is posted to the main looper. A save checks and decodes the data, inserts a
 * MediaStore entry, writes PNG bytes into it, then on Android 10 and later clears the pending flag
 * so the image becomes visible.
 */
package com.melvoria.zx

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.content.ContextCompat
import org.json.JSONObject

class BirthdayJsBridge(
    private val onExit: () -> Unit,
    private val onUpdateUser: (String, String?) -> Unit,
    private val user: BirthdayUser,
    private val context: Context
) {
    @JavascriptInterface
    fun exit() {
        onExit()
    }

    @JavascriptInterface
    fun getUserDataJson(): String {
        val json = JSONObject()
        json.put("deviceId", user.deviceId)
        json.put("name", user.name)
        json.put("avatar", user.avatar ?: JSONObject.NULL)
        json.put("attendeeRank", user.attendeeRank)
        json.put("ticketId", user.ticketId ?: "")
        json.put("identity", user.identity ?: JSONObject.NULL)
        return json.toString()
    }

    @JavascriptInterface
    fun saveImage(base64: String) {
        // Toasts have to be shown from the main thread, so each toast is posted through this
        // handler instead of being shown directly.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { showSaveStartToast(context) }
        try {
            // Input shorter than 100 characters is rejected before decoding, and the message
            // appears in the error toast.
            if (base64.length < 100) throw Exception("Image data too short")
            // Removes a data URL prefix such as "data:image/png;base64,". Input with no comma is
            // kept whole.
            val base64String = base64.substringAfter(",")
            
            // Below Android 10, writing to shared storage needs the storage permission, so the
            // save fails early if that permission is not granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    throw Exception("Android 9及以下需要存储权限，请在设置中开启")
                }
            }

            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            // A null bitmap means the bytes do not decode to an image.
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size) ?: throw Exception("图片解码失败 (Bitmap null)")

            // The millisecond timestamp gives each save its own name.
            val displayName = "mahiro_wish_${System.currentTimeMillis()}.png"
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MahiroBirthday")
                    // Setting IS_PENDING to 1 hides the entry while its bytes are written. It is
                    // cleared after the write.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
            }
            
            // A null uri from insert ends the save with an error toast.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: throw Exception("无法创建文件 (Uri null)")
            // If no stream can be opened, this block is skipped and the save still reports
            // success.
            // A failed write removes the inserted entry, so no empty record is left behind.
            try {
                resolver.openOutputStream(uri)?.use { outputStream ->
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                        throw Exception("图片压缩失败")
                    }
                }
            } catch (e: Exception) {
                resolver.delete(uri, null, null)
                throw e
            }
            
            // Clears the pending flag set at insert time. Without this update, the image stays
            // hidden from the gallery on Android 10 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, contentValues, null, null)
            }
            
            mainHandler.post { showSaveSuccessToast(context) }
        } catch (e: Exception) {
            // All failures, whether permission, decode, insert or write, end here. They are
            // reported by toast and are not thrown back to the page.
            e.printStackTrace()
            mainHandler.post { showSaveErrorToast(context, e) }
        }
    }

    @JavascriptInterface
    fun updateUserData(name: String, avatar: String) {
        // The page sends the string "null" for no avatar. That string is turned into a real null
        // before it reaches the callback.
        onUpdateUser(name, if (avatar == "null") null else avatar)
    }

    companion object {
        @JvmStatic
        fun showSaveStartToast(context: Context) {
            Toast.makeText(context, "开始保存...", Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun showSaveSuccessToast(context: Context) {
            Toast.makeText(context, "成功保存到相册！", Toast.LENGTH_LONG).show()
        }

        @JvmStatic
        fun showSaveErrorToast(context: Context, e: Exception) {
            Toast.makeText(context, "保存出错: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}

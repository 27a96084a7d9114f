/*
 * Builds the app's category and sound lists by scanning the top level of the assets folder, then
 * merging in lists stored as JSON in the "sound_data" shared preferences. getCategories and
 * getSounds both list the asset root and filter it through isCategoryFolder, so a sound's
 * categoryId matches the id of a category built from the same folder. saveCategories and
 * saveSounds write the "categories" and "sounds" keys that the getters read back.
 * copyUriToInternalStorage copies picked content into the app's files directory and returns its
 * absolute path, or null on failure.
 */
package com.melvoria.zx

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Instances keep no lists of their own; everything returned is rebuilt on each call from assets
 * and the preferences file.
 */
class SoundRepository(private val context: Context) {
    private val prefs = context.getSharedPreferences("sound_data", Context.MODE_PRIVATE)
    private val gson = Gson()

    // 动态获取分类：从 assets 文件夹名称生成
    fun getCategories(): List<CategoryItem> {
        val categories = mutableListOf<CategoryItem>()
        // Any exception while listing assets is printed, and the categories found so far are kept;
        // saved and fixed entries are still added after it.
        try {
            // 遍历 assets 根目录
            val assetsList = context.assets.list("") ?: emptyArray()
            for (folderName in assetsList) {
                // 排除非分类文件夹（比如 images, webkit, sounds）
                if (isCategoryFolder(folderName)) {
                    // 按文件夹名分配颜色
                    val colorVal = when (folderName){
                        "美波里"    ->  babyBlue
                        "差劲二人组"  -> Color(0xFFEF5350)
                        "朝日"       -> goldenOrange
                        "美夜"        -> Color(0xFFBA68C8)
                        "真寻"       -> sakuraPink
                        "椛"        -> Color(0xFFFF8A65)
                        "枫" -> Color(0xFF4DB6AC)
                        "其它"         -> GoldenOrange
                        else     -> SoftPurple
                    }

                    // Stores the colour as ARGB, the form CategoryItem.color rebuilds it from.
                    categories.add(CategoryItem(folderName, folderName, colorVal.toArgb().toLong()))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // "其它" always sorts last and the rest sort by String.compareTo, which compares UTF-16 code
        // units rather than using locale order: "枫", "其它", "朝日" become "朝日", "枫", "其它".
        categories.sortWith { c1, c2 -> 
            if (c1.id == "其它" && c2.id == "其它") return@sortWith 0
            if (c1.id == "其它") return@sortWith 1
            if (c2.id == "其它") return@sortWith -1
            c1.id.compareTo(c2.id) 
        }

        // 读取本地存储的分类
        val customCatsJson = prefs.getString("categories", null)
        // This parse sits outside the try, so an exception from Gson on a malformed stored string
        // reaches the caller.
        val customCategories : List<CategoryItem> = if (customCatsJson != null) {
            val type = object : TypeToken<List<CategoryItem>>() {}.type
            gson.fromJson(customCatsJson, type)
        } else emptyList()

        // 合并：Assets 生成的 + 本地保存的
        val finalCategories = categories.toMutableList()
        // The existence check is a linear scan per saved entry, and once a match is found the flag
        // stays true.
        for (custom in customCategories) {
            var exists = false
            if (finalCategories.isNotEmpty()) {
                for (item in finalCategories) { if (item.id == custom.id) exists = true }
            }
            // Saved categories never replace asset ones with the same id, and "ALL" and "EMOJI" are
            // skipped because they are appended below.
            if (!exists && custom.id != "ALL" && custom.id != "EMOJI") finalCategories.add(custom)
        }

        // 在末尾加上固定的分类
        return finalCategories + listOf(
            CategoryItem("ALL", "全部", 0xFFE1BEE7),
            CategoryItem("EMOJI", "表情包", 0xFFB3E5FC) // 表情包选项
        )
    }

    // 动态获取找到的音效
    fun getMergedSounds(): List<SoundItem> = getSounds()
    /**
     * Scans two levels under each category folder, so deeper audio files are not found. Item ids
     * equal their asset paths, so ids are unique across assets.
     */
    fun getSounds(): List<SoundItem> {
        val defaults = mutableListOf<SoundItem>()

        try {
            val assetsList = context.assets.list("") ?: emptyArray()

            // 遍历根目录
            for (folderName in assetsList) {
                if (isCategoryFolder(folderName)) {
                    // 根据文件夹名匹配封面
                    val coverUrl = when (folderName) {
                        "主题曲" -> "file:///android_asset/covers/1.jpeg"
                        "美波里" -> "file:///android_asset/covers/2.jpeg"
                        "差劲二人组" -> "file:///android_asset/covers/3.jpeg"
                        "朝日" -> "file:///android_asset/covers/4.jpg"
                        "美夜" -> "file:///android_asset/covers/5.jpeg"
                        "真寻"-> "file:///android_asset/covers/6.jpeg"
                        "椛" -> "file:///android_asset/covers/7.jpeg"
                        "枫" -> "file:///android_asset/covers/8.jpg"
                        else -> "file:///android_asset/covers/9.jpeg"
                    }

                    // 扫描该分类下的文件
                    val files = context.assets.list(folderName) ?: emptyArray()
                    // AssetManager.list returns an empty array for a plain file, which is how case
                    // A and case B below are told apart; an empty subfolder falls into case B and
                    // is skipped.
                    for (fileName in files) {
                        val fullPath = "$folderName/$fileName"
                        // 场景 A：文件是一个文件夹，扫描其中的音频文件
                        val subFiles = context.assets.list(fullPath)
                        if (subFiles != null && subFiles.isNotEmpty()) {
                            for (subFileName in subFiles) {
                                if (isValidAudio(subFileName)) {
                                    // Example: "朝日/songs/hello.mp3" gives id and assetPath
                                    // "朝日/songs/hello.mp3", name "hello", subCategory "songs".
                                    defaults.add(SoundItem(
                                        id = "$fullPath/$subFileName",
                                        name = subFileName.substringBeforeLast("."),
                                        subCategory = fileName,
                                        assetPath = "$fullPath/$subFileName",
                                        imagePath = coverUrl,
                                        categoryId = folderName
                                    ))
                                }
                            }
                        }
                        // 场景 B：文件是一个音频文件 (.mp3, .wav, .ogg, .m4a)
                        else {
                            if (isValidAudio(fileName)) {
                                // Only the last extension is removed: "a.b.mp3" becomes "a.b".
                                val title = fileName.substringBeforeLast(".")
                                defaults.add(SoundItem(
                                    id = fullPath,
                                    name = title,
                                    subCategory = null,
                                    assetPath = fullPath,
                                    imagePath = coverUrl,
                                    categoryId = folderName
                                ))
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // As in getCategories, sounds found before the failure are kept and saved custom
            // sounds are still appended.
            e.printStackTrace()
        }

        // 读取本地存储，合并用户自定义的音效
        val savedSoundsJson = prefs.getString("sounds", null)

        if (savedSoundsJson != null) {
            val type = object : TypeToken<List<SoundItem>>() {}.type
            val savedSounds =
                gson.fromJson<List<SoundItem>>(savedSoundsJson, type)

            val customs = mutableListOf<SoundItem>()
            // Saved entries without isCustom are dropped, so stored copies of asset sounds never
            // replace the freshly scanned ones.
            for (saved in savedSounds) {
                if (saved.isCustom) customs.add(saved)
            }
            defaults.addAll(customs)
        }
        return defaults
    }

    /**
     * Hidden names, a fixed set of folder names and audio file names are rejected; any other name
     * passes, including plain files at the root.
     */
    private fun isCategoryFolder(name: String): Boolean {
        return !name.startsWith(".") &&
                name != "images" && name != "webkit" && name != "sounds" &&
                name != "web" && name != "covers" && name != "geoid_map" && name != "dexxpt" && name != "dexopt" && name != "oat" && name != "device_features" && name != "location" && name != "hybrid"
                && name != "feature" && name != "pfw" && name != "geoid_height" && name != "res" && name != "META-INF" && name != "stored-locales" && name != "fonts" && name != "OWNERS" && !isValidAudio(name)
    }

    /**
     * lowercase() ignores the device locale, so "Clip.MP3" passes as well as "clip.mp3".
     */
    private fun isValidAudio(fileName: String): Boolean {
        val lower = fileName.lowercase()
        return lower.endsWith(".mp3") || lower.endsWith(".wav") || lower.endsWith(".ogg") || lower.endsWith(".m4a")
    }

    /**
     * Replaces the whole stored list; apply updates memory at once and writes to disk later.
     */
    fun saveCategories(list: List<CategoryItem>) {
        prefs.edit().putString("categories", gson.toJson(list)).apply()
    }

    /**
     * Returns null when the stream cannot be opened or any step throws. With prefix "custom_", a
     * clock reading of 12345 and type "audio/mpeg", the file is "custom_12345.mp3".
     */
    fun copyUriToInternalStorage(uri: Uri, prefix: String = "custom_"): String? {
        return try {
            val inputStream: InputStream = context.contentResolver.openInputStream(uri) ?: return null
            val mimeType: String? = context.contentResolver.getType(uri)
            // The fallback covers both a missing MIME type and one that MimeTypeMap has no
            // extension for.
            val ext: String = mimeType?.let { android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "mp3"

            val fileName: String = prefix + System.currentTimeMillis() + "." + ext
            val file = File(context.filesDir, fileName)
            // use closes both streams even if the copy throws.
            inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Non-custom items can be stored here, but getSounds only restores those with isCustom set.
     */
    fun saveSounds(list: List<SoundItem>) {
        prefs.edit().putString("sounds", gson.toJson(list)).apply()
    }
}

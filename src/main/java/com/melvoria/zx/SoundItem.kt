/*
 * Describes one sound with its category, favourite flag and optional paths.
 */
package com.melvoria.zx

data class SoundItem(
    val id: String,
    val name: String,
    val resId: Int = 0,
    val customPath: String? = null,
    val imagePath: String? = null,
    val categoryId: String,
    var isFavorite: Boolean = false,
    val assetPath: String? = null,
    val subCategory: String? = null
) {
    /**
     * True whenever customPath is non-null, regardless of resId or assetPath.
     */
    val isCustom: Boolean get() = customPath != null
}

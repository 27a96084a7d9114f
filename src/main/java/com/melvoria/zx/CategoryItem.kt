/*
 * Pairs a category's id and title with a color packed as a Long.
 */
package com.melvoria.zx

import androidx.compose.ui.graphics.Color

data class CategoryItem(val id: String, val title: String, val colorHex: Long) {
    /**
     * Builds a new Color from colorHex on each read; nothing is cached.
     */
    val color get() = Color(colorHex)
}

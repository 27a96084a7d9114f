/*
 * Builds the items of a lazy row for picking a title color from a list of color strings, and keeps
 * the choice in a shared state holder. Calling it with a LazyListScope adds a fixed reset item
 * first, then one circular swatch per list entry. Each item reads the shared value to pick its
 * border colour and writes it on click, so the selection marking follows every click.
 */
package com.melvoria.zx

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

// 称号颜色选择行：首项为"重置"（清除颜色），其后每个颜色一个圆形色块，选中项以黑色边框标出。
internal class ColorListLazyRowContent(
    private val colors: List<String>,
    private val inputTitleColor: MutableState<String?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null value means no colour is chosen, so this item shows the selected black border
        // only when the value is null.
        scope.item {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(ComposeColor.White)
                    .border(2.dp, if (inputTitleColor.value == null) ComposeColor.Black else ComposeColor.Gray, CircleShape)
                    .clickable { inputTitleColor.value = null },
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Filled.Clear, contentDescription = "Reset", tint = ComposeColor.Black, modifier = Modifier.size(20.dp))
            }
        }
        // Items are addressed by position only, with no keys.
        scope.items(colors.size) { index ->
            val colorStr = colors[index]
            // 无法解析的颜色字符串按黑色显示
            val color = try { ComposeColor(Color.parseColor(colorStr)) } catch (e: Exception) { ComposeColor.Black }
            // Selection is exact string equality, so strings that parse to the same colour but are
            // spelled differently are not both marked.
            val isSelected = inputTitleColor.value == colorStr
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(color)
                    .border(2.dp, if (isSelected) ComposeColor.Black else ComposeColor.Blue, CircleShape)
                    .clickable { inputTitleColor.value = colorStr }
            )
        }
    }
}

/*
 * Button label composable that picks one of three texts. The drawing state is read on each
 * composition, so the label follows isDrawing as it changes.
 */
package com.melvoria.zx

import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight

internal class DrawButtonContent(private val canReplace: Boolean, private val isDrawing: MutableState<Boolean>) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // An in-progress draw takes precedence, so canReplace only matters while isDrawing is
        // false.
        val text = if (isDrawing.value) "抽签中..."
                  else if (canReplace) "更换一次" else "开始抽签"
        Text(
                text = text,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.h
        )
    }
}

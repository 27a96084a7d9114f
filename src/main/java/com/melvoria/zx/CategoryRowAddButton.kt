package com.melvoria.zx

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.CategoryRowAddButton(
    onAddCategory : () -> Unit
) {
    // Fixed 40dp circle matches the category pill height; the translucent grey fill gives it a
    // visible shape around the add icon.
    IconButton(
        onClick = onAddCategory,
        modifier = Modifier
            .size(40.dp)
            .background(
                Color.LightGray.copy(alpha = 0.3f),
                CircleShape
            )
    ) {
        ComposableSingletonsMainActivity19.invoke()
    }
}

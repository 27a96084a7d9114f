package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// "加载更多评论" 文字
@Composable
internal fun RowScope.BirthdayLoadMoreCommentsLabel() {
    // Text colour is fixed to sakuraPink rather than taken from the theme.
    Text("加载更多评论", color = sakuraPink)
}

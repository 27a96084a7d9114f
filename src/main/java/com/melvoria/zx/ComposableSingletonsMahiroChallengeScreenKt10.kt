/*
 * Provides a ColumnScope label announcing a new record in bold white titleLarge text.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The padding is inside the Text's own modifier, so a background drawn around it extends 16dp past
 * the text on each side and 8dp above and below.
 */
internal val newRecordLabel: @Composable ColumnScope.() -> Unit = {
    Text(
        "🎉 新纪录！",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )
}

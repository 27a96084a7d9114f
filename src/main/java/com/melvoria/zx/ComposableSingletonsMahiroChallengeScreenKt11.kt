/*
 * Builds a play-again button body: a refresh icon, an 8dp gap, then bold white titleMedium text,
 * all inside one RowScope lambda.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Only the Text sets its color to white; the Icon sets no tint, so it takes its color from
 * LocalContentColor supplied by the enclosing component.
 */
internal val playAgainLabel: @Composable RowScope.() -> Unit = {
    Icon(Icons.Default.Refresh, contentDescription = "Restart")
    Spacer(modifier = Modifier.width(8.dp))
    Text(
        "再玩一次",
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}

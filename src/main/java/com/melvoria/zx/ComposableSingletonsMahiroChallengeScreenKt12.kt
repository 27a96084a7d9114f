/*
 * Supplies a mission-target heading centered across the full available width.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * The full-width Column with CenterHorizontally centers the Text; a Text placed alone would only
 * be as wide as its content.
 */
internal val missionTargetsTitle: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // sakuraPink is defined elsewhere in this package, so changing it also changes this title.
        Text(
            "任务目标",
            color = sakuraPink,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

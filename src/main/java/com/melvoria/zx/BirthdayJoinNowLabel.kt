/*
 * Two-line join button label: a bold Chinese line above an English line, centred horizontally.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.LocalTypography
import androidx.compose.ui.text.font.FontWeight

// "立即参加" / "Join Now" 按钮内容
@Composable
internal fun RowScope.BirthdayJoinNowLabel() {
    // The Column is needed because the RowScope receiver's Row would otherwise place the two Texts
    // side by side.
    Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
        Text(
            "立即参加", fontWeight = FontWeight.Bold, style = LocalTypography.current.g
        )
        // The styles come from LocalTypography.current members g and l; the first line also forces
        // bold.
        Text("Join Now", style = LocalTypography.current.l)
    }
}

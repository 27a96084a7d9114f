package com.melvoria.zx

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.Slot

/** The divination tab: its top bar, whose back icon returns to the main screen. */
@Composable
fun DivinationScreen(onBack: () -> Unit) {
    // Only the bar is drawn here. The back icon calls [onBack] directly, with no confirmation.
    TopAppBar(
        title = { Text("占卜") },
        navigationIcon = { IconButton(onClick = onBack) { Slot(ComposableSingletonsDivinationScreenKt.lambda_1) } }
    )
}

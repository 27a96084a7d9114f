/*
 * Fills the publish button with a small white spinner while either isUploading or isPublishing is
 * true, and with the white publish label otherwise.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PublishButtonContent(
    private val isPublishing: MutableState<Boolean>,
    private val isUploading: MutableState<Boolean>
) {
    @Composable
    operator fun RowScope.invoke() {
        // Both states are read inside the composable, so it recomposes whenever PublishAction
        // flips either flag, and the spinner covers both the upload phase and the publish phase.
        if (isPublishing.value || isUploading.value) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text("发布", color = Color.White, fontSize = 16.sp)
        }
    }
}

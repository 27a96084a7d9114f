/*
 * Draws the inside of the confirm button from the upload flag. While an upload is running it shows
 * a small white 24dp spinner with a 2dp stroke. Otherwise it shows the fixed label text, so the
 * button reflects the upload state.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ContestConfirmButtonContent(
    isUploading: MutableState<Boolean>,
) {
    when {
        getIsUploading(isUploading) -> {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        }
        else -> {
            Text("确定")
        }
    }
}

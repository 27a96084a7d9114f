/*
 * Renders a centered publish-progress panel driven by three Compose states that the caller passes
 * in. A spinner always shows. Below it, a status line shows the first non-blank text of the
 * uploading and processing states, or a default message if both are blank. When the percent state
 * is above zero, a linear bar and a whole-number percentage appear under the status line. The
 * states are read during composition, so when the caller updates them the panel recomposes.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class PublishProgressContent(
    private val uploadingProgress: MutableState<String>,
    private val processingProgress: MutableState<String>,
    private val uploadProgressPercent: MutableFloatState
)  {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spinner is indeterminate and shows no matter what the states hold.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = PinkDark,
                strokeWidth = 3.dp
            )

            Spacer(modifier = Modifier.height(8.dp))

            // 状态文本
            Text(
                text = when {
                    // Uploading text wins over processing text; with uploading "" and processing
                    // "x", the label shows "x".
                    uploadingProgress.value.isNotBlank() ->
                        uploadingProgress.value
                    processingProgress.value.isNotBlank() ->
                        processingProgress.value
                    else -> "正在发布..."
                },
                color = TextDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )

            // 百分比进度条
            if (uploadProgressPercent.floatValue > 0f) {
                Spacer(modifier = Modifier.height(8.dp))

                // The fraction is read once so the bar and the label share it; 0.375 fills
                // three-eighths of the bar and shows "37%", since toInt truncates.
                val progress = uploadProgressPercent.floatValue

                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp),
                    color = PinkDark,
                    trackColor = Color(0xFFFFE5EC)
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = "${(progress * 100).toInt()}%",
                    color = TextDark,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

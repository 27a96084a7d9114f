/*
 * Chooses what a Coil SubcomposeAsyncImage shows from its painter's current state: the loaded
 * image on success, a grey warning placeholder on error, and a spinner placeholder otherwise. Both
 * placeholders fill the space they are given and centre a small icon or indicator above a 12sp
 * grey caption. The spinner takes its colour from PinkDark, which other labels in this package
 * also use.
 */
package com.melvoria.zx

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// 加载状态显示
internal object ArtExhibitionLambda53 {
    @Composable
    operator fun invoke(scope: SubcomposeAsyncImageScope) {
                    // The else branch covers both Empty and Loading, so an image whose request has
                    // not started yet also shows the spinner.
                    when (scope.painter.state) {
        is AsyncImagePainter.State.Success -> {
            // 加载成功正常显示
            scope.SubcomposeAsyncImageContent()
        }
        is AsyncImagePainter.State.Error -> {
            // 加载失败
            Box(
                modifier = Modifier.fillMaxSize().background(Color(0xFFF6F6F6)),
                contentAlignment = Alignment.Center
            ) {
                // The warning icon, a 6dp gap and the 图片加载失败 (image failed to load) caption stack
                // vertically, centred over the flat F6F6F6 backdrop.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.Warning, contentDescription = null, tint = Color.Gray)
                    Spacer(modifier = Modifier.height(6.dp))
                    Text("图片加载失败", color = Color.Gray, fontSize = 12.sp)
                }
            }
        }
        else -> {
            // 加载状态
            Box(
                modifier = Modifier.fillMaxSize().background(
                    Brush.verticalGradient(listOf(Color(0xFFFDF3F6), Color(0xFFF6F6F8)))
                ),
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // No progress value is passed, so the spinner is indeterminate; 24dp with a
                    // 2dp stroke keeps it small inside the placeholder.
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = PinkDark,
                        strokeWidth = 2.dp
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The caption 图片加载中 (image loading) uses the same grey and size as the error
                    // caption.
                    Text("图片加载中", color = Color.Gray, fontSize = 12.sp)
                }
            }
        }
    }
    }
}

/*
 * Emits the fixed heading 确认删除评论 ("confirm comment deletion") as plain text.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreenKt6 {

    @Composable
    operator fun invoke() {
        Text("确认删除评论")
    }
}

/*
 * Emits a fixed warning asking whether to delete this comment, noting deletion cannot be undone.
 */
package com.melvoria.zx

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsArtExhibitionScreenKt7 {

    @Composable
    operator fun invoke() {
        Text("确定要删除这条评论吗？删除后不可恢复。")
    }
}

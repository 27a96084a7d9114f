/*
 * Holds a shared composable warning that deletion cannot be undone and deducts the related like
 * points.
 */
package com.melvoria.zx

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsVoiceTabsKt7 {
    @JvmField
    public var `lambda-7`: @Composable () -> Unit = {
        Text("删除后无法恢复，且会扣除相应的点赞积分。")
    }
}

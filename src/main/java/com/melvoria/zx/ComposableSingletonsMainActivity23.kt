/*
 * Supplies the plain close label "关闭" for a RowScope slot, using the default text style.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMainActivity23 {
    @Composable
    fun invoke(rowScope: RowScope) {
        Text("关闭")
    }
}

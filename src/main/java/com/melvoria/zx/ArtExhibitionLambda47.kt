package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// RowScope 扩展函数
internal object ArtExhibitionLambda47 {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The label colour comes from PinkDark, so changing that value restyles this label too.
        Text("修改资料", color = PinkDark)
    }

}

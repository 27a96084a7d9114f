/*
 * Holds four fixed composable slot lambdas for one screen: a bold 20sp title, a back icon, a
 * refresh icon and a retry label. Each is a val, so it is built once and the same instance is
 * handed to whichever slot uses it.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object `ComposableSingletons$MahiroAiScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Text("真寻酱AI", fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(Icons.Default.ArrowBack, contentDescription = "返回")
    }

    internal val lambda_3: @Composable () -> Unit = {
        Icon(Icons.Default.Refresh, contentDescription = "刷新")
    }

    /**
     * The RowScope receiver lets this lambda fill a Row-scoped content slot, such as a Material3
     * Button's content parameter.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = {
        Text("重试")
    }
}

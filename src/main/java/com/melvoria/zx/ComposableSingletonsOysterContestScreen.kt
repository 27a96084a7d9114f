/*
 * Holds fixed Compose UI fragments, each stored once as a stable lambda value so every use shares
 * the same instance. The fragments are button labels, a dialog title and field label, a
 * ranking-jump icon, small link labels, and two loading indicators. None of them takes arguments
 * or reads caller state. The receiver type (RowScope, LazyItemScope or none) decides which kind of
 * slot each one can fill.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsOysterContestScreen {
    /**
     * The RowScope receiver fits Row-content slots such as a button's. Renders the label "刷新"
     * (refresh).
     */
    @Stable
    internal val lambda_16: @Composable RowScope.() -> Unit = {
        Text(
            text = "刷新",
        )
    }

    /**
     * The bar gets no progress value, so it shows the indeterminate animation as a thin full-width
     * line inside a list item.
     */
    @Stable
    internal val lambda_17: @Composable LazyItemScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    2.dp,
                ),
            color = goldenOrange,
        )
    }

    /**
     * A larger list-item placeholder: a 200 dp full-width box with a centered spinner.
     */
    @Stable
    internal val lambda_15: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    200.dp,
                ),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                color = goldenOrange,
            )
        }
    }

    @Stable
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        Text(
            text = "跳转",
        )
    }

    /**
     * lambda_7 and lambda_9 render identical "取消" (cancel) text but are separate instances.
     */
    @Stable
    internal val lambda_7: @Composable RowScope.() -> Unit = {
        Text(
            text = "取消",
        )
    }

    @Stable
    internal val lambda_9: @Composable RowScope.() -> Unit = {
        Text(
            text = "取消",
        )
    }

    /**
     * With no receiver, this fits plain slots such as a dialog title.
     */
    @Stable
    internal val lambda_8: @Composable () -> Unit = {
        Text(
            text = "跳转到页码",
        )
    }

    @Stable
    internal val lambda_10: @Composable () -> Unit = {
        Text(
            text = "名称",
        )
    }

    /**
     * The tint is an opaque fixed blue, 0xFF1976D2. The description gives screen readers the
     * icon's meaning.
     */
    @Stable
    internal val lambda_11: @Composable () -> Unit = {
        Icon(
            painter = painterResource(android.R.drawable.ic_menu_myplaces),
            contentDescription = "跳转到我的排名",
            tint = Color(0xFF1976D2),
        )
    }

    /**
     * 12 sp text in the theme's primary color.
     */
    @Stable
    internal val lambda_12: @Composable RowScope.() -> Unit = {
        Text(
            text = "生日限定表情",
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.primary,
        )
    }

    @Stable
    internal val lambda_13: @Composable RowScope.() -> Unit = {
        Text(
            text = "我的违规/申诉",
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.primary,
        )
    }

    /**
     * The icon has a null description, so the text beside it carries the meaning. Unlike the two
     * labels above, no color is set here.
     */
    @Stable
    internal val lambda_14: @Composable RowScope.() -> Unit = {
        Icon(imageVector = ShieldIcon, contentDescription = null, modifier = Modifier.size(14.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = "违规公示",
            fontSize = 12.sp,
        )
    }
}

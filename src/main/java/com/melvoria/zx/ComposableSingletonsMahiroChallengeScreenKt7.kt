/*
 * Fills a row-scoped slot with three elements in order: a leaderboard ImageVector, a call sized by
 * Modifier.width(8.dp), and the bold text 挑战排行榜. The vector is built once from path calls and kept
 * in a_2.m. Later compositions read it from a_2.m and do not rebuild it.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTypography
import F.Icon
import H.l1_2
import L2.a_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import d0.e_2
import kotlin.jvm.internal.Lambda

/**
 * 排行榜入口按钮内容：图标、间距与「挑战排行榜」文字
 */
internal object ComposableSingletonsMahiroChallengeScreenKt7 : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // 参数未变化且可跳过时直接跳过本组
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // 首次使用时构建排行榜图标并缓存
        var leaderboardIcon: ImageVector? = a_2.m
        // a_2.m starts as null, so the first composition builds the vector, and each later one
        // finds it set and skips to Icon.
        if (leaderboardIcon == null) {
            // The builder gets the name Filled.Leaderboard and four 24.0f sizes, and the path gets
            // three runs of calls, each starting with o and ending with g.
            val builder = e_2("Filled.Leaderboard", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidColor(Color.Black)
            val path = l1_2(0)
            path.o(7.5f, 21.0f)
            path.k(2.0f)
            path.r(9.0f)
            path.l(5.5f)
            path.r(21.0f)
            path.g()
            path.o(14.75f, 3.0f)
            path.l(-5.5f)
            path.s(18.0f)
            path.l(5.5f)
            path.r(3.0f)
            path.g()
            path.o(22.0f, 11.0f)
            path.l(-5.5f)
            path.s(10.0f)
            path.k(22.0f)
            path.r(11.0f)
            path.g()
            e_2.a(builder, path.a, fill)
            leaderboardIcon = builder.b()
            // The vector is stored only after builder.b() returns, so a failure while building
            // leaves a_2.m null and the next composition tries again.
            a_2.m = leaderboardIcon
        }
        // The icon is passed with the description Leaderboard and tint 0L, unlike the sakuraPink
        // icons.
        Icon(leaderboardIcon, "Leaderboard", null, 0L, composer, 48, 12)
        // This call sits between Icon and Text and is given Modifier.width(8.dp), so it comes
        // between the two in the row.
        androidx.compose.foundation.layout.a_2.d(Modifier.width(8.dp), composer)
        // The h style is the same one used by the 下一关 label.
        val style = composer.consume(LocalTypography).h
        Text(
            "挑战排行榜", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 196614, 0, 65502
        )
    }
}

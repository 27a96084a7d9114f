/*
 * Emits the warning 比赛进行中，现在退出将被视为弃赛，并扣除积分。 ("match in progress; leaving now counts as a forfeit
 * and deducts points") with default styling. Drawing is skipped only when changed and 0xb equals 2
 * during skipping.
 */
package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer

/** Warning text shown when leaving a match in progress. */
internal object PvpBattleForfeitWarning : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        Text("比赛进行中，现在退出将被视为弃赛，并扣除积分。",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        )
    }
}

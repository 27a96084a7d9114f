package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight

object `ComposableSingletons$VoiceContestScreenKt` {
    /**
     * Each property is built once when the object loads and the same instance is reused on every
     * recomposition, so content that captures nothing is not reallocated each time.
     */
    internal val lambda_1: Function2<*, *, *> = P.c_2(585556481, ComposableSingletonsVoiceContestScreenKt1, false)

    /**
     * The first argument is a fixed key for this group, so two lambdas in this object must never
     * share one.
     */
    internal val lambda_2: Function2<*, *, *> = P.c_2(
        -930112968,
        skippable@{ composer: Composer, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    // When skipping, the previous output is kept instead of being drawn again.
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            // The trailing integers are bit masks that travel with the call; changing which
            // arguments are passed without updating them would mislabel which arguments are
            // defaults.
            Text(
                "排行榜", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196614, 0, 131038
            )
        },
        false
    )

    internal val lambda_3: Function2<*, *, *> = P.c_2(
        -3358215,
        skippable@{ composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            Text(
                "我的动态", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 196614, 0, 131038
            )
        },
        false
    )

    internal val lambda_4: Function2<*, *, *> = P.c_2(
        1779784705,
        skippable@{ composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return@skippable
                }
            }
            // Passes null where lambda_2 and lambda_3 pass FontWeight.Bold, so its mask values 6 and
            // 131070 differ from theirs (196614 and 131038).
            Text(
                "说点什么吧...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        },
        false
    )

    internal val lambda_5: Function3<*, *, *, *> = P.c_2(1300768809, ComposableSingletonsVoiceContestScreenKt5, false)

    internal val lambda_6: Function3<*, *, *, *> = P.c_2(490049308, ComposableSingletonsVoiceContestScreenKt6, false)

    internal val lambda_7: Function2<*, *, *> = P.c_2(847794463, ComposableSingletonsVoiceContestScreenKt12, false)

    internal val lambda_8: Function2<*, *, *> = P.c_2(-1406410563, ComposableSingletonsVoiceContestScreenKt13, false)

    internal val lambda_9: Function2<*, *, *> = P.c_2(-2103439274, ComposableSingletonsVoiceContestScreenKt14, false)

    internal val lambda_10: Function2<*, *, *> = P.c_2(564015220, ComposableSingletonsVoiceContestScreenKt2, false)

    internal val lambda_11: Function3<*, *, *, *> = P.c_2(-27685569, ComposableSingletonsVoiceContestScreenKt3, false)

    internal val lambda_12: Function3<*, *, *, *> = P.c_2(1168072291, ComposableSingletonsVoiceContestScreenKt4, false)

    internal val lambda_13: Function3<*, *, *, *> = P.c_2(700293529, ComposableSingletonsVoiceContestScreenKt10, false)

    internal val lambda_14: Function3<*, *, *, *> = P.c_2(-886465914, ComposableSingletonsVoiceContestScreenKt11, false)
}

/*
 * Holds the PVP battle screen's fixed composable bodies as fields of a single object, so the same
 * function instance can be handed out each time instead of building a new lambda. Every field
 * passes three values to c_2: an integer constant that differs for every field, a body defined
 * elsewhere, and false. Fields typed Function3 take a scope receiver before the Composer and
 * change mask, while Function2 fields take only the Composer and mask. Each must therefore go
 * where a slot of the matching shape is expected.
 */
package com.melvoria.zx

import P.c_2
import androidx.compose.runtime.Composer

/**
 * As a Kotlin object, this is initialized on first access to any field, and all 27 values are then
 * built in declaration order. If any c_2 call throws during that step, the whole object fails to
 * initialize.
 */
internal object ComposableSingletonsPvpBattleScreenKt {
    /**
     * The star-projected first type parameter lets fields with different receiver scopes share one
     * declared shape. The caller has to pass the right scope, because the compiler cannot check it
     * here.
     */
    internal val lambda_1: Function3<*, Composer, Int, Unit> = c_2(209530417,
        ComposableSingletonsPvpBattleScreenKt1.understoodButtonContent, false)

    internal val lambda_2: Function2<Composer, Int, Unit> = c_2(-512273339,
        ComposableSingletonsPvpBattleScreenKt12.rulesTitle, false)

    internal val lambda_3: Function2<Composer, Int, Unit> = c_2(291438854,
        ComposableSingletonsPvpBattleScreenKt21.backIcon, false)

    internal val lambda_4: Function2<Composer, Int, Unit> = c_2(-514052021,
        ComposableSingletonsPvpBattleScreenKt22.rulesIcon, false)

    internal val lambda_5: Function3<*, Composer, Int, Unit> = c_2(1560446007,
        ComposableSingletonsPvpBattleScreenKt23.startMatchingButtonContent, false)

    internal val lambda_6: Function3<*, Composer, Int, Unit> = c_2(-2015862667,
        ComposableSingletonsPvpBattleScreenKt24.leaderboardButtonContent, false)

    /**
     * From this entry on, several fields pass a value such as PvpBattleCardContent directly
     * instead of a field of a numbered holder object; both kinds go through c_2 the same way.
     */
    internal val lambda_7: Function3<*, Composer, Int, Unit> = c_2(-15218138,
        PvpBattleCardContent, false)

    internal val lambda_8: Function3<*, Composer, Int, Unit> = c_2(-1980299738,
        PvpBattleOutlinedCancelLabel, false)

    internal val lambda_9: Function3<*, Composer, Int, Unit> = c_2(936926337,
        PvpBattleReadyButtonLabel, false)

    internal val lambda_10: Function3<*, Composer, Int, Unit> = c_2(86014486,
        ComposableSingletonsPvpBattleScreenKt2.waitingForOpponentCardContent, false)

    internal val lambda_11: Function3<*, Composer, Int, Unit> = c_2(-1235931185,
        PvpBattleLeaveRoomLabel, false)

    internal val lambda_12: Function3<*, Composer, Int, Unit> = c_2(-1010254729,
        PvpBattleForfeitLabel, false)

    internal val lambda_13: Function3<*, Composer, Int, Unit> = c_2(-948267770,
        PvpBattleContinueMatchLabel, false)

    /**
     * Like the other Function2 fields, this one takes no receiver scope, so it can only fill a
     * slot that supplies just the Composer and change mask.
     */
    internal val lambda_14: Function2<Composer, Int, Unit> = c_2(-34186101,
        PvpBattleExitDialogContent, false)

    internal val lambda_15: Function2<Composer, Int, Unit> = c_2(637836,
        PvpBattleForfeitWarning, false)

    internal val lambda_16: Function2<Composer, Int, Unit> = c_2(1790226551,
        PvpBattleExitLabel, false)

    internal val lambda_17: Function3<*, Composer, Int, Unit> = c_2(-1825117880,
        PvpBattlePlayAgainLabel, false)

    internal val lambda_18: Function3<*, Composer, Int, Unit> = c_2(-1391654821,
        ComposableSingletonsPvpBattleScreenKt10.backToMenuButtonContent, false)

    internal val lambda_19: Function3<*, Composer, Int, Unit> = c_2(1575379243,
        ComposableSingletonsPvpBattleScreenKt11.closeButtonContent, false)

    internal val lambda_20: Function2<Composer, Int, Unit> = c_2(1344362482,
        ComposableSingletonsPvpBattleScreenKt13.leaderboardTitle, false)

    internal val lambda_21: Function3<*, Composer, Int, Unit> = c_2(-1454259922,
        ComposableSingletonsPvpBattleScreenKt14.previousPageButtonContent, false)

    internal val lambda_22: Function3<*, Composer, Int, Unit> = c_2(1942498917,
        ComposableSingletonsPvpBattleScreenKt15.nextPageButtonContent, false)

    internal val lambda_23: Function3<*, Composer, Int, Unit> = c_2(-457907649,
        ComposableSingletonsPvpBattleScreenKt16.saveAndEnterButtonContent, false)

    internal val lambda_24: Function3<*, Composer, Int, Unit> = c_2(-459523440,
        ComposableSingletonsPvpBattleScreenKt17.cancelButtonContent, false)

    internal val lambda_25: Function2<Composer, Int, Unit> = c_2(-912779093,
        ComposableSingletonsPvpBattleScreenKt18.createProfileTitle, false)

    internal val lambda_26: Function2<Composer, Int, Unit> = c_2(-1610592216,
        ComposableSingletonsPvpBattleScreenKt19.nicknameLabel, false)

    internal val lambda_27: Function3<*, Composer, Int, Unit> = c_2(-85373010,
        ComposableSingletonsPvpBattleScreenKt20.chooseImageButtonContent, false)
}

package com.melvoria.zx

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the lucky draw screen, created once and reused.
object `ComposableSingletons$LuckyDrawScreenKt` {
    /**
     * The first argument is the group key that Compose uses to match this lambda across
     * recompositions; each key must stay unique within this object, and changing one resets any
     * state remembered inside that lambda.
     */
    internal val lambda_1: Function3<BoxScope, Composer, Int, Any?> =
        composableLambdaInstance(-1438400700, false, `ComposableSingletons$LuckyDrawScreenKt$1`)

    /**
     * The second argument, false, marks the lambda as not tracked, so it is never recomposed on
     * its own; that is only valid because the body captures nothing that can change.
     */
    internal val lambda_10: Function3<ColumnScope, Composer, Int, Any?> =
        composableLambdaInstance(-599091216, false, `ComposableSingletons$LuckyDrawScreenKt$2`)

    /**
     * The receiver type differs per lambda (BoxScope, ColumnScope, RowScope or none) and must
     * match the slot of the layout it is passed to, or the call site will not type-check.
     */
    internal val lambda_11: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1259809476, false, `ComposableSingletons$LuckyDrawScreenKt$3`)

    internal val lambda_12: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1648302957, false, `ComposableSingletons$LuckyDrawScreenKt$4`)

    /**
     * Two-argument lambdas take only the Composer and the changed-flags Int, so they fill content
     * slots that have no layout receiver.
     */
    internal val lambda_13: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-899538878, false, `ComposableSingletons$LuckyDrawScreenKt$5`)

    internal val lambda_14: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-800649987, false, `ComposableSingletons$LuckyDrawScreenKt$6`)

    internal val lambda_15: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-2006529885, false, `ComposableSingletons$LuckyDrawScreenKt$7`)

    internal val lambda_16: Function3<ColumnScope, Composer, Int, Any?> =
        composableLambdaInstance(40552951, false, `ComposableSingletons$LuckyDrawScreenKt$8`)

    internal val lambda_17: Function3<ColumnScope, Composer, Int, Any?> =
        composableLambdaInstance(1783501395, false, `ComposableSingletons$LuckyDrawScreenKt$9`)

    internal val lambda_18: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(-2048315492, false, `ComposableSingletons$LuckyDrawScreenKt$10`)

    internal val lambda_19: Function3<ColumnScope, Composer, Int, Any?> =
        composableLambdaInstance(57308512, false, `ComposableSingletons$LuckyDrawScreenKt$11`)

    /**
     * Names sort as text, so lambda_2 follows lambda_19; the number suffix gives no screen order.
     */
    internal val lambda_2: Function3<BoxScope, Composer, Int, Any?> =
        composableLambdaInstance(-2032635905, false, `ComposableSingletons$LuckyDrawScreenKt$12`)

    internal val lambda_20: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(-1453649379, false, `ComposableSingletons$LuckyDrawScreenKt$13`)

    internal val lambda_21: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(-93666503, false, `ComposableSingletons$LuckyDrawScreenKt$14`)

    internal val lambda_22: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-2031673698, false, `ComposableSingletons$LuckyDrawScreenKt$15`)

    internal val lambda_23: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1543626592, false, `ComposableSingletons$LuckyDrawScreenKt$16`)

    /**
     * Each instance is built once when this object is first touched and shared by every call site,
     * so the body must not hold per-call state.
     */
    internal val lambda_24: Function2<Composer, Int, Any?> =
        composableLambdaInstance(289116709, false, `ComposableSingletons$LuckyDrawScreenKt$17`)

    internal val lambda_25: Function3<RowScope, Composer, Int, Any?> =
        composableLambdaInstance(-1406972174, false, `ComposableSingletons$LuckyDrawScreenKt$18`)

    internal val lambda_26: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1530885706, false, `ComposableSingletons$LuckyDrawScreenKt$19`)

    internal val lambda_3: Function3<BoxScope, Composer, Int, Any?> =
        composableLambdaInstance(453104123, false, `ComposableSingletons$LuckyDrawScreenKt$20`)

    internal val lambda_4: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1164336327, false, `ComposableSingletons$LuckyDrawScreenKt$21`)

    internal val lambda_5: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1229614636, false, `ComposableSingletons$LuckyDrawScreenKt$22`)

    internal val lambda_6: Function2<Composer, Int, Any?> =
        composableLambdaInstance(109148787, false, `ComposableSingletons$LuckyDrawScreenKt$23`)

    internal val lambda_7: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1884928196, false, `ComposableSingletons$LuckyDrawScreenKt$24`)

    internal val lambda_8: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1560919813, false, `ComposableSingletons$LuckyDrawScreenKt$25`)

    internal val lambda_9: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1052136766, false, `ComposableSingletons$LuckyDrawScreenKt$26`)
}

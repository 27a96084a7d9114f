/*
 * Keeps the dialog's labels and titles as fields of one object. Each field is set once by passing
 * a numeric key, a composable lambda and false to P.c_2. Function3 fields hold lambdas that take a
 * RowScope, and Function2 fields hold lambdas that take none. No initializer reads another field,
 * so the fields' text-sorted order can change freely.
 */
package com.melvoria.zx

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Lambda composable singletons for BlackRoomDialogKt. */
object ComposableSingletonsBlackRoomDialogKt {

    /**
     * Most fields wrap a method call in a new lambda, but this field passes the
     * BlackRoomDialogLambda1 object itself. lambda_18 does the same with BlackRoomDialogLambda10.
     */
    internal val lambda_1: Function3<Any?, Any?, Any?, Any?> = P.c_2(-1611620673, BlackRoomDialogLambda1, false)

    /**
     * Fields typed Function3<Any?, Any?, Any?, Any?> take three arguments (scope, composer, changed) and fields typed Function2<Any?, Any?, Any?>
     * take two. The declared type must match the arity of the wrapped instance.
     */
    internal val lambda_10: Function3<Any?, Any?, Any?, Any?> = P.c_2(-2003066257, @Composable { scope: RowScope -> BlackRoomDialogLambda2.searchLabel(scope) }, false)

    /**
     * There is no scope to take, so the lambda calls reportReasonLabel with no arguments and the
     * field is a Function2, like lambda_17, lambda_8 and lambda_9.
     */
    internal val lambda_11: Function2<Any?, Any?, Any?> = P.c_2(1203011711, @Composable { BlackRoomDialogLambda3.reportReasonLabel() }, false)

    /**
     * closeLabel is reached through three holder objects: BlackRoomDialogLambda4 here,
     * BlackRoomDialogLambda8 in lambda_16 and BlackRoomDialogLambda16 in lambda_7, each under its
     * own key.
     */
    internal val lambda_12: Function3<Any?, Any?, Any?, Any?> = P.c_2(167950929, @Composable { scope: RowScope -> BlackRoomDialogLambda4.closeLabel(scope) }, false)

    /**
     * lambda_13 to lambda_16 give the previous, next, submit-appeal and close labels. lambda_4 to
     * lambda_7 repeat the set with submitReportLabel through other holders, so editing one set
     * leaves the other unchanged.
     */
    internal val lambda_13: Function3<Any?, Any?, Any?, Any?> = P.c_2(-174864684, @Composable { scope: RowScope -> BlackRoomDialogLambda5.previousPageLabel(scope) }, false)

    internal val lambda_14: Function3<Any?, Any?, Any?, Any?> = P.c_2(-1340928373, @Composable { scope: RowScope -> BlackRoomDialogLambda6.nextPageLabel(scope) }, false)

    internal val lambda_15: Function3<Any?, Any?, Any?, Any?> = P.c_2(-1474547116, @Composable { scope: RowScope -> BlackRoomDialogLambda7.submitAppealLabel(scope) }, false)

    internal val lambda_16: Function3<Any?, Any?, Any?, Any?> = P.c_2(-1868703555, @Composable { scope: RowScope -> BlackRoomDialogLambda8.closeLabel(scope) }, false)

    internal val lambda_17: Function2<Any?, Any?, Any?> = P.c_2(1900111313, @Composable { BlackRoomDialogLambda9.violationsTitle() }, false)

    internal val lambda_18: Function2<Any?, Any?, Any?> = P.c_2(-1004692164, BlackRoomDialogLambda10, false)

    internal val lambda_2: Function3<Any?, Any?, Any?, Any?> = P.c_2(229316967, @Composable { scope: RowScope -> BlackRoomDialogLambda11.reportUserLabel(scope) }, false)

    internal val lambda_3: Function3<Any?, Any?, Any?, Any?> = P.c_2(1954674109, @Composable { scope: RowScope -> BlackRoomDialogLambda12.banDetailsLabel(scope) }, false)

    internal val lambda_4: Function3<Any?, Any?, Any?, Any?> = P.c_2(1499862978, @Composable { scope: RowScope -> BlackRoomDialogLambda13.previousPageLabel(scope) }, false)

    internal val lambda_5: Function3<Any?, Any?, Any?, Any?> = P.c_2(-92145159, @Composable { scope: RowScope -> BlackRoomDialogLambda14.nextPageLabel(scope) }, false)

    internal val lambda_6: Function3<Any?, Any?, Any?, Any?> = P.c_2(1475222730, @Composable { scope: RowScope -> BlackRoomDialogLambda15.submitReportLabel(scope) }, false)

    internal val lambda_7: Function3<Any?, Any?, Any?, Any?> = P.c_2(663320307, @Composable { scope: RowScope -> BlackRoomDialogLambda16.closeLabel(scope) }, false)

    internal val lambda_8: Function2<Any?, Any?, Any?> = P.c_2(-542238969, @Composable { BlackRoomDialogLambda17.reportUserTitle() }, false)

    internal val lambda_9: Function2<Any?, Any?, Any?> = P.c_2(1423748566, @Composable { BlackRoomDialogLambda18.searchPlaceholder() }, false)
}

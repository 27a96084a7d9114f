package com.melvoria.zx

import f3.f_2

/** Lambda composable singletons for BlackRoomDialogKt. */
object ComposableSingletonsBlackRoomDialogKt {

    /**
     * Each lambda is wrapped once with a fixed key and held for the life of the process, so
     * recomposition reuses the same instance. The key must stay stable and distinct from the
     * others in this object.
     */
    internal val lambda_1: f_2 = P.c_2(-1611620673, ComposableSingletonsBlackRoomDialogKt1.INSTANCE, false)

    /**
     * Fields typed f_2 take three arguments (scope, composer, changed) and fields typed f3.e_2
     * take two. The declared type must match the arity of the wrapped instance.
     */
    internal val lambda_10: f_2 = P.c_2(-2003066257, ComposableSingletonsBlackRoomDialogKt2.INSTANCE, false)

    internal val lambda_11: f3.e_2 = P.c_2(1203011711, ComposableSingletonsBlackRoomDialogKt3.INSTANCE, false)

    internal val lambda_12: f_2 = P.c_2(167950929, ComposableSingletonsBlackRoomDialogKt4.INSTANCE, false)

    internal val lambda_13: f_2 = P.c_2(-174864684, ComposableSingletonsBlackRoomDialogKt5.INSTANCE, false)

    internal val lambda_14: f_2 = P.c_2(-1340928373, ComposableSingletonsBlackRoomDialogKt6.INSTANCE, false)

    internal val lambda_15: f_2 = P.c_2(-1474547116, ComposableSingletonsBlackRoomDialogKt7.INSTANCE, false)

    internal val lambda_16: f_2 = P.c_2(-1868703555, ComposableSingletonsBlackRoomDialogKt8.INSTANCE, false)

    internal val lambda_17: f3.e_2 = P.c_2(1900111313, ComposableSingletonsBlackRoomDialogKt9.INSTANCE, false)

    internal val lambda_18: f3.e_2 = P.c_2(-1004692164, ComposableSingletonsBlackRoomDialogKt10.INSTANCE, false)

    internal val lambda_2: f_2 = P.c_2(229316967, ComposableSingletonsBlackRoomDialogKt11.INSTANCE, false)

    internal val lambda_3: f_2 = P.c_2(1954674109, ComposableSingletonsBlackRoomDialogKt12.INSTANCE, false)

    internal val lambda_4: f_2 = P.c_2(1499862978, ComposableSingletonsBlackRoomDialogKt13.INSTANCE, false)

    internal val lambda_5: f_2 = P.c_2(-92145159, ComposableSingletonsBlackRoomDialogKt14.INSTANCE, false)

    internal val lambda_6: f_2 = P.c_2(1475222730, ComposableSingletonsBlackRoomDialogKt15.INSTANCE, false)

    internal val lambda_7: f_2 = P.c_2(663320307, ComposableSingletonsBlackRoomDialogKt16.INSTANCE, false)

    internal val lambda_8: f3.e_2 = P.c_2(-542238969, ComposableSingletonsBlackRoomDialogKt17.INSTANCE, false)

    internal val lambda_9: f3.e_2 = P.c_2(1423748566, ComposableSingletonsBlackRoomDialogKt18.INSTANCE, false)
}

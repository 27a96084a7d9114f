package com.melvoria.zx

/** Lambda composable singletons for DivinationScreenKt. */
object ComposableSingletonsDivinationScreenKt {

    /**
     * This is the single lambda for this screen, and its key is unique within this object.
     */
    internal val lambda_1: Function2<Any?, Any?, Any?> = P.c_2(-2094744846, ComposableSingletonsDivinationScreenKt1.INSTANCE, false)
}

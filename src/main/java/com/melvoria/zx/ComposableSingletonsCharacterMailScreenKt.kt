/*
 * Collects the mail screen's fixed composables as seven fields of one object. Each field is set
 * once by passing a numeric key, the INSTANCE of the matching
 * ComposableSingletonsCharacterMailScreenKt class and false to P.c_2. lambda_3 and lambda_4 are
 * Function3 because their lambdas also take a row or list-item scope.
 */
package com.melvoria.zx


/** Lambda composable singletons for CharacterMailScreenKt. */
object ComposableSingletonsCharacterMailScreenKt {

    internal val lambda_1: Function2<Any?, Any?, Any?> = P.c_2(-948995836, ComposableSingletonsCharacterMailScreenKt1.INSTANCE, false)

    internal val lambda_2: Function2<Any?, Any?, Any?> = P.c_2(731473059, ComposableSingletonsCharacterMailScreenKt2.INSTANCE, false)

    internal val lambda_3: Function3<Any?, Any?, Any?, Any?> = P.c_2(1232363730, ComposableSingletonsCharacterMailScreenKt3.INSTANCE, false)

    internal val lambda_4: Function3<Any?, Any?, Any?, Any?> = P.c_2(-1837944207, ComposableSingletonsCharacterMailScreenKt4.INSTANCE, false)

    internal val lambda_5: Function2<Any?, Any?, Any?> = P.c_2(448830222, ComposableSingletonsCharacterMailScreenKt5.INSTANCE, false)

    internal val lambda_6: Function2<Any?, Any?, Any?> = P.c_2(1331710472, ComposableSingletonsCharacterMailScreenKt6.INSTANCE, false)

    internal val lambda_7: Function2<Any?, Any?, Any?> = P.c_2(126954673, ComposableSingletonsCharacterMailScreenKt7.INSTANCE, false)
}

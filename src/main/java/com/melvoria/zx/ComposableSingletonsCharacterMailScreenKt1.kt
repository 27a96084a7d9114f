package com.melvoria.zx

import F.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Lambda

/** Lambda composable singletons for CharacterMailScreenKt. */
internal class ComposableSingletonsCharacterMailScreenKt1 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCharacterMailScreenKt1()
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The generic entry point unboxes changed from a Number and returns Unit as the Unit
        // result, so callers never see any other value.
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 means no input changed. If the composer can also skip, the body is
        // not re-run.
        if ((changed and 0xb) == 2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trailing 196614 and 131038 are bit masks telling Text which arguments were passed
        // and which fall back to defaults. Passing any further argument would require changing
        // these masks.
        Text("邮箱", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                196614, 0, 131038)
    }
}

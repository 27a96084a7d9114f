/*
 * Binds one entry to onVoiceClick, so a no-argument handler still reports which entry it belongs
 * to.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

class VoiceEntryClick2(
    private val onVoiceClick: Function1<VoiceEntry, Unit>,
    private val entry: VoiceEntry,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
        onVoiceClick.invoke(entry)
    }
}

/*
 * Maps a voice entry to the value h_2.j builds from its id and timestamp.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda
import n.h_2

object VoiceEntryKeySelector : Lambda<Any?>(1), Function1<VoiceEntry, Any?> {
    override fun invoke(it: VoiceEntry): Any? {
        return h_2.j(it.id, it.timestamp)
    }
}

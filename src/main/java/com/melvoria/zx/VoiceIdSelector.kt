/*
 * Function object that returns the id of a voice entry.
 */
package com.melvoria.zx

object VoiceIdSelector : (VoiceEntry) -> String {
    override fun invoke(entry: VoiceEntry): String = entry.id
}

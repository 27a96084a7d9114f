/*
 * A click handler that does nothing when invoked and returns Unit.
 */
package com.melvoria.zx

internal object VoiceCardTogglePlayAction : Function0<Unit> {
    override fun invoke(): Unit =
        run {
            Unit
        }
}

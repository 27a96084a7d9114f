/*
 * Wraps a no-argument action as a function object whose invoke simply runs it.
 */
package com.melvoria.zx

class MusicPickerLauncher(
    private val safeMusicPickerLaunch: () -> Unit
) : () -> Unit {
    override fun invoke() {
        safeMusicPickerLaunch()
    }
}

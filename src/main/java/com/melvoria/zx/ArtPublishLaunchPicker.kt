/*
 * Forwards the click to the supplied safeImagePickerLaunch function unchanged.
 */
package com.melvoria.zx

internal class ArtPublishLaunchPicker(val safeImagePickerLaunch: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        safeImagePickerLaunch()
    }
}

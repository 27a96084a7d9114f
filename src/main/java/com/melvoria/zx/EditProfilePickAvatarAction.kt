/*
 * Wraps onPickAvatar as a no-argument function object for button handlers.
 */
package com.melvoria.zx

private class EditProfilePickAvatarAction(private val onPickAvatar: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPickAvatar()
    }
}

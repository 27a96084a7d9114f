/*
 * Forwards an avatar click straight to the supplied onEditAvatar callback.
 */
package com.melvoria.zx

internal class TicketViewAvatarClick(
    private val onEditAvatar: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEditAvatar()
    }
}

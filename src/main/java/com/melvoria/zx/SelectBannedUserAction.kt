/*
 * Opens the detail view for this user and always restarts its history pagination at page 1.
 */
package com.melvoria.zx

internal class SelectBannedUserAction(
    private val user: BannedUser,
    private val setDetailUser: (BannedUser?) -> Unit,
    private val setDetailPage: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        setDetailUser(user)
        setDetailPage(1)
    }
}

/*
 * A click action that only forwards to the supplied edit-profile callback.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

internal class PvpMenuEditProfileAction(
    private val onEditProfile: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onEditProfile()
    }
}

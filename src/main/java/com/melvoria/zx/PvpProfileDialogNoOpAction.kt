/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

internal object PvpProfileDialogNoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}

/*
 * Shared zero-argument callback whose invoke does nothing, for places that need a handler.
 */
package com.melvoria.zx

import kotlin.jvm.internal.Lambda

object EmptyAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {
    }
}

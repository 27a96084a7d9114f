/*
 * A do-nothing function object, usable wherever a no-argument callback is expected.
 */
package com.melvoria.zx

internal object LuckyDrawNoopCallback : () -> Unit {
    override fun invoke() {
    }
}

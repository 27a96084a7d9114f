/*
 * Callback object whose invocation does nothing and simply returns Unit.
 */
package com.melvoria.zx

internal object ArtExhibitionNoOp : () -> Unit {
    override fun invoke() = Unit
}

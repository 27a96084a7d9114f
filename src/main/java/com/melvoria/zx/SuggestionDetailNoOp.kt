/*
 * Provides an empty () -> Unit callback, and invoking it does nothing.
 */
package com.melvoria.zx

private object SuggestionDetailNoOp : () -> Unit {
    override fun invoke() {}
}

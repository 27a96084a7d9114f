/*
 * Provides a private singleton () -> Unit whose invoke does nothing.
 */
package com.melvoria.zx

private data object SuggestionCardNoop : () -> Unit {
    override fun invoke() { }
}

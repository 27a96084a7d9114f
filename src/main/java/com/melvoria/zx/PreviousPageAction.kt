/*
 * Steps back one page, but never below page 1.
 */
package com.melvoria.zx

internal class PreviousPageAction(
    private val safePage: Int,
    private val onPageChange: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (safePage > 1) onPageChange(safePage - 1)
    }
}

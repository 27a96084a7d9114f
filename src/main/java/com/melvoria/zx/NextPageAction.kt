/*
 * Moves forward one page when safePage is below totalPages and otherwise does nothing.
 */
package com.melvoria.zx

internal class NextPageAction(
    private val safePage: Int,
    private val totalPages: Int,
    private val onPageChange: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (safePage < totalPages) onPageChange(safePage + 1)
    }
}

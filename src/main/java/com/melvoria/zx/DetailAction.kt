/*
 * A callback that forwards its fixed suggestion to the onDetail handler.
 */
package com.melvoria.zx

internal class DetailAction(
    private val onDetail: (Suggestion) -> Unit,
    private val item: Suggestion
) : () -> Unit {
    override fun invoke() {
        onDetail(item)
    }
}

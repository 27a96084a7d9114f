/*
 * Click callback that forwards its captured record to onGoComplete.
 */
package com.melvoria.zx

internal class HistoryItemClick(private val onGoComplete: (LuckyDrawRecord) -> Unit, private val item: LuckyDrawRecord) : () -> Unit {
    override fun invoke() {
        onGoComplete.invoke(item)
    }
}

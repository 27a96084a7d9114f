/*
 * Record-selection handler that stores the chosen record in shared state, then switches the
 * selected category id to "LUCKY_TASK".
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

class LuckyTaskSelect(private val currentLuckyRecord: MutableState<LuckyDrawRecord?>, private val selectedCategoryId: MutableState<String>) : (LuckyDrawRecord) -> Unit {
    override fun invoke(record: LuckyDrawRecord) {
        currentLuckyRecord.value = record
        selectedCategoryId.value = "LUCKY_TASK"
    }
}

/*
 * Checkbox callback that adds the record's id to the selection when checked and removes it when
 * unchecked, assigning a new set each time.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class AppealBanToggle(
    private val record: BanRecord,
    private val selectedBanIds: MutableState<Set<String>>,
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        selectedBanIds.value = if (it) {
            selectedBanIds.value + record.id
        } else {
            selectedBanIds.value - record.id
        }
    }
}

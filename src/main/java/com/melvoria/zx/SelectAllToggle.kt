/*
 * Switches the selection between none and every current ban id. Equal sizes clear the selection,
 * so an empty ban list always leaves an empty set.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class SelectAllToggle(
    private val selectedBanIds: MutableState<Set<String>>,
    private val bans: MutableState<List<BanRecord>>,
) : Function0<Unit> {
    override fun invoke() {
        val newSelected = if (selectedBanIds.value.size == bans.value.size) {
            emptySet()
        } else {
            bans.value.map { it.id }.toSet()
        }
        selectedBanIds.value = newSelected
    }
}

/*
 * Accepts typed text into tempName only while it is at most 10 characters long.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

internal class TicketViewNameInput(
    private val tempName: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        // An 11-character input is ignored, so tempName keeps its previous value.
        if (input.length <= 10) {
            setTempName(tempName, input)
        }
    }
}

/*
 * Builds a lambda that selects the "plays" ranking locally, then notifies onTypeChange.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

fun playsTypeAction(selectedType: MutableState<String>, onTypeChange: (String) -> Unit) = {
    selectedType.value = "plays"
    onTypeChange("plays")
}

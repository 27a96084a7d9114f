/*
 * Invoking this callable sets the shared tab state to 1, so Compose readers of that state
 * recompose.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class SelectFirstTab(private val selectedTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectTab()
    }

    private fun selectTab() {
        selectedTab.value = 1
    }
}

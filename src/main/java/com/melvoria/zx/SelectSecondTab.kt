/*
 * Invoking this callable writes 2 into the given tab state, replacing whatever value it held
 * before.
 */
package com.melvoria.zx

import androidx.compose.runtime.MutableState

private class SelectSecondTab(private val selectedTab: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        selectTab()
    }

    private fun selectTab() {
        selectedTab.value = 2
    }
}
